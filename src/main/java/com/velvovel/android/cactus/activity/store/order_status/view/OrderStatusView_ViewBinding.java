/*
 * Wires an OrderStatusView to its inflated layout. The constructor looks up each required child by
 * id, casts it to its field's type and stores it in the view. It also attaches debounced click
 * listeners to the left title and the pay button that forward to onViewClick. unbind reverses this
 * once, nulling the fields and removing both listeners.
 */
package com.velvovel.android.cactus.activity.store.order_status.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class OrderStatusView_ViewBinding implements Unbinder {
  private OrderStatusView target;

  private View txtLeftTitleView;

  private View goToPayBtnView;

  @UiThread
  public OrderStatusView_ViewBinding(OrderStatusView target) {
    // Uses the view itself as the search root, since its children were inflated directly into it.
    this(target, target);
  }

  @UiThread
  public OrderStatusView_ViewBinding(final OrderStatusView target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the message names both the field and the click
    // method that depend on it.
    view = Utils.findRequiredView(source, R.id.txt_left_title, "field 'txtLeftTitle' and method 'onViewClick'");
    target.txtLeftTitle = Utils.castView(view, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    // Kept so that unbind can still remove the listener after the target field is cleared.
    txtLeftTitleView = view;
    // Debouncing drops a click that arrives right after another, so a double tap does not run
    // onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views without click handlers are found and cast in one step; a view of the wrong type throws
    // an IllegalStateException naming the field.
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    target.simpleToolbar = Utils.findRequiredViewAsType(source, R.id.simple_toolbar, "field 'simpleToolbar'", Toolbar.class);
    target.orderStatusText = Utils.findRequiredViewAsType(source, R.id.order_status_text, "field 'orderStatusText'", TextView.class);
    target.orderNoText = Utils.findRequiredViewAsType(source, R.id.order_no_text, "field 'orderNoText'", TextView.class);
    target.orderAmtText = Utils.findRequiredViewAsType(source, R.id.order_amt_text, "field 'orderAmtText'", TextView.class);
    target.payTypeText = Utils.findRequiredViewAsType(source, R.id.pay_type_text, "field 'payTypeText'", TextView.class);
    target.orderTimeText = Utils.findRequiredViewAsType(source, R.id.order_time_text, "field 'orderTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_to_pay_btn, "field 'goToPayBtn' and method 'onViewClick'");
    target.goToPayBtn = Utils.castView(view, R.id.go_to_pay_btn, "field 'goToPayBtn'", Button.class);
    goToPayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayoutCompat.class);
    target.containerAll = Utils.findRequiredViewAsType(source, R.id.container_all, "field 'containerAll'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderStatusView target = this.target;
    // A second unbind fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.simpleToolbar = null;
    target.orderStatusText = null;
    target.orderNoText = null;
    target.orderAmtText = null;
    target.payTypeText = null;
    target.orderTimeText = null;
    target.goToPayBtn = null;
    target.container = null;
    target.containerAll = null;

    // Stops later clicks from reaching onViewClick on a view whose bound fields are now null.
    txtLeftTitleView.setOnClickListener(null);
    txtLeftTitleView = null;
    goToPayBtnView.setOnClickListener(null);
    goToPayBtnView = null;
  }
}
