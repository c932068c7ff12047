/*
 * Finds the twelve views that PosDetailActivity marks with @BindView and stores them in its
 * fields, then nulls them again in unbind. ButterKnife.bind(this) in onCreate reaches this binding
 * and searches the activity's decor view. setContentView therefore has to run before it, or every
 * lookup fails.
 */
package com.velvovel.android.cactus.activity.pos.detail;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class PosDetailActivity_ViewBinding implements Unbinder {
  private PosDetailActivity target;

  @UiThread
  public PosDetailActivity_ViewBinding(PosDetailActivity target) {
    // Uses the window's decor view as the search root, which holds the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosDetailActivity_ViewBinding(PosDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception whose message names the field when the id is absent from
    // the layout or the view has another type, so layout ids and fields must stay in step.
    target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    target.posSnText = Utils.findRequiredViewAsType(source, R.id.pos_sn_text, "field 'posSnText'", TextView.class);
    target.activeText = Utils.findRequiredViewAsType(source, R.id.active_text, "field 'activeText'", TextView.class);
    target.bindMerchantText = Utils.findRequiredViewAsType(source, R.id.bind_merchant_text, "field 'bindMerchantText'", TextView.class);
    target.productNameText = Utils.findRequiredViewAsType(source, R.id.product_name_text, "field 'productNameText'", TextView.class);
    target.createTimeText = Utils.findRequiredViewAsType(source, R.id.create_time_text, "field 'createTimeText'", TextView.class);
    target.activeTimeText = Utils.findRequiredViewAsType(source, R.id.active_time_text, "field 'activeTimeText'", TextView.class);
    target.bindBtn = Utils.findRequiredViewAsType(source, R.id.bind_btn, "field 'bindBtn'", Button.class);
    target.bindLinear = Utils.findRequiredViewAsType(source, R.id.bind_linear, "field 'bindLinear'", LinearLayout.class);
    target.noticeText = Utils.findRequiredViewAsType(source, R.id.notice_text, "field 'noticeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosDetailActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing, because the first call nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding stops holding the
    // activity at once and later calls see the cleared state.
    this.target = null;

    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.posSnText = null;
    target.activeText = null;
    target.bindMerchantText = null;
    target.productNameText = null;
    target.createTimeText = null;
    target.activeTimeText = null;
    target.bindBtn = null;
    target.bindLinear = null;
    target.noticeText = null;
  }
}
