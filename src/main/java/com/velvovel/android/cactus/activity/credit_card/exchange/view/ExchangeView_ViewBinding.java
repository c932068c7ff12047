/*
 * Binds ExchangeView's view fields to children of a source view by id. It routes clicks on the
 * left title, the exchange button and the notice image to onViewClick. The constructor sets the
 * fields and listeners, and unbind clears them and can run only once.
 */
package com.velvovel.android.cactus.activity.credit_card.exchange.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chaychan.viewlib.NumberRunningTextView;
import com.classic.common.MultipleStatusView;
import com.google.android.material.button.MaterialButton;
import com.velvovel.android.cactus.R;

public class ExchangeView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses the null to reject a second call.
   */
  private ExchangeView target;

  /**
   * These hold the three clickable views so unbind can remove their listeners. view2131231157 is
   * the left title, view2131230806 the exchange button and view2131230851 the notice image.
   */
  private View view2131230806;

  private View view2131230851;

  private View view2131231157;

  @UiThread
  public ExchangeView_ViewBinding(ExchangeView target) {
    // Searches the target itself, since ExchangeView inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public ExchangeView_ViewBinding(final ExchangeView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the described field and method when the id is
    // missing from source, and castView checks the view's type.
    view = Utils.findRequiredView(source, R.id.txt_left_title, "field 'txtLeftTitle' and method 'onViewClick'");
    target.txtLeftTitle = Utils.castView(view, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    view2131231157 = view;
    // ButterKnife's debouncing listener passes on the clicked view, so onViewClick can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.monthBenefitNumText = Utils.findRequiredViewAsType(source, R.id.month_benefit_num_text, "field 'monthBenefitNumText'", NumberRunningTextView.class);
    view = Utils.findRequiredView(source, R.id.exchange_btn, "field 'exchangeBtn' and method 'onViewClick'");
    target.exchangeBtn = Utils.castView(view, R.id.exchange_btn, "field 'exchangeBtn'", MaterialButton.class);
    view2131230806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.productContainer = Utils.findRequiredViewAsType(source, R.id.product_container, "field 'productContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.show_notice_image, "field 'mNoticeImage' and method 'onViewClick'");
    target.mNoticeImage = Utils.castView(view, R.id.show_notice_image, "field 'mNoticeImage'", ImageView.class);
    view2131230851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.monthBenefitNumText = null;
    target.exchangeBtn = null;
    target.productContainer = null;
    target.mNoticeImage = null;
    target.multipleStatusView = null;

    // Removing the listeners drops the references these views hold, through the anonymous classes,
    // back to the target.
    view2131231157.setOnClickListener(null);
    view2131231157 = null;
    view2131230806.setOnClickListener(null);
    view2131230806 = null;
    view2131230851.setOnClickListener(null);
    view2131230851 = null;
  }
}
