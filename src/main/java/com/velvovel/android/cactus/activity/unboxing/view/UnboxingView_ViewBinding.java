/*
 * Connects UnboxingView's annotated fields and click method to the views in its layout. The
 * constructor looks up each required view by ID, casts it to the field's type and stores it on the
 * target. It also gives the left and right title views listeners that forward to onClickView.
 * unbind reverses this: it clears every field and both listeners, and it can run only once per
 * binding. The two click views are kept in their own fields so that unbind can detach their
 * listeners after the target's fields are gone.
 */
package com.velvovel.android.cactus.activity.unboxing.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class UnboxingView_ViewBinding implements Unbinder {

    /**
     * The bound view; it becomes null after unbind, which is how a second unbind is detected.
     */
    private UnboxingView target;

    /**
     * Left-title view, kept so unbind can clear its click listener.
     */
    private View view2131297005;
    /**
     * Right-title view, kept for the same reason.
     */
    private View view2131297007;

    @UiThread
    public UnboxingView_ViewBinding(UnboxingView target) {
        // With no separate source, the view searches inside itself for the bound IDs.
        this(target, target);
    }

    @UiThread
    public UnboxingView_ViewBinding(final UnboxingView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the ID is not found in source, and
        // the description string names the field and method in that message.
        view = Utils.findRequiredView(source, R.id.txt_left_title, "field 'txtLeftTitle' and method 'onClickView'");
        // castView checks the found view against TextView and fails with the field description if
        // it is another type.
        target.txtLeftTitle = Utils.castView(view, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
        view2131297005 = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a fast
        // double tap cannot finish the Activity twice or start two screenshots.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        // Views without click handlers are found and cast in one call.
        target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_right_title, "field 'txtRightTitle' and method 'onClickView'");
        target.txtRightTitle = Utils.castView(view, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
        view2131297007 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        target.simpleToolbar = Utils.findRequiredViewAsType(source, R.id.simple_toolbar, "field 'simpleToolbar'", Toolbar.class);
        target.todayUnboxingTitle = Utils.findRequiredViewAsType(source, R.id.today_unboxing_title, "field 'todayUnboxingTitle'", FrameLayout.class);
        target.tradeDescText = Utils.findRequiredViewAsType(source, R.id.trade_desc_text, "field 'tradeDescText'", TextView.class);
        target.todayActiveTotalText = Utils.findRequiredViewAsType(source, R.id.today_active_total_text, "field 'todayActiveTotalText'", TextView.class);
        // Dividers are plain View fields, so no cast is needed.
        target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
        target.todayTradeAmountText = Utils.findRequiredViewAsType(source, R.id.today_trade_amount_text, "field 'todayTradeAmountText'", TextView.class);
        target.newMchNumLinear = Utils.findRequiredViewAsType(source, R.id.new_mch_num_linear, "field 'newMchNumLinear'", LinearLayout.class);
        target.todayCashDrawAmountText = Utils.findRequiredViewAsType(source, R.id.today_cash_draw_amount_text, "field 'todayCashDrawAmountText'", TextView.class);
        target.newActiveNumLinear = Utils.findRequiredViewAsType(source, R.id.new_active_num_linear, "field 'newActiveNumLinear'", LinearLayout.class);
        target.monthUnboxingTitle = Utils.findRequiredViewAsType(source, R.id.month_unboxing_title, "field 'monthUnboxingTitle'", FrameLayout.class);
        target.monthTradeDescText = Utils.findRequiredViewAsType(source, R.id.month_trade_desc_text, "field 'monthTradeDescText'", TextView.class);
        target.monthActiveTotalText = Utils.findRequiredViewAsType(source, R.id.month_active_total_text, "field 'monthActiveTotalText'", TextView.class);
        target.viewDivider2 = Utils.findRequiredView(source, R.id.view_divider2, "field 'viewDivider2'");
        target.monthTradeAmountText = Utils.findRequiredViewAsType(source, R.id.month_trade_amount_text, "field 'monthTradeAmountText'", TextView.class);
        target.monthCashDrawAmountText = Utils.findRequiredViewAsType(source, R.id.month_cash_draw_amount_text, "field 'monthCashDrawAmountText'", TextView.class);
        target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
        target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnboxingView target = this.target;
        if (target == null) {
            // Reached on a second unbind, since the first one sets target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, which marks this binding as spent.
        this.target = null;

        // Dropping the view references lets the widgets be released along with the layout; the
        // target must not use them after this.
        target.txtLeftTitle = null;
        target.txtMainTitle = null;
        target.txtRightTitle = null;
        target.simpleToolbar = null;
        target.todayUnboxingTitle = null;
        target.tradeDescText = null;
        target.todayActiveTotalText = null;
        target.viewDivider = null;
        target.todayTradeAmountText = null;
        target.newMchNumLinear = null;
        target.todayCashDrawAmountText = null;
        target.newActiveNumLinear = null;
        target.monthUnboxingTitle = null;
        target.monthTradeDescText = null;
        target.monthActiveTotalText = null;
        target.viewDivider2 = null;
        target.monthTradeAmountText = null;
        target.monthCashDrawAmountText = null;
        target.nameText = null;
        target.phoneText = null;
        target.scrollView = null;

        // Listeners are removed through the kept views, since the target's fields are already null
        // at this point.
        view2131297005.setOnClickListener(null);
        view2131297005 = null;
        view2131297007.setOnClickListener(null);
        view2131297007 = null;
    }

}
