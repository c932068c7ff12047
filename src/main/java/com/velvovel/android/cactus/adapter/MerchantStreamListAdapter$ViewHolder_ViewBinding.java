/*
 * Binds the six views of one merchant stream row into a ViewHolder's fields by resource id, and
 * clears those fields again on unbind. The constructor looks each view up under the given source
 * view and checks it against the field's type. unbind can run only once per binding.
 */
package com.velvovel.android.cactus.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.button.MaterialButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class MerchantStreamListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards, which is what unbind checks to detect a
   * second call.
   */
  private MerchantStreamListAdapter.ViewHolder target;

  @UiThread
  public MerchantStreamListAdapter$ViewHolder_ViewBinding(MerchantStreamListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a layout lacking this id, or holding a view of another type, fails
    // here rather than leaving a null field for onBindViewHolder.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call throws instead of
    // repeating the work.
    this.target = null;

    target.upstreamNameText = null;
    target.statusText = null;
    target.posSnText = null;
    target.resultText = null;
    target.createTimeText = null;
    target.bindBtn = null;
  }
}
