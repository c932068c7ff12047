/*
 * Connects the six view fields of ModifyLoginPwdActivity to views in its layout and clears them
 * again. A binding holds the activity from construction until unbind, which can succeed only once.
 */
package com.velvovel.android.cactus.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class ModifyLoginPwdActivity_ViewBinding implements Unbinder {
  private ModifyLoginPwdActivity target;

  @UiThread
  public ModifyLoginPwdActivity_ViewBinding(ModifyLoginPwdActivity target) {
    // With no root given, the search starts at the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyLoginPwdActivity_ViewBinding(ModifyLoginPwdActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has another type, and the quoted
    // text names the field in that error.
    target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    target.orgPwdEditText = Utils.findRequiredViewAsType(source, R.id.org_pwd_edit_text, "field 'orgPwdEditText'", EditText.class);
    target.newPwdEditText = Utils.findRequiredViewAsType(source, R.id.new_pwd_edit_text, "field 'newPwdEditText'", EditText.class);
    target.pwdRepeatEditText = Utils.findRequiredViewAsType(source, R.id.pwd_repeat_edit_text, "field 'pwdRepeatEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyLoginPwdActivity target = this.target;
    // Clearing the target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the activity's view fields are null, so code that reads them must not run after
    // unbind.
    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.orgPwdEditText = null;
    target.newPwdEditText = null;
    target.pwdRepeatEditText = null;
  }
}
