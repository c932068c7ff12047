/*
 * Fills the eight view fields of PosListSearchActivity by looking up each view id under a source
 * view, and clears them again in unbind. The one-argument constructor uses the window's decor view
 * as the source, so it only finds views once the activity's content view has been set.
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

public class PosListSearchActivity_ViewBinding implements Unbinder {
  private PosListSearchActivity target;

  @UiThread
  public PosListSearchActivity_ViewBinding(PosListSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosListSearchActivity_ViewBinding(PosListSearchActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is not found or the view has another
    // type, naming the field in the message.
    target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.pos_sn_edit, "field 'searchEditText'", EditText.class);
    target.chipGroup = Utils.findRequiredViewAsType(source, R.id.chip_group, "field 'chipGroup'", ChipGroup.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", MaterialButton.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", MaterialButton.class);
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first means a second unbind throws instead of clearing twice; setting each
    // field to null drops the activity's references to its views.
    PosListSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeftTitle = null;
    target.searchEditText = null;
    target.chipGroup = null;
    target.container = null;
    target.searchBtn = null;
    target.closeBtn = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
  }
}
