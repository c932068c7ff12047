/*
 * Connects the @BindView fields and the @OnClick method of IncomeListView to the views of its
 * inflated layout. The two-argument constructor looks up each id under source. It fails with the
 * quoted description when an id is missing or has the wrong type. Clicks on the left and right
 * titles are routed to onViewClick through debouncing listeners. unbind reverses all of this: it
 * sets every bound field to null, removes both listeners and may be called only once.
 */
package com.velvovel.android.cactus.activity.wallet.income.list.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvovel.android.cactus.R;

public class IncomeListView_ViewBinding implements Unbinder {
    private IncomeListView target;

    private View txtLeftTitleView;
    private View txtRightTitleView;

    @UiThread
    public IncomeListView_ViewBinding(IncomeListView target) {
        // Uses the view itself as the search root, for the case where the target's own hierarchy
        // holds the ids.
        this(target, target);
    }

    @UiThread
    public IncomeListView_ViewBinding(IncomeListView target, View source) {
        this.target = target;

        View view;
        // Looked up as a plain View first, because the same object also receives the click
        // listener and is kept for unbind.
        view = Utils.findRequiredView(source, R.id.txt_left_title, "field 'txtLeftTitle' and method 'onViewClick'");
        target.txtLeftTitle = Utils.castView(view, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
        txtLeftTitleView = view;
        // DebouncingOnClickListener drops a click that arrives right after one it has just
        // handled, so a double tap does not finish the Activity or open search twice.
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
        target.nameChip = Utils.findRequiredViewAsType(source, R.id.name_chip, "field 'nameChip'", Chip.class);
        target.timeChip = Utils.findRequiredViewAsType(source, R.id.time_chip, "field 'timeChip'", Chip.class);
        target.typeChip = Utils.findRequiredViewAsType(source, R.id.type_chip, "field 'typeChip'", Chip.class);
        target.searchChip = Utils.findRequiredViewAsType(source, R.id.search_chip, "field 'searchChip'", ChipGroup.class);
        target.topLinear = Utils.findRequiredViewAsType(source, R.id.top_linear, "field 'topLinear'", LinearLayout.class);
        // Bound inside initView, before the presenter is created, which matters because the
        // presenter's adapter setup reads this field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IncomeListView target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the check above catches any repeated call.
        this.target = null;

        target.txtLeftTitle = null;
        target.txtMainTitle = null;
        target.txtRightTitle = null;
        target.nameChip = null;
        target.timeChip = null;
        target.typeChip = null;
        target.searchChip = null;
        target.topLinear = null;
        target.recyclerView = null;
        target.multipleStatusView = null;

        // The listeners are removed through the kept references because the target's fields are
        // already null at this point.
        txtLeftTitleView.setOnClickListener(null);
        txtLeftTitleView = null;
        txtRightTitleView.setOnClickListener(null);
        txtRightTitleView = null;
    }
}
