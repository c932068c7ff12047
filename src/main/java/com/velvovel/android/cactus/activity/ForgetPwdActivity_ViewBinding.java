/*
 * Binds eleven views of ForgetPwdActivity's layout to the activity's fields by resource id, and
 * unbind() later sets all of them back to null. The source view is searched once, in the
 * constructor, and each lookup fails at once if the id is missing or the view has the wrong type.
 * A binding is single-use: after unbind() the target is dropped, so a second unbind() throws.
 */
package com.velvovel.android.cactus.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.view.TimeButton;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind(); a null value means the bindings have already
   * been released.
   */
  private ForgetPwdActivity target;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // field name appears in that error message.
    target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    target.pwdEditText = Utils.findRequiredViewAsType(source, R.id.pwd_edit_text, "field 'pwdEditText'", EditText.class);
    target.visibleBtn = Utils.findRequiredViewAsType(source, R.id.visible_btn, "field 'visibleBtn'", ImageView.class);
    target.pwdEditTextRepeat = Utils.findRequiredViewAsType(source, R.id.pwd_edit_text_repeat, "field 'pwdEditTextRepeat'", EditText.class);
    target.repeatVisibleBtn = Utils.findRequiredViewAsType(source, R.id.repeat_visible_btn, "field 'repeatVisibleBtn'", ImageView.class);
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.code_edit_text, "field 'codeEditText'", EditText.class);
    target.timerBtn = Utils.findRequiredViewAsType(source, R.id.timer_btn, "field 'timerBtn'", TimeButton.class);
    target.forgetButton = Utils.findRequiredViewAsType(source, R.id.forget_button, "field 'forgetButton'", FrameLayout.class);
    target.mobileEditText = Utils.findRequiredViewAsType(source, R.id.mobile_edit_text, "field 'mobileEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // Guards against a double unbind, which would otherwise silently null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.pwdEditText = null;
    target.visibleBtn = null;
    target.pwdEditTextRepeat = null;
    target.repeatVisibleBtn = null;
    target.codeEditText = null;
    target.timerBtn = null;
    target.forgetButton = null;
    target.mobileEditText = null;
  }
}
