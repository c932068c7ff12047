/*
 * Butter Knife binding for StoreListActivity. It finds the three title texts, the tab layout and
 * the pager by id in a source view and assigns them to the activity's fields. unbind clears them
 * and may run only once.
 */
package com.velvovel.android.cactus.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class StoreListActivity_ViewBinding implements Unbinder {
    private StoreListActivity target;

    @UiThread
    public StoreListActivity_ViewBinding(StoreListActivity target) {
        // Binding an activity searches its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreListActivity_ViewBinding(StoreListActivity target, View source) {
        this.target = target;

        // Each lookup throws with the field's name if the id is missing or the view has another
        // type.
        target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
        target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
        target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
        target.storeTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'storeTabLayout'", TabLayout.class);
        target.storeListViewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'storeListViewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreListActivity target = this.target;
        // A second unbind fails because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtLeftTitle = null;
        target.txtMainTitle = null;
        target.txtRightTitle = null;
        target.storeTabLayout = null;
        target.storeListViewpager = null;
    }
}
