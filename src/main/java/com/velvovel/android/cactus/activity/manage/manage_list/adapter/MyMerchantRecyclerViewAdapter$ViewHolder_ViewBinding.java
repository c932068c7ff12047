/*
 * Connects the four text views of one merchant list row to the row holder's fields by id under the
 * row's root view, and nulls them again on unbind. A missing id or a view of another type stops
 * the lookup with an exception naming the field. unbind can be called only once per instance; a
 * second call throws because target has already been cleared.
 */
package com.velvovel.android.cactus.activity.manage.manage_list.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class MyMerchantRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyMerchantRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public MyMerchantRecyclerViewAdapter$ViewHolder_ViewBinding(MyMerchantRecyclerViewAdapter.ViewHolder target,
      View source) {
    // The holder is kept only so unbind knows whose fields to clear.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.merchantNameText = null;
    target.chnlText = null;
    target.chnlSnText = null;
    target.createTimeText = null;
  }
}
