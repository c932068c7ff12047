/*
 * Binds nine view fields of the search activity from its layout and clears them again on unbind.
 * The one-argument constructor uses the window's decor view as the root to search. The
 * two-argument constructor looks up each field by id and expected type. unbind nulls the stored
 * target before clearing the fields, so each binding can be released only once.
 */
package com.velvovel.android.cactus.activity.merchant_application.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.velvovel.android.cactus.R;

public class MerchantApplicationSearchActivity_ViewBinding implements Unbinder {
  private MerchantApplicationSearchActivity target;

  @UiThread
  public MerchantApplicationSearchActivity_ViewBinding(MerchantApplicationSearchActivity target) {
    // The decor view is the root of the whole window, so every id set by setContentView is found
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantApplicationSearchActivity_ViewBinding(MerchantApplicationSearchActivity target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails with an error naming the field if the id is
    // missing or the view has a different type.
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
    // A second unbind finds target already null and throws, rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views once the bindings are
    // released.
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
