/*
 * Connects WithDrawDetailActivity's annotated view fields to the views in its layout and later
 * disconnects them. The constructor looks up each id under the source view and assigns the typed
 * result to the matching field. unbind nulls every field and can succeed only once per binding.
 */
package com.velvovel.android.cactus.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.view.SimpleToolbar;

public class WithDrawDetailActivity_ViewBinding implements Unbinder {
  private WithDrawDetailActivity target;

  @UiThread
  public WithDrawDetailActivity_ViewBinding(WithDrawDetailActivity target) {
    // The single-argument form uses the window's decor view as the lookup root, so the activity
    // layout must already be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawDetailActivity_ViewBinding(WithDrawDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view is not of the given class,
    // and the quoted field name appears in that error message.
    target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    target.simpleToolbar = Utils.findRequiredViewAsType(source, R.id.simple_toolbar, "field 'simpleToolbar'", SimpleToolbar.class);
    target.withDrawAmtText = Utils.findRequiredViewAsType(source, R.id.with_draw_amt_text, "field 'withDrawAmtText'", TextView.class);
    target.withDrawFeeText = Utils.findRequiredViewAsType(source, R.id.with_draw_fee_text, "field 'withDrawFeeText'", TextView.class);
    target.withDrawStatusText = Utils.findRequiredViewAsType(source, R.id.with_draw_status_text, "field 'withDrawStatusText'", TextView.class);
    target.withDrawAccountNameText = Utils.findRequiredViewAsType(source, R.id.with_draw_account_name_text, "field 'withDrawAccountNameText'", TextView.class);
    target.withDrawAccountNoText = Utils.findRequiredViewAsType(source, R.id.with_draw_account_no_text, "field 'withDrawAccountNoText'", TextView.class);
    target.withDrawTimeText = Utils.findRequiredViewAsType(source, R.id.with_draw_time_text, "field 'withDrawTimeText'", TextView.class);
    target.withDrawIdText = Utils.findRequiredViewAsType(source, R.id.with_draw_id_text, "field 'withDrawIdText'", TextView.class);
    target.taxFeeText = Utils.findRequiredViewAsType(source, R.id.tax_fee_text, "field 'taxFeeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawDetailActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding its views after unbinding; the fields
    // stay null until a new binding assigns them.
    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.simpleToolbar = null;
    target.withDrawAmtText = null;
    target.withDrawFeeText = null;
    target.withDrawStatusText = null;
    target.withDrawAccountNameText = null;
    target.withDrawAccountNoText = null;
    target.withDrawTimeText = null;
    target.withDrawIdText = null;
    target.taxFeeText = null;
  }
}
