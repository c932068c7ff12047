/*
 * Looks up each BindView field of PosSearchActivity by its layout id, stores the view in that
 * field, and nulls the fields again on unbind. The target is cleared first during unbind, so a
 * second unbind call throws IllegalStateException.
 */
package com.velvovel.android.cactus.activity.pos.search;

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

public class PosSearchActivity_ViewBinding implements Unbinder {
  private PosSearchActivity target;

  @UiThread
  public PosSearchActivity_ViewBinding(PosSearchActivity target) {
    // Searches the window's decor view, which is the whole activity layout, so it only finds views
    // after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosSearchActivity_ViewBinding(PosSearchActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field when the id is absent from source or the view is
    // not of the given class.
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
    PosSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what makes a repeated unbind hit the check
    // above.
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
