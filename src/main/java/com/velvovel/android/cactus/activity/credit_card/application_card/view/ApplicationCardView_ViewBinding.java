/*
 * Binds the child views of an ApplicationCardView to its fields by resource id and routes clicks
 * on both side titles to the card's onViewClick. The constructor must run once those views exist
 * in the given source. unbind later clears every bound field and both listeners, and it may run
 * only once.
 */
package com.velvovel.android.cactus.activity.credit_card.application_card.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.velvovel.android.cactus.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ApplicationCardView_ViewBinding implements Unbinder {
    private ApplicationCardView target;

    /**
     * Kept only so unbind can detach the click listeners; the typed fields on the target are
     * cleared separately.
     */
    private View txtLeftTitleView;
    private View txtRightTitleView;

    /**
     * Uses the card itself as the source, so all ids are looked up inside the card's own view
     * tree.
     */
    @UiThread
    public ApplicationCardView_ViewBinding(ApplicationCardView target) {
        this(target, target);
    }

    @UiThread
    public ApplicationCardView_ViewBinding(final ApplicationCardView target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming this field and method if the id is absent, rather than
        // leaving the field null.
        view = Utils.findRequiredView(source, R.id.txt_left_title, "field 'txtLeftTitle' and method 'onViewClick'");
        target.txtLeftTitle = Utils.castView(view, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
        txtLeftTitleView = view;
        // Both titles share one handler, which receives the clicked view so it can tell left from
        // right.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_right_title, "field 'txtRightTitle' and method 'onViewClick'");
        target.txtRightTitle = Utils.castView(view, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
        txtRightTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });

        target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableLayout.class);
        target.expandButton = Utils.findRequiredViewAsType(source, R.id.expandButton, "field 'expandButton'", MaterialButton.class);
        target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
        target.linear2 = Utils.findRequiredViewAsType(source, R.id.linear2, "field 'linear2'", LinearLayout.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    }

    /**
     * The target is nulled first, so a second call hits the check below and throws instead of
     * clearing twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        ApplicationCardView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtLeftTitle = null;
        target.txtMainTitle = null;
        target.txtRightTitle = null;

        target.expandableLayout = null;
        target.expandButton = null;
        target.linear1 = null;
        target.linear2 = null;
        target.container = null;

        // Removing the listeners drops their references to the target, which each anonymous
        // listener captured.
        txtLeftTitleView.setOnClickListener(null);
        txtLeftTitleView = null;
        txtRightTitleView.setOnClickListener(null);
        txtRightTitleView = null;
    }
}
