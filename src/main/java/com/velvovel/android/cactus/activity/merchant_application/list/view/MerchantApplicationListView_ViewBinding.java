/*
 * A ButterKnife view binder for MerchantApplicationListView that looks up each @BindView field's
 * view by id in a source view and assigns it, then clears those fields again on unbind. The
 * single-argument constructor uses the list view itself as the source, which is what
 * ButterKnife.bind(this, view) relies on after inflating into it.
 */
package com.velvovel.android.cactus.activity.merchant_application.list.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.velvovel.android.cactus.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MerchantApplicationListView_ViewBinding implements Unbinder {
    private MerchantApplicationListView target;

    @UiThread
    public MerchantApplicationListView_ViewBinding(MerchantApplicationListView target) {
        this(target, target);
    }

    @UiThread
    public MerchantApplicationListView_ViewBinding(MerchantApplicationListView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the source or if the view has a
        // different type, so the layout must contain all eleven ids.
        target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
        target.nameChip = Utils.findRequiredViewAsType(source, R.id.name_chip, "field 'nameChip'", Chip.class);
        target.mobileChip = Utils.findRequiredViewAsType(source, R.id.mobile_chip, "field 'mobileChip'", Chip.class);
        target.statusChip = Utils.findRequiredViewAsType(source, R.id.status_chip, "field 'statusChip'", Chip.class);
        target.searchChip = Utils.findRequiredViewAsType(source, R.id.search_chip, "field 'searchChip'", ChipGroup.class);
        target.topLinear = Utils.findRequiredViewAsType(source, R.id.top_linear, "field 'topLinear'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeMenuRecyclerView.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MerchantApplicationListView target = this.target;
        // Unbinding twice is rejected; the first call nulls the target reference, so a second call
        // reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the references to the views, so the list view no longer
        // points at them after unbinding.
        target.txtMainTitle = null;
        target.nameChip = null;
        target.mobileChip = null;
        target.statusChip = null;
        target.searchChip = null;
        target.topLinear = null;
        target.recyclerView = null;
        target.multipleStatusView = null;
        target.refreshLayout = null;
        target.container = null;
        target.toolbar = null;
    }
}
