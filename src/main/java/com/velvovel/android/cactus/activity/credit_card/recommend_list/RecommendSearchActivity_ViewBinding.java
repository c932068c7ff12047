/*
 * Binds each of RecommendSearchActivity's nine view fields to its layout id and clears them again
 * in unbind. It sets no listeners; the activity wires its own clicks in onCreate.
 */
package com.velvovel.android.cactus.activity.credit_card.recommend_list;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.velvovel.android.cactus.R;

public class RecommendSearchActivity_ViewBinding implements Unbinder {
  private RecommendSearchActivity target;

  @UiThread
  public RecommendSearchActivity_ViewBinding(RecommendSearchActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must be set first, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendSearchActivity_ViewBinding(RecommendSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view is not of the given class,
    // naming the field in its message.
    target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    target.mobileEdit = Utils.findRequiredViewAsType(source, R.id.mobile_edit, "field 'mobileEdit'", EditText.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.startTimeEdit = Utils.findRequiredViewAsType(source, R.id.start_time_edit, "field 'startTimeEdit'", Chip.class);
    target.endTimeEdit = Utils.findRequiredViewAsType(source, R.id.end_time_edit, "field 'endTimeEdit'", Chip.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", MaterialButton.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendSearchActivity target = this.target;
    // Calling unbind twice fails here, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the binding's view references; the activity must not use these
    // fields after unbind.
    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.mobileEdit = null;
    target.nameEdit = null;
    target.startTimeEdit = null;
    target.endTimeEdit = null;
    target.searchBtn = null;
    target.closeBtn = null;
  }
}
