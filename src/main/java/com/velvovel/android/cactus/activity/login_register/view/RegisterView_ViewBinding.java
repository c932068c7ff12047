/*
 * Wires the twelve registration-form widgets of a RegisterView to its fields by looking each one
 * up by id under a source view, and clears those fields again on unbind. The one-argument
 * constructor uses the RegisterView itself as the lookup root, while the two-argument one accepts
 * any ancestor view. Each Butterknife lookup fails with an exception naming the field when the id
 * is absent or the view has another type, so the layout and the field types must stay in step.
 */
package com.velvovel.android.cactus.activity.login_register.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.view.TimeButton;

public class RegisterView_ViewBinding implements Unbinder {
  private RegisterView target;

  @UiThread
  public RegisterView_ViewBinding(RegisterView target) {
    this(target, target);
  }

  @UiThread
  public RegisterView_ViewBinding(RegisterView target, View source) {
    this.target = target;

    target.mobileEditText = Utils.findRequiredViewAsType(source, R.id.mobile_edit_text, "field 'mobileEditText'", EditText.class);
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.code_edit_text, "field 'codeEditText'", EditText.class);
    target.timerBtn = Utils.findRequiredViewAsType(source, R.id.timer_btn, "field 'timerBtn'", TimeButton.class);
    target.pwdEditText = Utils.findRequiredViewAsType(source, R.id.pwd_edit_text, "field 'pwdEditText'", EditText.class);
    target.visibleBtn = Utils.findRequiredViewAsType(source, R.id.visible_btn, "field 'visibleBtn'", ImageView.class);
    target.pwdEditTextRepeat = Utils.findRequiredViewAsType(source, R.id.pwd_edit_text_repeat, "field 'pwdEditTextRepeat'", EditText.class);
    target.repeatVisibleBtn = Utils.findRequiredViewAsType(source, R.id.repeat_visible_btn, "field 'repeatVisibleBtn'", ImageView.class);
    target.inviteCodeEditText = Utils.findRequiredViewAsType(source, R.id.invite_code_edit_text, "field 'inviteCodeEditText'", EditText.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.goToAgree = Utils.findRequiredViewAsType(source, R.id.go_to_agree, "field 'goToAgree'", TextView.class);
    target.registerButton = Utils.findRequiredViewAsType(source, R.id.register_button, "field 'registerButton'", FrameLayout.class);
    target.logoImage = Utils.findRequiredViewAsType(source, R.id.logo_image, "field 'logoImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterView target = this.target;
    // A second unbind finds target already null and throws, so calling it twice is an error rather
    // than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes the guard above trip on any later call.
    this.target = null;

    target.mobileEditText = null;
    target.codeEditText = null;
    target.timerBtn = null;
    target.pwdEditText = null;
    target.visibleBtn = null;
    target.pwdEditTextRepeat = null;
    target.repeatVisibleBtn = null;
    target.inviteCodeEditText = null;
    target.checkbox = null;
    target.goToAgree = null;
    target.registerButton = null;
    target.logoImage = null;
  }
}
