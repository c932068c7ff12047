/*
 * Wires BankCardListView's annotated fields and click handler to the views in its layout, and
 * removes that wiring again in unbind. The constructor looks up each id in the source view, casts
 * it to the field's type and writes it straight into the target's fields. Both title text views
 * get a click listener that forwards to OnViewClick. unbind clears fields and listeners, and may
 * run once per binding.
 */
package com.velvovel.android.cactus.activity.wallet.bank_card.list.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.velvovel.android.cactus.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class BankCardListView_ViewBinding implements Unbinder {

    private BankCardListView target;

    /**
     * Held separately so unbind can remove listeners after the target's fields have been cleared.
     */
    private View txtLeftTitleView;

    private View txtRightTitleView;

    @UiThread
    public BankCardListView_ViewBinding(BankCardListView target) {
        // The list view serves as its own lookup root, since its layout is inflated into itself.
        this(target, target);
    }

    @UiThread
    public BankCardListView_ViewBinding(final BankCardListView target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent; the description names the field and method for the error
        // message.
        view = Utils.findRequiredView(source, R.id.txt_left_title, "field 'txtLeftTitle' and method 'OnViewClick'");
        target.txtLeftTitle = Utils.castView(view, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
        txtLeftTitleView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so a double
        // tap on back or add fires once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnViewClick(clicked);
            }
        });
        target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_right_title, "field 'txtRightTitle' and method 'OnViewClick'");
        target.txtRightTitle = Utils.castView(view, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
        txtRightTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnViewClick(clicked);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeMenuRecyclerView.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BankCardListView target = this.target;
        // A second unbind fails here because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtLeftTitle = null;
        target.txtMainTitle = null;
        target.txtRightTitle = null;
        target.recyclerView = null;
        target.multipleStatusView = null;
        target.refreshLayout = null;

        // Removing the listeners drops the anonymous classes that still reference the target.
        txtLeftTitleView.setOnClickListener(null);
        txtLeftTitleView = null;

        txtRightTitleView.setOnClickListener(null);
        txtRightTitleView = null;
    }
}
