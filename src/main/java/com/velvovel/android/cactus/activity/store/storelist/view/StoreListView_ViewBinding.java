/*
 * Wires StoreListView's two annotated fields to views found by id under a source view. Each lookup
 * fails if the id is missing or the view has the wrong type. unbind clears both fields and can
 * succeed only once.
 */
package com.velvovel.android.cactus.activity.store.storelist.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvovel.android.cactus.R;

public class StoreListView_ViewBinding implements Unbinder {
    private StoreListView target;

    @UiThread
    public StoreListView_ViewBinding(StoreListView target) {
        // Uses the target itself as the source, because StoreListView inflates its layout into
        // itself.
        this(target, target);
    }

    @UiThread
    public StoreListView_ViewBinding(StoreListView target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreListView target = this.target;
        // A second unbind throws, because the first one nulled the stored target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.multipleStatusView = null;
    }
}
