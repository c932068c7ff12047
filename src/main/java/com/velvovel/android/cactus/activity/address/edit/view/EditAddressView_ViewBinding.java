/*
 * Wires EditAddressView's layout to its fields and click handler. The constructor finds each view
 * by id under the given source view, casts it to the field type and stores it on the target. Four
 * of those views also get a click listener that calls target.onClick. unbind reverses all of this
 * and may be called once only.
 */
package com.velvovel.android.cactus.activity.address.edit.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class EditAddressView_ViewBinding implements Unbinder {
  private EditAddressView target;

  /**
   * view7f0902ed, view7f0902ef, view7f0900a1 and view7f090099 keep the four clickable views, so
   * unbind can remove their listeners after the target's fields are cleared.
   */
  private View view7f0902ed;

  private View view7f0902ef;

  private View view7f0900a1;

  private View view7f090099;

  @UiThread
  public EditAddressView_ViewBinding(EditAddressView target) {
    // Uses the target itself as the root to search, since EditAddressView is a view that holds its
    // own layout.
    this(target, target);
  }

  @UiThread
  public EditAddressView_ViewBinding(final EditAddressView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method if the id is
    // not under source, so a layout missing any of these views fails at bind time.
    view = Utils.findRequiredView(source, R.id.txt_left_title, "field 'txtLeftTitle' and method 'onClick'");
    target.txtLeftTitle = Utils.castView(view, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    view7f0902ed = view;
    // A DebouncingOnClickListener ignores further clicks that arrive before its first click has
    // been handled, so a quick double tap on save sends only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title, name, mobile and address views are bound without listeners, because onClick does
    // not handle their ids.
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_right_title, "field 'txtRightTitle' and method 'onClick'");
    target.txtRightTitle = Utils.castView(view, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    view7f0902ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.mobileEdit = Utils.findRequiredViewAsType(source, R.id.mobile_edit, "field 'mobileEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.choose_area_view, "field 'chooseAreaView' and method 'onClick'");
    target.chooseAreaView = Utils.castView(view, R.id.choose_area_view, "field 'chooseAreaView'", TextView.class);
    view7f0900a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.addressEditText = Utils.findRequiredViewAsType(source, R.id.address_edit_text, "field 'addressEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onClick'");
    target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view7f090099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAddressView target = this.target;
    // A second call fails here, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields lets the view tree be released while EditAddressView is still
    // referenced.
    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.nameEdit = null;
    target.mobileEdit = null;
    target.chooseAreaView = null;
    target.addressEditText = null;
    target.checkbox = null;

    // Each listener holds the target, so it is removed before the stored view reference is
    // dropped.
    view7f0902ed.setOnClickListener(null);
    view7f0902ed = null;
    view7f0902ef.setOnClickListener(null);
    view7f0902ef = null;
    view7f0900a1.setOnClickListener(null);
    view7f0900a1 = null;
    view7f090099.setOnClickListener(null);
    view7f090099 = null;
  }
}
