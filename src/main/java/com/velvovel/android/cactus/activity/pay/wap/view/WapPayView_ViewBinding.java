/*
 * Connects WapPayView's annotated fields and click handler to its layout, and undoes that in
 * unbind. The constructor finds each required view by id and casts it to the field's type. For the
 * left title and the finish button it also installs a debouncing listener that forwards to
 * onViewClick, and keeps both views so unbind can detach their listeners. unbind clears the target
 * and every bound field, and can run only once.
 */
package com.velvovel.android.cactus.activity.pay.wap.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class WapPayView_ViewBinding implements Unbinder {
  private WapPayView target;

  private View txtLeftTitleView;
  private View finishBtnView;

  @UiThread
  public WapPayView_ViewBinding(WapPayView target) {
    // Using the target as the lookup root works because WapPayView inflates its layout into
    // itself.
    this(target, target);
  }

  @UiThread
  public WapPayView_ViewBinding(final WapPayView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description names the field and
    // method in that message.
    view = Utils.findRequiredView(source, R.id.txt_left_title, "field 'txtLeftTitle' and method 'onViewClick'");
    target.txtLeftTitle = Utils.castView(view, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    txtLeftTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    target.orderStatusImg = Utils.findRequiredViewAsType(source, R.id.order_status_img, "field 'orderStatusImg'", ImageView.class);
    target.orderStatusDesc = Utils.findRequiredViewAsType(source, R.id.order_status_desc, "field 'orderStatusDesc'", TextView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'priceText'", TextView.class);
    target.orderIdText = Utils.findRequiredViewAsType(source, R.id.order_id_text, "field 'orderIdText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish_btn, "field 'finishBtn' and method 'onViewClick'");
    target.finishBtn = Utils.castView(view, R.id.finish_btn, "field 'finishBtn'", Button.class);
    finishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WapPayView target = this.target;
    // A second unbind throws instead of clearing twice; the target is nulled right after the check
    // so the check holds from then on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.orderStatusImg = null;
    target.orderStatusDesc = null;
    target.priceText = null;
    target.orderIdText = null;
    target.finishBtn = null;

    // Listeners are detached so the views no longer call back into the released target.
    txtLeftTitleView.setOnClickListener(null);
    txtLeftTitleView = null;
    finishBtnView.setOnClickListener(null);
    finishBtnView = null;
  }
}
