/*
 * Looks up the invitation screen's three title texts, QR image, three info texts, round avatar and
 * scrolling share container in a view tree and assigns them to the activity's fields. Unbind nulls
 * all of them and drops its activity reference. Construction belongs on the UI thread after the
 * layout is inflated, and unbind may run once.
 */
package com.velvovel.android.cactus.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShareActivity_ViewBinding implements Unbinder {

    /**
     * Non-null between construction and unbind; unbind uses that to detect a repeated call.
     */
    private ShareActivity target;

    @UiThread
    public ShareActivity_ViewBinding(ShareActivity target) {
        // Uses the window's decor view as the search root, which contains the views only once the
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareActivity_ViewBinding(ShareActivity target, View source) {

        this.target = target;

        target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
        target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
        target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
        target.qrImage = Utils.findRequiredViewAsType(source, R.id.qr_image, "field 'qrImage'", ImageView.class);
        target.inviteCodeText = Utils.findRequiredViewAsType(source, R.id.invite_code_text, "field 'inviteCodeText'", TextView.class);
        target.inviteNameText = Utils.findRequiredViewAsType(source, R.id.invite_name_text, "field 'inviteNameText'", TextView.class);
        target.mobileText = Utils.findRequiredViewAsType(source, R.id.mobile_text, "field 'mobileText'", TextView.class);
        // The avatar must be a CircleImageView; any other view class under this id makes the
        // lookup throw.
        target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
        // The view with id share_linear must be a ScrollView, because the activity captures
        // exactly this view for sharing.
        target.mShareScroll = Utils.findRequiredViewAsType(source, R.id.share_linear, "field 'mShareScroll'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        ShareActivity target = this.target;

        // Throws on a second unbind, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.txtLeftTitle = null;
        target.txtMainTitle = null;
        target.txtRightTitle = null;
        target.qrImage = null;
        target.inviteCodeText = null;
        target.inviteNameText = null;
        target.mobileText = null;
        target.profileImage = null;
        target.mShareScroll = null;
    }
}
