/*
 * Attaches a merchant application row holder to its four text views through id lookups in the
 * constructor, and detaches them in unbind. A lookup throws if the row lacks the id or the view is
 * not a TextView. unbind clears the target before the fields, so a repeated call throws
 * IllegalStateException.
 */
package com.velvovel.android.cactus.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class MerchantApplicationRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MerchantApplicationRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public MerchantApplicationRecyclerViewAdapter$ViewHolder_ViewBinding(
      MerchantApplicationRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.merchantNameText = Utils.findRequiredViewAsType(source, R.id.merchant_name_text, "field 'merchantNameText'", TextView.class);
    // This field is looked up under the id application_type, without the _text suffix the other
    // three ids carry.
    target.applicationTypeText = Utils.findRequiredViewAsType(source, R.id.application_type, "field 'applicationTypeText'", TextView.class);
    target.mobileText = Utils.findRequiredViewAsType(source, R.id.mobile_text, "field 'mobileText'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantApplicationRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.merchantNameText = null;
    target.applicationTypeText = null;
    target.mobileText = null;
    target.statusText = null;
  }
}
