/*
 * Connects MerchantApplicationDetailActivity's annotated view fields to views in its layout and
 * clears them again. The constructor looks up each field's view by id in source and assigns it to
 * the target, so every one of these ids must exist with the declared type or Butter Knife's
 * findRequiredViewAsType throws. unbind nulls the same fields and drops the target, so it can
 * succeed only once per binding, and views must not be used through these fields afterwards.
 */
package com.velvovel.android.cactus.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class MerchantApplicationDetailActivity_ViewBinding implements Unbinder {
    private MerchantApplicationDetailActivity target;

    @UiThread
    public MerchantApplicationDetailActivity_ViewBinding(MerchantApplicationDetailActivity target) {
        // Given only the activity, the search root is its window's decor view, so the content
        // layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MerchantApplicationDetailActivity_ViewBinding(MerchantApplicationDetailActivity target, View source) {
        this.target = target;

        // Each view is found by id under source; the quoted field name is used only in the
        // exception message when the view is missing or of another type.
        target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
        target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
        target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
        target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
        target.mobileText = Utils.findRequiredViewAsType(source, R.id.mobile_text, "field 'mobileText'", TextView.class);
        target.posSnText = Utils.findRequiredViewAsType(source, R.id.pos_sn_text, "field 'posSnText'", TextView.class);
        target.createTimeText = Utils.findRequiredViewAsType(source, R.id.create_time_text, "field 'createTimeText'", TextView.class);
        target.merchantTypeText = Utils.findRequiredViewAsType(source, R.id.merchant_type_text, "field 'merchantTypeText'", TextView.class);
        target.applicationTimeText = Utils.findRequiredViewAsType(source, R.id.application_time_text, "field 'applicationTimeText'", TextView.class);
        target.orderListContainer = Utils.findRequiredViewAsType(source, R.id.order_list_container, "field 'orderListContainer'", LinearLayout.class);
        target.moreBtn = Utils.findRequiredViewAsType(source, R.id.more_btn, "field 'moreBtn'", MaterialButton.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayoutCompat.class);
        target.reEditBtn = Utils.findRequiredViewAsType(source, R.id.re_edit_btn, "field 'reEditBtn'", MaterialButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MerchantApplicationDetailActivity target = this.target;
        // A second unbind finds target already null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so the binding no longer
        // holds the activity.
        this.target = null;

        target.txtLeftTitle = null;
        target.txtMainTitle = null;
        target.txtRightTitle = null;
        target.nameText = null;
        target.mobileText = null;
        target.posSnText = null;
        target.createTimeText = null;
        target.merchantTypeText = null;
        target.applicationTimeText = null;
        target.orderListContainer = null;
        target.moreBtn = null;
        target.container = null;
        target.reEditBtn = null;
    }
}
