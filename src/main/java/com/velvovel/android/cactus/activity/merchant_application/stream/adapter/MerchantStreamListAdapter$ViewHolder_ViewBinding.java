/*
 * Binds a MerchantStreamListAdapter.ViewHolder's fields to the child views of its item layout, and
 * clears them again. The constructor looks up each view by id in source and casts it to the
 * field's type, failing if a view is missing or has another type. unbind nulls the same fields and
 * may run only once per binding.
 */
package com.velvovel.android.cactus.activity.merchant_application.stream.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.velvovel.android.cactus.R;

public class MerchantStreamListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value marks the bindings as cleared.
     */
    private MerchantStreamListAdapter.ViewHolder target;

    @UiThread
    public MerchantStreamListAdapter$ViewHolder_ViewBinding(MerchantStreamListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.upstreamNameText = Utils.findRequiredViewAsType(source, R.id.upstream_name_text, "field 'upstreamNameText'", TextView.class);
        target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
        target.posSnText = Utils.findRequiredViewAsType(source, R.id.pos_sn_text, "field 'posSnText'", TextView.class);
        target.resultText = Utils.findRequiredViewAsType(source, R.id.result_text, "field 'resultText'", TextView.class);
        target.createTimeText = Utils.findRequiredViewAsType(source, R.id.create_time_text, "field 'createTimeText'", TextView.class);
        target.bindBtn = Utils.findRequiredViewAsType(source, R.id.bind_btn, "field 'bindBtn'", MaterialButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MerchantStreamListAdapter.ViewHolder target = this.target;
        // A second unbind call fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.upstreamNameText = null;
        target.statusText = null;
        target.posSnText = null;
        target.resultText = null;
        target.createTimeText = null;
        target.bindBtn = null;
    }
}
