/*
 * Binds the nine view fields of MerchantApplicationSearchActivity to views found by id under a
 * root view, and clears them again on unbind. The one-argument constructor uses the activity
 * window's decor view as that root. Each lookup through Utils.findRequiredViewAsType must find a
 * view of the stated type, or binding fails with the field name in the message.
 */
package com.velvovel.android.cactus.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.button.MaterialButton;
import android.support.design.chip.ChipGroup;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class MerchantApplicationSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set only between binding and unbind; null afterward marks the bindings as cleared.
   */
  private MerchantApplicationSearchActivity target;

  @UiThread
  public MerchantApplicationSearchActivity_ViewBinding(MerchantApplicationSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantApplicationSearchActivity_ViewBinding(MerchantApplicationSearchActivity target,
      View source) {
    this.target = target;

    target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    target.chipGroup = Utils.findRequiredViewAsType(source, R.id.chip_group, "field 'chipGroup'", ChipGroup.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", MaterialButton.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", MaterialButton.class);
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.mobileEdit = Utils.findRequiredViewAsType(source, R.id.mobile_edit, "field 'mobileEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantApplicationSearchActivity target = this.target;
    // A second unbind throws instead of silently running, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so any use of them after
    // unbind meets null.
    target.txtLeftTitle = null;
    target.chipGroup = null;
    target.container = null;
    target.searchBtn = null;
    target.closeBtn = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.nameEdit = null;
    target.mobileEdit = null;
  }
}
