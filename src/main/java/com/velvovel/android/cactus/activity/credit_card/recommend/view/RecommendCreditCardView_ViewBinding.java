/*
 * Connects RecommendCreditCardView's annotated fields and click handler to the views in its
 * inflated tree, and undoes that connection. The constructor finds each required view by id in
 * source, casts it to the field's type, and wires share_btn and txt_left_title to onViewClick
 * through debouncing listeners. unbind clears every field and both listeners, and may run only
 * once per binding.
 */
package com.velvovel.android.cactus.activity.credit_card.recommend.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.velvovel.android.cactus.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RecommendCreditCardView_ViewBinding implements Unbinder {
    private RecommendCreditCardView target;

    private View shareBtnClickView;

    private View leftTitleClickView;

    @UiThread
    public RecommendCreditCardView_ViewBinding(RecommendCreditCardView target) {
        // The one-argument form searches the target view itself for its child views.
        this(target, target);
    }

    @UiThread
    public RecommendCreditCardView_ViewBinding(RecommendCreditCardView target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with a message naming the field when the id is missing or
        // the view has another type, so a mismatched layout surfaces at bind time.
        target.qrImage = Utils.findRequiredViewAsType(source, R.id.qr_image, "field 'qrImage'", ImageView.class);
        target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.share_btn, "field 'shareBtn' and method 'onViewClick'");
        target.shareBtn = Utils.castView(view, R.id.share_btn, "field 'shareBtn'", MaterialButton.class);
        // The clickable view is kept so that unbind can remove its listener later.
        shareBtnClickView = view;
        // The debouncing listener suppresses rapid repeat clicks, so a quick double tap starts
        // only one screenshot and share.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.barLayout = Utils.findRequiredViewAsType(source, R.id.bar_layout, "field 'barLayout'", AppBarLayout.class);
        view = Utils.findRequiredView(source, R.id.txt_left_title, "field 'txtLeftTitle' and method 'onViewClick'");
        target.txtLeftTitle = Utils.castView(view, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
        leftTitleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
        target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendCreditCardView target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.qrImage = null;
        target.profileImage = null;
        target.shareBtn = null;
        target.scrollView = null;
        target.mToolbar = null;
        target.barLayout = null;
        target.txtLeftTitle = null;
        target.txtMainTitle = null;
        target.txtRightTitle = null;

        // Removing the listeners drops their references to the old target, so the views no longer
        // reach the unbound view.
        shareBtnClickView.setOnClickListener(null);
        shareBtnClickView = null;
        leftTitleClickView.setOnClickListener(null);
        leftTitleClickView = null;
    }
}
