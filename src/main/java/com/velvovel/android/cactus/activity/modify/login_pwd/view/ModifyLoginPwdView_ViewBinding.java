/*
 * Binds the view's annotated fields and click handler. It looks up each required view by id in the
 * source, casts it to the field type, and wires both title views to onViewClick through debouncing
 * listeners. The clickable views are kept so unbind can remove their listeners. unbind clears
 * every field and can run only once.
 */
package com.velvovel.android.cactus.activity.modify.login_pwd.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class ModifyLoginPwdView_ViewBinding implements Unbinder {
  private ModifyLoginPwdView target;

  private View view7f0902ed;

  private View view7f0902ef;

  @UiThread
  public ModifyLoginPwdView_ViewBinding(ModifyLoginPwdView target) {
    // The target itself serves as the view tree to search, since the bound views live inside its
    // inflated layout.
    this(target, target);
  }

  @UiThread
  public ModifyLoginPwdView_ViewBinding(final ModifyLoginPwdView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.txt_left_title, "field 'txtLeftTitle' and method 'onViewClick'");
    target.txtLeftTitle = Utils.castView(view, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    view7f0902ed = view;
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a quick
    // double tap does not trigger onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_right_title, "field 'txtRightTitle' and method 'onViewClick'");
    target.txtRightTitle = Utils.castView(view, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    view7f0902ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.orgPwdEditText = Utils.findRequiredViewAsType(source, R.id.org_pwd_edit_text, "field 'orgPwdEditText'", EditText.class);
    target.newPwdEditText = Utils.findRequiredViewAsType(source, R.id.new_pwd_edit_text, "field 'newPwdEditText'", EditText.class);
    target.pwdRepeatEditText = Utils.findRequiredViewAsType(source, R.id.pwd_repeat_edit_text, "field 'pwdRepeatEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyLoginPwdView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.orgPwdEditText = null;
    target.newPwdEditText = null;
    target.pwdRepeatEditText = null;

    // Removing the listeners releases the references they hold to the target.
    view7f0902ed.setOnClickListener(null);
    view7f0902ed = null;
    view7f0902ef.setOnClickListener(null);
    view7f0902ef = null;
  }
}
