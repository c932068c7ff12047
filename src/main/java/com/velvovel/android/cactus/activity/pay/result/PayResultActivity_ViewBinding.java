/*
 * Wires a PayResultActivity to the views of its content layout with ButterKnife. Each required id
 * is found under the window's decor view, cast to its field type and stored on the activity. The
 * left title and the finish button also get click listeners that call onViewClick. unbind clears
 * those fields and listeners, and may run only once per binding.
 */
package com.velvovel.android.cactus.activity.pay.result;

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

public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  private View txtLeftTitleView;

  private View finishBtnView;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    // Lookups start from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_left_title, "field 'txtLeftTitle' and method 'onViewClick'");
    target.txtLeftTitle = Utils.castView(view, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    txtLeftTitleView = view;
    // The debouncing listener drops extra clicks until the current one has been handled, so a
    // double tap on the title or the button finishes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    // If this id is missing from the layout, the lookup throws with the field name in the message.
    // This holds even for views the activity only hides or fills in.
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
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultActivity target = this.target;
    // A second call finds target null and throws.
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

    txtLeftTitleView.setOnClickListener(null);
    txtLeftTitleView = null;
    // The saved views let the listeners be removed after the activity's fields have been nulled.
    finishBtnView.setOnClickListener(null);
    finishBtnView = null;
  }
}
