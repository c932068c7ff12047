/*
 * Finds the three title texts, the two text inputs and the two material buttons of the target
 * activity in a view tree and stores them in the activity's package-visible fields. Unbind later
 * nulls those fields and the binder's own reference. Construction must happen on the UI thread
 * after the layout is inflated, and unbind may run at most once per binder.
 */
package com.velvovel.android.cactus.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.button.MaterialButton;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class SearchPartnerActivity_ViewBinding implements Unbinder {

    /**
     * Activity being filled; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private SearchPartnerActivity target;

    @UiThread
    public SearchPartnerActivity_ViewBinding(SearchPartnerActivity target) {
        // The one-argument form searches the window's decor view, so it finds views only after the
        // activity's content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchPartnerActivity_ViewBinding(SearchPartnerActivity target, View source) {

        this.target = target;

        // Each lookup throws IllegalStateException, quoting the field name, when the id is absent
        // or the view is not of the requested class, so a layout change fails here at once rather
        // than later with a null field.
        target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
        target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
        target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
        target.mobileEdit = Utils.findRequiredViewAsType(source, R.id.mobile_edit, "field 'mobileEdit'", EditText.class);
        target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
        target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", MaterialButton.class);
        target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", MaterialButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        SearchPartnerActivity target = this.target;

        // A second call finds target already null and fails instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.txtLeftTitle = null;
        target.txtMainTitle = null;
        target.txtRightTitle = null;
        target.mobileEdit = null;
        target.nameEdit = null;
        target.searchBtn = null;
        target.closeBtn = null;
    }
}
