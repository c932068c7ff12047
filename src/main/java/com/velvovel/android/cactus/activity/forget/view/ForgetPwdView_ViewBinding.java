/*
 * Wires ForgetPwdView's annotated fields and click method to the inflated layout. The constructor
 * looks up each required view by id in the source, casts it to the field's type and assigns it.
 * For the five clickable views it also installs a DebouncingOnClickListener that forwards to
 * target.onClick. Those five views are kept in fields so that unbind can detach their listeners
 * after nulling the target's view fields.
 */
package com.velvovel.android.cactus.activity.forget.view;

import android.view.View;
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
import com.velvovel.android.cactus.view.TimeButton;

public class ForgetPwdView_ViewBinding implements Unbinder {
  private ForgetPwdView target;

  /**
   * Held only so unbind can remove the listener; the same applies to the four fields below.
   */
  private View view7f0902ed;

  private View view7f090320;

  private View view7f090244;

  private View view7f0902c3;

  private View view7f090120;

  @UiThread
  public ForgetPwdView_ViewBinding(ForgetPwdView target) {
    // The target is itself a view, so it serves as the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public ForgetPwdView_ViewBinding(final ForgetPwdView target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, so the lookup's error message says which
    // binding lacked its view; the cast below uses the same id and description for a type
    // mismatch.
    view = Utils.findRequiredView(source, R.id.txt_left_title, "field 'txtLeftTitle' and method 'onClick'");
    target.txtLeftTitle = Utils.castView(view, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    view7f0902ed = view;
    // The debouncing listener drops clicks that arrive in quick succession before they reach
    // onClick, which then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call.
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    target.mobileEditText = Utils.findRequiredViewAsType(source, R.id.mobile_edit_text, "field 'mobileEditText'", EditText.class);
    target.pwdEditText = Utils.findRequiredViewAsType(source, R.id.pwd_edit_text, "field 'pwdEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.visible_btn, "field 'visibleBtn' and method 'onClick'");
    target.visibleBtn = Utils.castView(view, R.id.visible_btn, "field 'visibleBtn'", ImageView.class);
    view7f090320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pwdEditTextRepeat = Utils.findRequiredViewAsType(source, R.id.pwd_edit_text_repeat, "field 'pwdEditTextRepeat'", EditText.class);
    view = Utils.findRequiredView(source, R.id.repeat_visible_btn, "field 'repeatVisibleBtn' and method 'onClick'");
    target.repeatVisibleBtn = Utils.castView(view, R.id.repeat_visible_btn, "field 'repeatVisibleBtn'", ImageView.class);
    view7f090244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.code_edit_text, "field 'codeEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.timer_btn, "field 'timerBtn' and method 'onClick'");
    // TimeButton is cast like the standard widgets, so the layout must declare that type at
    // timer_btn.
    target.timerBtn = Utils.castView(view, R.id.timer_btn, "field 'timerBtn'", TimeButton.class);
    view7f0902c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_button, "field 'forgetButton' and method 'onClick'");
    target.forgetButton = Utils.castView(view, R.id.forget_button, "field 'forgetButton'", FrameLayout.class);
    view7f090120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target first makes a second unbind fail with IllegalStateException instead of
    // touching nulled fields.
    ForgetPwdView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.mobileEditText = null;
    target.pwdEditText = null;
    target.visibleBtn = null;
    target.pwdEditTextRepeat = null;
    target.repeatVisibleBtn = null;
    target.codeEditText = null;
    target.timerBtn = null;
    target.forgetButton = null;

    // Listeners are removed so the views no longer hold a reference back to the target through the
    // anonymous listener classes.
    view7f0902ed.setOnClickListener(null);
    view7f0902ed = null;
    view7f090320.setOnClickListener(null);
    view7f090320 = null;
    view7f090244.setOnClickListener(null);
    view7f090244 = null;
    view7f0902c3.setOnClickListener(null);
    view7f0902c3 = null;
    view7f090120.setOnClickListener(null);
    view7f090120 = null;
  }
}
