/*
 * Connects a PosListAdapter.ViewHolder to the views of its row. The constructor looks up six views
 * by id inside the row view and stores them in the holder's fields, and unbind later sets those
 * same fields back to null. ButterKnife.bind in the holder's constructor is what creates this
 * object, so the ids here must match the holder's @BindView annotations.
 */
package com.velvovel.android.cactus.activity.pos.list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class PosListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PosListAdapter.ViewHolder target;

  /**
   * Every lookup is required, so construction fails if the row lacks one of these ids or holds a
   * view of another type under it. The quoted field name appears in that error.
   */
  @UiThread
  public PosListAdapter$ViewHolder_ViewBinding(PosListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", ImageView.class);
    target.posSnText = Utils.findRequiredViewAsType(source, R.id.pos_sn_text, "field 'posSnText'", TextView.class);
    target.posBrandText = Utils.findRequiredViewAsType(source, R.id.pos_brand_text, "field 'posBrandText'", TextView.class);
    target.posModelText = Utils.findRequiredViewAsType(source, R.id.pos_model_text, "field 'posModelText'", TextView.class);
    target.posStatusText = Utils.findRequiredViewAsType(source, R.id.pos_status_text, "field 'posStatusText'", TextView.class);
    target.merchantNameText = Utils.findRequiredViewAsType(source, R.id.merchant_name_text, "field 'merchantNameText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosListAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields, unbind works only once; a second call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.posSnText = null;
    target.posBrandText = null;
    target.posModelText = null;
    target.posStatusText = null;
    target.merchantNameText = null;
  }
}
