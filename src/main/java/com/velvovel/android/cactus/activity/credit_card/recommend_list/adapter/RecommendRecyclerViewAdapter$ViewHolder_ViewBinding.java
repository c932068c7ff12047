/*
 * Connects a RecommendRecyclerViewAdapter.ViewHolder to the views in its row layout through
 * ButterKnife's Unbinder contract. The constructor looks up each child of the source view by
 * resource id and stores it, cast to the declared type, in the matching holder field. unbind later
 * clears those same fields and drops the holder reference. Both must list the same nine fields, or
 * unbind leaves a view reachable.
 */
package com.velvovel.android.cactus.activity.credit_card.recommend_list.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.velvovel.android.cactus.R;

public class RecommendRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private RecommendRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public RecommendRecyclerViewAdapter$ViewHolder_ViewBinding(
      RecommendRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes ButterKnife throw
    // here, naming the field in the message string.
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    target.recommendTimeText = Utils.findRequiredViewAsType(source, R.id.recommend_time_text, "field 'recommendTimeText'", TextView.class);
    target.mobileText = Utils.findRequiredViewAsType(source, R.id.mobile_text, "field 'mobileText'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
    target.bankNameText = Utils.findRequiredViewAsType(source, R.id.bank_name_text, "field 'bankNameText'", TextView.class);
    target.activeBtn = Utils.findRequiredViewAsType(source, R.id.active_btn, "field 'activeBtn'", MaterialButton.class);
    target.queryBtn = Utils.findRequiredViewAsType(source, R.id.query_btn, "field 'queryBtn'", MaterialButton.class);
    target.recommendAmtText = Utils.findRequiredViewAsType(source, R.id.recommend_amt_text, "field 'recommendAmtText'", TextView.class);
    target.goodAmtText = Utils.findRequiredViewAsType(source, R.id.good_amt_text, "field 'goodAmtText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameText = null;
    target.recommendTimeText = null;
    target.mobileText = null;
    target.statusText = null;
    target.bankNameText = null;
    target.activeBtn = null;
    target.queryBtn = null;
    target.recommendAmtText = null;
    target.goodAmtText = null;
  }
}
