/*
 * Fills the view fields of PaymentSearchFragment from an inflated layout and clears them again,
 * serving as the Unbinder that ButterKnife.bind returns in its onCreateView. Each lookup is
 * required, so a missing id or a view of another type fails at bind time instead of leaving a null
 * field.
 */
package com.velvovel.android.cactus.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.button.MaterialButton;
import android.support.design.chip.Chip;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class PaymentSearchFragment_ViewBinding implements Unbinder {
  private PaymentSearchFragment target;

  @UiThread
  public PaymentSearchFragment_ViewBinding(PaymentSearchFragment target, View source) {
    this.target = target;

    // The description string names the field in the error raised when its lookup fails.
    target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'searchEditText'", EditText.class);
    target.startTimeEdit = Utils.findRequiredViewAsType(source, R.id.start_time_edit, "field 'startTimeEdit'", Chip.class);
    target.endTimeEdit = Utils.findRequiredViewAsType(source, R.id.end_time_edit, "field 'endTimeEdit'", Chip.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", MaterialButton.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentSearchFragment target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy while the
    // fragment instance itself can live on.
    target.txtLeftTitle = null;
    target.searchEditText = null;
    target.startTimeEdit = null;
    target.endTimeEdit = null;
    target.container = null;
    target.searchBtn = null;
    target.closeBtn = null;
  }
}
