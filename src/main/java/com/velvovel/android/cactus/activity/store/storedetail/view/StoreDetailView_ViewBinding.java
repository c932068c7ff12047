/*
 * Binds StoreDetailView's widgets from a source view tree into its fields and sends clicks on the
 * back title and the pay button to onViewClick. Every id is required and type-checked at bind
 * time. The two clickable views are also kept here, so unbind can detach their listeners after it
 * clears the target's fields. unbind works once. A second call throws because the target reference
 * is already null.
 */
package com.velvovel.android.cactus.activity.store.storedetail.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.view.AmountView;

public class StoreDetailView_ViewBinding implements Unbinder {
  /**
   * Set until unbind. Its null state marks the binding as released.
   */
  private StoreDetailView target;

  /**
   * Kept so unbind can clear the listener after target.txtLeftTitle is set to null.
   */
  private View txtLeftTitleView;

  private View goToPayBtnView;

  @UiThread
  public StoreDetailView_ViewBinding(StoreDetailView target) {
    // Searches for ids within the target view itself.
    this(target, target);
  }

  @UiThread
  public StoreDetailView_ViewBinding(final StoreDetailView target, View source) {
    this.target = target;

    View view;
    // Fields with no handler are found and cast in one step. A missing id or a different widget
    // class fails here, not at first use.
    target.backdrop = Utils.findRequiredViewAsType(source, R.id.backdrop, "field 'backdrop'", ImageView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // Found once and then cast, so the same view gets both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.txt_left_title, "field 'txtLeftTitle' and method 'onViewClick'");
    target.txtLeftTitle = Utils.castView(view, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    txtLeftTitleView = view;
    // The debounced listener ignores rapid repeat taps, so a double tap does not finish the
    // Activity or navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.itemPriceText = Utils.findRequiredViewAsType(source, R.id.item_price_text, "field 'itemPriceText'", TextView.class);
    target.goodDescImageView = Utils.findRequiredViewAsType(source, R.id.good_desc_image_view, "field 'goodDescImageView'", ImageView.class);
    target.amountView = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'amountView'", AmountView.class);
    // The pay button is bound the same way and also goes to onViewClick, which tells the two apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.go_to_pay_btn, "field 'goToPayBtn' and method 'onViewClick'");
    target.goToPayBtn = Utils.castView(view, R.id.go_to_pay_btn, "field 'goToPayBtn'", MaterialButton.class);
    goToPayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.blankText = Utils.findRequiredViewAsType(source, R.id.blank_text, "field 'blankText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDetailView target = this.target;
    // Guards against a second unbind, which would otherwise hit the null views saved below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backdrop = null;
    target.toolbarLayout = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.txtLeftTitle = null;
    target.titleTextView = null;
    target.itemPriceText = null;
    target.goodDescImageView = null;
    target.amountView = null;
    target.goToPayBtn = null;
    target.scrollView = null;
    target.txtMainTitle = null;
    target.blankText = null;

    // The listeners are cleared through the saved views because the target's fields have just been
    // set to null.
    txtLeftTitleView.setOnClickListener(null);
    txtLeftTitleView = null;
    goToPayBtnView.setOnClickListener(null);
    goToPayBtnView = null;
  }
}
