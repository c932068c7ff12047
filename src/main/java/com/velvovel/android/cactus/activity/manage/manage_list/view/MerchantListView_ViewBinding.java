/*
 * Binder that ButterKnife.bind looks up for MerchantListView. The constructor fills each @BindView
 * field from the source view by id and type, and unbind clears them again. One binder serves one
 * target and can be unbound once.
 */
package com.velvovel.android.cactus.activity.manage.manage_list.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvovel.android.cactus.R;

public class MerchantListView_ViewBinding implements Unbinder {
    private MerchantListView target;

    @UiThread
    public MerchantListView_ViewBinding(MerchantListView target) {
        this(target, target);
    }

    @UiThread
    public MerchantListView_ViewBinding(MerchantListView mTarget, View sourceView) {
        this.target = mTarget;
        mTarget.mobileChip = Utils.findRequiredViewAsType(sourceView, R.id.mobile_chip, "field 'mobileChip'", Chip.class);
        mTarget.nameChip = Utils.findRequiredViewAsType(sourceView, R.id.name_chip, "field 'nameChip'", Chip.class);
        mTarget.searchChip = Utils.findRequiredViewAsType(sourceView, R.id.search_chip, "field 'searchChip'", ChipGroup.class);
        mTarget.topLinear = Utils.findRequiredViewAsType(sourceView, R.id.top_linear, "field 'topLinear'", LinearLayout.class);
        mTarget.recyclerView = Utils.findRequiredViewAsType(sourceView, R.id.recyclerview, "field 'recyclerView'", XRecyclerView.class);
        mTarget.multipleStatusView = Utils.findRequiredViewAsType(sourceView, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // target is cleared before the fields, so a second call hits the IllegalStateException
        // above; afterwards all six view fields read null.
        MerchantListView mTarget = target;
        if (mTarget == null)
            throw new IllegalStateException("Bindings already cleared.");

        target = null;

        mTarget.mobileChip = null;
        mTarget.nameChip = null;
        mTarget.searchChip = null;
        mTarget.topLinear = null;
        mTarget.recyclerView = null;
        mTarget.multipleStatusView = null;
    }
}
