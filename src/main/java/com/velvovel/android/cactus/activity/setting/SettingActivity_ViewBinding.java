/*
 * Wires SettingActivity's annotated fields to views in its layout and sends taps on four of those
 * views to onViewClick. The constructors look up every view by id, failing when one is absent, and
 * keep the four clickable views so that unbind can detach their listeners. unbind clears the
 * activity's view fields and those listeners, and may be called only once per binding.
 */
package com.velvovel.android.cactus.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here means unbind has already run.
   */
  private SettingActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view; the other three view fields
   * below serve the same purpose.
   */
  private View txtLeftTitleView;

  private View modifyUserPwdCardView;

  private View aboutUsCardView;

  private View logOutCardView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found, and this description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.txt_left_title, "field 'txtLeftTitle' and method 'onViewClick'");
    target.txtLeftTitle = Utils.castView(view, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    txtLeftTitleView = view;
    // The debouncing listener filters clicks that come in rapid succession, then passes the view
    // to onViewClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views with no click handling are looked up and cast in one step.
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    target.simpleToolbar = Utils.findRequiredViewAsType(source, R.id.simple_toolbar, "field 'simpleToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.modify_user_pwd_card, "field 'modifyUserPwdCard' and method 'onViewClick'");
    target.modifyUserPwdCard = Utils.castView(view, R.id.modify_user_pwd_card, "field 'modifyUserPwdCard'", LinearLayoutCompat.class);
    modifyUserPwdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.clearCashCard = Utils.findRequiredViewAsType(source, R.id.clear_cash_card, "field 'clearCashCard'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.about_us_card, "field 'aboutUsCard' and method 'onViewClick'");
    target.aboutUsCard = Utils.castView(view, R.id.about_us_card, "field 'aboutUsCard'", LinearLayoutCompat.class);
    aboutUsCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.versionText = Utils.findRequiredViewAsType(source, R.id.version_text, "field 'versionText'", TextView.class);
    target.versionCard = Utils.findRequiredViewAsType(source, R.id.version_card, "field 'versionCard'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.log_out_card, "field 'logOutCard' and method 'onViewClick'");
    target.logOutCard = Utils.castView(view, R.id.log_out_card, "field 'logOutCard'", LinearLayoutCompat.class);
    logOutCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.simpleToolbar = null;
    target.modifyUserPwdCard = null;
    target.clearCashCard = null;
    target.aboutUsCard = null;
    target.versionText = null;
    target.versionCard = null;
    target.logOutCard = null;

    // Removing the listeners drops the references to the activity that the anonymous listeners
    // hold through the captured target.
    txtLeftTitleView.setOnClickListener(null);
    txtLeftTitleView = null;
    modifyUserPwdCardView.setOnClickListener(null);
    modifyUserPwdCardView = null;
    aboutUsCardView.setOnClickListener(null);
    aboutUsCardView = null;
    logOutCardView.setOnClickListener(null);
    logOutCardView = null;
  }
}
