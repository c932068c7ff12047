/*
 * Connects the settings activity to its layout by looking up its title texts, five cards and the
 * version text and writing them into the activity's fields. It also hooks the about and logout
 * cards to the activity's onViewClick through debouncing listeners. It keeps its own references to
 * those two clickable views so that unbind can detach their listeners after nulling every field.
 * Construction belongs on the UI thread once the layout exists, and unbind may run only once.
 */
package com.velvovel.android.cactus.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class SettingActivity_ViewBinding implements Unbinder {

    private SettingActivity target;

    /**
     * Held apart from the activity fields because unbind nulls those first and still needs these
     * views to remove their listeners.
     */
    private View aboutUsCardView;
    private View logOutCardView;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Delegates with the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {

        this.target = target;

        target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
        target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
        target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
        target.modifyUserPwdCard = Utils.findRequiredViewAsType(source, R.id.modify_user_pwd_card, "field 'modifyUserPwdCard'", LinearLayoutCompat.class);
        target.clearCashCard = Utils.findRequiredViewAsType(source, R.id.clear_cash_card, "field 'clearCashCard'", LinearLayoutCompat.class);
        // findRequiredView checks only that the view is present; castView on the next line checks
        // the type and throws IllegalStateException for any view that is not a LinearLayoutCompat.
        View aboutUsCardView = Utils.findRequiredView(source, R.id.about_us_card, "field 'aboutUsCard' and method 'onViewClick'");
        target.aboutUsCard = Utils.castView(aboutUsCardView, R.id.about_us_card, "field 'aboutUsCard'", LinearLayoutCompat.class);
        this.aboutUsCardView = aboutUsCardView;
        // The debouncing listener drops a repeated click that arrives before its posted re-enable
        // runs, so a fast double tap triggers onViewClick once.
        aboutUsCardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        View logOutCardView = Utils.findRequiredView(source, R.id.log_out_card, "field 'logOutCard' and method 'onViewClick'");
        target.logOutCard = Utils.castView(logOutCardView, R.id.log_out_card, "field 'logOutCard'", LinearLayoutCompat.class);
        this.logOutCardView = logOutCardView;
        logOutCardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        target.versionCard = Utils.findRequiredViewAsType(source, R.id.version_card, "field 'versionCard'", LinearLayoutCompat.class);
        target.versionText = Utils.findRequiredViewAsType(source, R.id.version_text, "field 'versionText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        SettingActivity target = this.target;

        // A second call fails here, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.txtLeftTitle = null;
        target.txtMainTitle = null;
        target.txtRightTitle = null;
        target.modifyUserPwdCard = null;
        target.clearCashCard = null;
        target.aboutUsCard = null;
        target.logOutCard = null;
        target.versionCard = null;
        target.versionText = null;
        // Listeners are removed so the views no longer call into the released activity.
        this.aboutUsCardView.setOnClickListener(null);
        this.aboutUsCardView = null;
        this.logOutCardView.setOnClickListener(null);
        this.logOutCardView = null;
    }
}
