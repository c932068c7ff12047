/*
 * Connects RegisterFragment's package-private view fields to views in its inflated layout. The
 * constructor runs when the fragment calls ButterKnife.bind in onCreateView: it looks up each id
 * in the source view and assigns it, typed, to the matching field. unbind() sets the same fields
 * back to null and drops the target, so the fragment must not touch them after onDestroyView. A
 * second unbind() call throws instead of silently clearing again.
 */
package com.velvovel.android.cactus.fragment.register;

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
import com.velvovel.android.cactus.view.TimeButton;

public class RegisterFragment_ViewBinding implements Unbinder {
  private RegisterFragment target;

  @UiThread
  public RegisterFragment_ViewBinding(RegisterFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong class; the quoted field name is used
    // in that error message.
    target.timerBtn = Utils.findRequiredViewAsType(source, R.id.timer_btn, "field 'timerBtn'", TimeButton.class);
    target.mobileEditText = Utils.findRequiredViewAsType(source, R.id.mobile_edit_text, "field 'mobileEditText'", EditText.class);
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.code_edit_text, "field 'codeEditText'", EditText.class);
    target.registerButton = Utils.findRequiredViewAsType(source, R.id.register_button, "field 'registerButton'", FrameLayout.class);
    target.pwdEditText = Utils.findRequiredViewAsType(source, R.id.pwd_edit_text, "field 'pwdEditText'", EditText.class);
    target.pwdEditTextRepeat = Utils.findRequiredViewAsType(source, R.id.pwd_edit_text_repeat, "field 'pwdEditTextRepeat'", EditText.class);
    target.inviteCodeEditText = Utils.findRequiredViewAsType(source, R.id.invite_code_edit_text, "field 'inviteCodeEditText'", EditText.class);
    target.visibleBtn = Utils.findRequiredViewAsType(source, R.id.visible_btn, "field 'visibleBtn'", ImageView.class);
    target.repeatVisibleBtn = Utils.findRequiredViewAsType(source, R.id.repeat_visible_btn, "field 'repeatVisibleBtn'", ImageView.class);
    target.goToAgree = Utils.findRequiredViewAsType(source, R.id.go_to_agree, "field 'goToAgree'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment target = this.target;
    // A null target means unbind already ran, so repeated calls fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer references the fragment
    // once unbind returns.
    this.target = null;

    target.timerBtn = null;
    target.mobileEditText = null;
    target.codeEditText = null;
    target.registerButton = null;
    target.pwdEditText = null;
    target.pwdEditTextRepeat = null;
    target.inviteCodeEditText = null;
    target.visibleBtn = null;
    target.repeatVisibleBtn = null;
    target.goToAgree = null;
    target.checkbox = null;
  }
}
