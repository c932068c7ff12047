/*
 * Binds ProfileView's annotated fields to the matching views in its inflated layout. Clicks on the
 * left title, the avatar card and the name card are routed to onViewClick through
 * DebouncingOnClickListener. ButterKnife.bind in ProfileView.initView creates this binding. unbind
 * clears every field and listener and may be called only once.
 */
package com.velvovel.android.cactus.activity.profile.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileView_ViewBinding implements Unbinder {
    /**
     * This is set to null by unbind, and that null acts as the guard against a second unbind.
     */
    private ProfileView target;

    /**
     * These three fields hold the clickable views so unbind can remove their listeners.
     */
    private View view7f0902ed;
    private View view7f09005f;
    private View view7f09030e;

    @UiThread
    public ProfileView_ViewBinding(ProfileView target) {
        // The target is also the search root, which works because ProfileView inflates its layout
        // into itself.
        this(target, target);
    }

    @UiThread
    public ProfileView_ViewBinding(final ProfileView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing. The message names both the field and the
        // click method that need it.
        view = Utils.findRequiredView(source, R.id.txt_left_title, "field 'txtLeftTitle' and method 'onViewClick'");
        target.txtLeftTitle = Utils.castView(view, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
        view7f0902ed = view;
        // DebouncingOnClickListener ignores a second click that lands before the main thread
        // re-enables clicks. A fast double tap therefore reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // findRequiredViewAsType throws when the view is missing or has the wrong type.
        target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
        target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
        target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.avatar_card, "field 'avatarCard' and method 'onViewClick'");
        target.avatarCard = Utils.castView(view, R.id.avatar_card, "field 'avatarCard'", LinearLayout.class);
        view7f09005f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.userNameText = Utils.findRequiredViewAsType(source, R.id.user_name_text, "field 'userNameText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.user_name_card, "field 'userNameCard' and method 'onViewClick'");
        target.userNameCard = Utils.castView(view, R.id.user_name_card, "field 'userNameCard'", LinearLayout.class);
        view7f09030e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.userMobileText = Utils.findRequiredViewAsType(source, R.id.user_mobile_text, "field 'userMobileText'", TextView.class);
        // The mobile and promotion cards are bound without listeners, so tapping them does
        // nothing.
        target.mobileCard = Utils.findRequiredViewAsType(source, R.id.mobile_card, "field 'mobileCard'", LinearLayout.class);
        target.promotionCodeText = Utils.findRequiredViewAsType(source, R.id.promotion_code_text, "field 'promotionCodeText'", TextView.class);
        target.promotionCodeCard = Utils.findRequiredViewAsType(source, R.id.promotion_code_card, "field 'promotionCodeCard'", LinearLayout.class);
        target.createTimeText = Utils.findRequiredViewAsType(source, R.id.create_time_text, "field 'createTimeText'", TextView.class);
        target.userCreateTimeCard = Utils.findRequiredViewAsType(source, R.id.user_create_time_card, "field 'userCreateTimeCard'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfileView target = this.target;
        // A second unbind throws here instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtLeftTitle = null;
        target.txtMainTitle = null;
        target.txtRightTitle = null;
        target.profileImage = null;
        target.avatarCard = null;
        target.userNameText = null;
        target.userNameCard = null;
        target.userMobileText = null;
        target.mobileCard = null;
        target.promotionCodeText = null;
        target.promotionCodeCard = null;
        target.createTimeText = null;
        target.userCreateTimeCard = null;

        // Removing the listeners drops the views' references to the target through onViewClick.
        view7f0902ed.setOnClickListener(null);
        view7f0902ed = null;
        view7f09005f.setOnClickListener(null);
        view7f09005f = null;
        view7f09030e.setOnClickListener(null);
        view7f09030e = null;
    }
}
