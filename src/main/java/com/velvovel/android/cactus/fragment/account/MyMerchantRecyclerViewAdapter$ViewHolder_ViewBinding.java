/*
 * Looks up the four TextViews of one merchant row by id and assigns them to the ViewHolder's
 * fields, then sets those fields back to null in unbind. It implements Unbinder directly instead
 * of extending a base binding, so there is no superclass binding to set up or release. A missing
 * id makes the required lookup fail while the holder is being built.
 */
package com.velvovel.android.cactus.fragment.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class MyMerchantRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyMerchantRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public MyMerchantRecyclerViewAdapter$ViewHolder_ViewBinding(MyMerchantRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.merchantNameText = Utils.findRequiredViewAsType(source, R.id.merchant_name_text, "field 'merchantNameText'", TextView.class);
    target.chnlText = Utils.findRequiredViewAsType(source, R.id.chnl_text, "field 'chnlText'", TextView.class);
    target.chnlSnText = Utils.findRequiredViewAsType(source, R.id.chnl_sn_text, "field 'chnlSnText'", TextView.class);
    target.createTimeText = Utils.findRequiredViewAsType(source, R.id.create_time_text, "field 'createTimeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMerchantRecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.merchantNameText = null;
    target.chnlText = null;
    target.chnlSnText = null;
    target.createTimeText = null;
  }
}
