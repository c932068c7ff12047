/*
 * Connects UnboxingActivity's annotated view fields to the views in its layout and clears them
 * again. The single-argument constructor uses the window's decor view as the search root and hands
 * over to the two-argument one, which looks up each id and casts it to the field's declared type.
 * unbind works once: it drops its reference to the activity before nulling the fields, so a second
 * call throws.
 */
package com.velvovel.android.cactus.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class UnboxingActivity_ViewBinding implements Unbinder {
    private UnboxingActivity target;

    @UiThread
    public UnboxingActivity_ViewBinding(UnboxingActivity target) {
        // The decor view is the root of the window, so every view in the activity's content can be
        // found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnboxingActivity_ViewBinding(UnboxingActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when an id is missing or has another type, naming the
        // quoted field in the message, so layout ids and field types must match.
        target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
        target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
        target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
        target.tradeDescText = Utils.findRequiredViewAsType(source, R.id.trade_desc_text, "field 'tradeDescText'", TextView.class);
        target.todayActiveTotalText = Utils.findRequiredViewAsType(source, R.id.today_active_total_text, "field 'todayActiveTotalText'", TextView.class);
        target.todayTradeAmountText = Utils.findRequiredViewAsType(source, R.id.today_trade_amount_text, "field 'todayTradeAmountText'", TextView.class);
        target.todayCashDrawAmountText = Utils.findRequiredViewAsType(source, R.id.today_cash_draw_amount_text, "field 'todayCashDrawAmountText'", TextView.class);
        target.monthTradeDescText = Utils.findRequiredViewAsType(source, R.id.month_trade_desc_text, "field 'monthTradeDescText'", TextView.class);
        target.monthActiveTotalText = Utils.findRequiredViewAsType(source, R.id.month_active_total_text, "field 'monthActiveTotalText'", TextView.class);
        target.monthTradeAmountText = Utils.findRequiredViewAsType(source, R.id.month_trade_amount_text, "field 'monthTradeAmountText'", TextView.class);
        target.monthCashDrawAmountText = Utils.findRequiredViewAsType(source, R.id.month_cash_draw_amount_text, "field 'monthCashDrawAmountText'", TextView.class);
        target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
        target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnboxingActivity target = this.target;
        // A null target means unbind has already run, so a second call fails here instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is cleared here, so the activity keeps no view
        // references after unbind; a newly bound field needs a matching line.
        target.txtLeftTitle = null;
        target.txtMainTitle = null;
        target.txtRightTitle = null;
        target.mScrollView = null;
        target.tradeDescText = null;
        target.todayActiveTotalText = null;
        target.todayTradeAmountText = null;
        target.todayCashDrawAmountText = null;
        target.monthTradeDescText = null;
        target.monthActiveTotalText = null;
        target.monthTradeAmountText = null;
        target.monthCashDrawAmountText = null;
        target.nameText = null;
        target.phoneText = null;
    }
}
