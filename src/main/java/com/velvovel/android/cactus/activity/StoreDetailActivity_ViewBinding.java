/*
 * Butter Knife binding for StoreDetailActivity. The constructor looks up each bound id in a source
 * view and assigns the view to the matching package-private field of the activity. unbind clears
 * those fields and drops the held activity, and it may run only once.
 */
package com.velvovel.android.cactus.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.button.MaterialButton;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.view.AmountView;

public class StoreDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the binding as already cleared.
     */
    private StoreDetailActivity target;

    @UiThread
    public StoreDetailActivity_ViewBinding(StoreDetailActivity target) {
        // Binding an activity searches its window's decor view, so every id is looked up across
        // the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreDetailActivity_ViewBinding(StoreDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with a message naming the field if the id is absent or the
        // view has another type. The layout must therefore contain all fourteen ids, and the
        // fields are set before the activity's onCreate code uses them.
        target.backdrop = Utils.findRequiredViewAsType(source, R.id.backdrop, "field 'backdrop'", ImageView.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", Toolbar.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
        target.itemPriceText = Utils.findRequiredViewAsType(source, R.id.item_price_text, "field 'itemPriceText'", TextView.class);
        target.goodDescImageView = Utils.findRequiredViewAsType(source, R.id.good_desc_image_view, "field 'goodDescImageView'", ImageView.class);
        target.amountView = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'amountView'", AmountView.class);
        target.goToPayBtn = Utils.findRequiredViewAsType(source, R.id.go_to_pay_btn, "field 'goToPayBtn'", MaterialButton.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", FrameLayout.class);
        target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
        target.blankText = Utils.findRequiredViewAsType(source, R.id.blank_text, "field 'blankText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreDetailActivity target = this.target;
        // A second call fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field stops the activity from holding its views after unbind.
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
        target.bottomLayout = null;
        target.txtMainTitle = null;
        target.blankText = null;
    }
}
