/*
 * Binds the seven views of PartnerSearchActivity by resource id into its fields and clears them on
 * unbind. The one-argument constructor searches the window's decor view, and the two-argument
 * constructor searches a given root. Each lookup requires a view of the stated type, so the
 * partner search layout must contain every id listed here.
 */
package com.velvovel.android.cactus.activity.manage.search;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.velvovel.android.cactus.R;

public class PartnerSearchActivity_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind; null means the bindings have already been cleared.
   */
  private PartnerSearchActivity target;

  @UiThread
  public PartnerSearchActivity_ViewBinding(PartnerSearchActivity target) {
    // This lookup depends on setContentView having run, because the views are searched for in the
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerSearchActivity_ViewBinding(PartnerSearchActivity target, View source) {
    this.target = target;

    target.mobileEdit = Utils.findRequiredViewAsType(source, R.id.mobile_edit, "field 'mobileEdit'", EditText.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", MaterialButton.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", MaterialButton.class);
    target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerSearchActivity target = this.target;
    // Calling unbind twice fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileEdit = null;
    target.nameEdit = null;
    target.searchBtn = null;
    target.closeBtn = null;
    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
  }
}
