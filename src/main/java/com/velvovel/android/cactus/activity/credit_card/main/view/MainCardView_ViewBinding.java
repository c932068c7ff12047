/*
 * Binds MainCardView's annotated fields to the widgets in its inflated layout and later clears
 * them. The constructor finds each id under the source view and casts it to the field's type.
 * unbind nulls the same fields and can run only once.
 */
package com.velvovel.android.cactus.activity.credit_card.main.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chaychan.viewlib.NumberRunningTextView;
import com.velvovel.android.cactus.R;
import com.viewpagerindicator.LinePageIndicator;

public class MainCardView_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, so that a second unbind can be detected.
   */
  private MainCardView target;

  @UiThread
  public MainCardView_ViewBinding(MainCardView target) {
    // The one-argument form searches the target view itself for the ids.
    this(target, target);
  }

  @UiThread
  public MainCardView_ViewBinding(MainCardView target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or has another
    // type, so the layout must contain every bound id.
    target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    target.bannerViewpager = Utils.findRequiredViewAsType(source, R.id.banner_viewpager, "field 'bannerViewpager'", ViewPager.class);
    target.amtText = Utils.findRequiredViewAsType(source, R.id.amt_text, "field 'amtText'", NumberRunningTextView.class);
    target.monthCardNumText = Utils.findRequiredViewAsType(source, R.id.month_card_num_text, "field 'monthCardNumText'", NumberRunningTextView.class);
    target.totalCardNumText = Utils.findRequiredViewAsType(source, R.id.total_card_num_text, "field 'totalCardNumText'", NumberRunningTextView.class);
    target.goToExchangeImage = Utils.findRequiredViewAsType(source, R.id.go_to_exchange_image, "field 'goToExchangeImage'", FrameLayout.class);
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'containerLayout'", LinearLayout.class);
    target.menuViewpager = Utils.findRequiredViewAsType(source, R.id.menu_viewpager, "field 'menuViewpager'", ViewPager.class);
    target.menuIndicator = Utils.findRequiredViewAsType(source, R.id.menu_indicator, "field 'menuIndicator'", LinePageIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainCardView target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the references to the widgets. MainCardView reads these fields
    // without null checks, so its methods must not run after unbind.
    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.bannerViewpager = null;
    target.amtText = null;
    target.monthCardNumText = null;
    target.totalCardNumText = null;
    target.goToExchangeImage = null;
    target.containerLayout = null;
    target.menuViewpager = null;
    target.menuIndicator = null;
  }
}
