/*
 * Attaches the views of a PayActivity layout to the activity's fields and forwards clicks on four
 * of them to the activity's onViewClick. The constructor looks up each view by id under a root
 * view, casts it to the field's type and stores it. For the four clickable views it also registers
 * a listener and keeps the view so that unbind can detach that listener later. unbind clears every
 * field it set and may run only once per binding.
 */
package com.velvovel.android.cactus.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  /**
   * These four views are kept only so that unbind can remove the click listeners set in the
   * constructor.
   */
  private View txtLeftTitleView;

  private View txtRightTitleView;

  private View creditChooseView;

  private View debitChooseView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // The window's decor view is the root of the whole activity, so any id in the content layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception if the id is missing, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.txt_left_title, "field 'txtLeftTitle' and method 'onViewClick'");
    target.txtLeftTitle = Utils.castView(view, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    txtLeftTitleView = view;
    // Butter Knife's debouncing listener drops rapid repeated clicks. All four listeners call the
    // same onViewClick, which gets the clicked view so it can tell the four apart.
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
    view = Utils.findRequiredView(source, R.id.credit_choose, "field 'creditChoose' and method 'onViewClick'");
    target.creditChoose = Utils.castView(view, R.id.credit_choose, "field 'creditChoose'", AppCompatCheckedTextView.class);
    creditChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.debit_choose, "field 'debitChoose' and method 'onViewClick'");
    target.debitChoose = Utils.castView(view, R.id.debit_choose, "field 'debitChoose'", AppCompatCheckedTextView.class);
    debitChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayoutCompat.class);
    target.containerAll = Utils.findRequiredViewAsType(source, R.id.container_all, "field 'containerAll'", LinearLayoutCompat.class);
    // These four lookups are optional, so each field stays null when the layout has no view with
    // that id. Code in PayActivity must handle that.
    target.orderStatusText = Utils.findOptionalViewAsType(source, R.id.order_status_text, "field 'orderStatusText'", TextView.class);
    target.orderNoText = Utils.findOptionalViewAsType(source, R.id.order_no_text, "field 'orderNoText'", TextView.class);
    target.orderAmtText = Utils.findOptionalViewAsType(source, R.id.order_amt_text, "field 'orderAmtText'", TextView.class);
    target.orderTimeText = Utils.findOptionalViewAsType(source, R.id.order_time_text, "field 'orderTimeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // The first call clears target, so a second call to unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.creditChoose = null;
    target.debitChoose = null;
    target.container = null;
    target.containerAll = null;
    target.orderStatusText = null;
    target.orderNoText = null;
    target.orderAmtText = null;
    target.orderTimeText = null;

    // Clearing the listeners drops the anonymous classes, which still hold the activity through
    // the captured target.
    txtLeftTitleView.setOnClickListener(null);
    txtLeftTitleView = null;
    txtRightTitleView.setOnClickListener(null);
    txtRightTitleView = null;
    creditChooseView.setOnClickListener(null);
    creditChooseView = null;
    debitChooseView.setOnClickListener(null);
    debitChooseView = null;
  }
}
