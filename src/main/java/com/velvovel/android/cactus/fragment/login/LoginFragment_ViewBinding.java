/*
 * Connects LoginFragment's view fields to the views of an inflated layout and later disconnects
 * them. The constructor looks up each of the seven ids in the source view with a type check, so a
 * missing or mistyped view fails at bind time rather than on first use. unbind nulls the same
 * seven fields.
 */
package com.velvovel.android.cactus.fragment.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  @UiThread
  public LoginFragment_ViewBinding(LoginFragment target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is absent.
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'loginBtn'", FrameLayout.class);
    target.mobileEditText = Utils.findRequiredViewAsType(source, R.id.mobile_edit_text, "field 'mobileEditText'", EditText.class);
    target.pwdEditText = Utils.findRequiredViewAsType(source, R.id.pwd_edit_text, "field 'pwdEditText'", EditText.class);
    target.visibleBtn = Utils.findRequiredViewAsType(source, R.id.visible_btn, "field 'visibleBtn'", ImageView.class);
    target.forgetPwd = Utils.findRequiredViewAsType(source, R.id.tv_forgetPwd, "field 'forgetPwd'", TextView.class);
    target.goToAgree = Utils.findRequiredViewAsType(source, R.id.go_to_agree, "field 'goToAgree'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws
    // IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginBtn = null;
    target.mobileEditText = null;
    target.pwdEditText = null;
    target.visibleBtn = null;
    target.forgetPwd = null;
    target.goToAgree = null;
    target.checkBox = null;
  }
}
