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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

/**
 * Connects LoginView's fields to the views of its inflated layout and routes clicks on four of
 * those views to LoginView.onClick. The constructor looks each view up by id in the source and
 * fails if a view is missing or of the wrong type. It keeps the clickable views so that unbind can
 * later remove their listeners. unbind clears every field the constructor set and may run only
 * once.
 */
public class LoginView_ViewBinding implements Unbinder {
  private LoginView target;

  private View visibleBtnView;
  private View goToAgreeView;
  private View tvForgetPwdView;
  private View loginBtnView;

  @UiThread
  public LoginView_ViewBinding(LoginView target) {
    // Uses the target itself as the source, for when LoginView is both the binding target and the
    // root holding the views.
    this(target, target);
  }

  @UiThread
  public LoginView_ViewBinding(final LoginView target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found, cast into the target field, kept for
    // unbind, then given a listener.
    View view;
    target.mobileEditText = Utils.findRequiredViewAsType(source, R.id.mobile_edit_text, "field 'mobileEditText'", EditText.class);
    target.pwdEditText = Utils.findRequiredViewAsType(source, R.id.pwd_edit_text, "field 'pwdEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.visible_btn, "field 'visibleBtn' and method 'onClick'");
    target.visibleBtn = Utils.castView(view, R.id.visible_btn, "field 'visibleBtn'", ImageView.class);
    visibleBtnView = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding the clicked view
    // to the target's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.go_to_agree, "field 'goToAgree' and method 'onClick'");
    target.goToAgree = Utils.castView(view, R.id.go_to_agree, "field 'goToAgree'", TextView.class);
    goToAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetPwd, "field 'tvForgetPwd' and method 'onClick'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forgetPwd, "field 'tvForgetPwd'", TextView.class);
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", FrameLayout.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.logoImage = Utils.findRequiredViewAsType(source, R.id.logo_image, "field 'logoImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginView target = this.target;
    // A second unbind, or one after the binding was cleared, throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the state check above catches any later call.
    this.target = null;

    target.mobileEditText = null;
    target.pwdEditText = null;
    target.visibleBtn = null;
    target.checkbox = null;
    target.goToAgree = null;
    target.tvForgetPwd = null;
    target.loginBtn = null;
    target.logoImage = null;

    // Listeners are removed before the saved views are dropped, so those views no longer hold a
    // reference to the target.
    visibleBtnView.setOnClickListener(null);
    visibleBtnView = null;
    goToAgreeView.setOnClickListener(null);
    goToAgreeView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
