/*
 * Connects the six view fields of ModifyPayPwdActivity to views in its layout, with the three
 * inputs cast to TextInputEditText, and clears them on unbind. The binding holds the activity only
 * until that single unbind.
 */
package com.velvovel.android.cactus.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.textfield.TextInputEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class ModifyPayPwdActivity_ViewBinding implements Unbinder {
  private ModifyPayPwdActivity target;

  @UiThread
  public ModifyPayPwdActivity_ViewBinding(ModifyPayPwdActivity target) {
    // With no root given, the decor view of the activity's window is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPayPwdActivity_ViewBinding(ModifyPayPwdActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup fail at once, and the quoted text
    // names the field in that error.
    target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    target.orgPwdEditText = Utils.findRequiredViewAsType(source, R.id.org_pwd_edit_text, "field 'orgPwdEditText'", TextInputEditText.class);
    target.newPwdEditText = Utils.findRequiredViewAsType(source, R.id.new_pwd_edit_text, "field 'newPwdEditText'", TextInputEditText.class);
    target.pwdRepeatEditText = Utils.findRequiredViewAsType(source, R.id.pwd_repeat_edit_text, "field 'pwdRepeatEditText'", TextInputEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPayPwdActivity target = this.target;
    // The target is cleared before the fields, so any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that reads them must not run after
    // unbind.
    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.orgPwdEditText = null;
    target.newPwdEditText = null;
    target.pwdRepeatEditText = null;
  }
}
