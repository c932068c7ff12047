/*
 * Connects EditAddressActivity to its layout. The constructor looks up each required view under a
 * root view, stores it in the activity's fields, and routes clicks on the right title, the area
 * text and the checkbox to onClickView through debounced listeners. Those three views are also
 * kept here so that unbind can detach their listeners after clearing every bound field; a second
 * unbind throws.
 */
package com.velvovel.android.cactus.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
    private EditAddressActivity target;

    private View rightTitleView;

    private View chooseAreaView;

    private View checkboxView;

    @UiThread
    public EditAddressActivity_ViewBinding(EditAddressActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception if the id is missing or has another type; the quoted text names
        // the field in that error.
        target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
        target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
        // The view is found first and cast separately because the same instance also receives a
        // click listener below.
        view = Utils.findRequiredView(source, R.id.txt_right_title, "field 'txtRightTitle' and method 'onClickView'");
        target.txtRightTitle = Utils.castView(view, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
        // Kept only so unbind can remove the listener later.
        rightTitleView = view;
        // A debounced listener keeps rapid repeated taps from calling onClickView more than once
        // for the same burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
        target.mobileEdit = Utils.findRequiredViewAsType(source, R.id.mobile_edit, "field 'mobileEdit'", EditText.class);
        target.addressEditText = Utils.findRequiredViewAsType(source, R.id.address_edit_text, "field 'addressEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.choose_area_view, "field 'chooseAreaTextView' and method 'onClickView'");
        target.chooseAreaTextView = Utils.castView(view, R.id.choose_area_view, "field 'chooseAreaTextView'", TextView.class);
        chooseAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkedTextView' and method 'onClickView'");
        target.checkedTextView = Utils.castView(view, R.id.checkbox, "field 'checkedTextView'", CheckBox.class);
        checkboxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditAddressActivity target = this.target;
        // A null target means unbind already ran, so a repeat call fails instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtLeftTitle = null;
        target.txtMainTitle = null;
        target.txtRightTitle = null;
        target.nameEdit = null;
        target.mobileEdit = null;
        target.addressEditText = null;
        target.chooseAreaTextView = null;
        target.checkedTextView = null;

        // Removing the listeners drops their references to the activity, so the views no longer
        // keep it reachable.
        rightTitleView.setOnClickListener(null);
        rightTitleView = null;
        chooseAreaView.setOnClickListener(null);
        chooseAreaView = null;
        checkboxView.setOnClickListener(null);
        checkboxView = null;
    }
}
