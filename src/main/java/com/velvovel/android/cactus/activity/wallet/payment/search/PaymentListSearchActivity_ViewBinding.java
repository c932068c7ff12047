/*
 * Wires PaymentListSearchActivity to its content. It finds each annotated widget under the
 * window's decor view and stores it in the activity's fields. Clicks on the left title, the
 * start-time chip and the search button are sent to onViewClick. unbind clears the fields and
 * those three listeners, and it may run only once.
 */
package com.velvovel.android.cactus.activity.wallet.payment.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.velvovel.android.cactus.R;

public class PaymentListSearchActivity_ViewBinding implements Unbinder {
  private PaymentListSearchActivity target;

  private View view7f0902ed;

  private View view7f09028f;

  private View view7f09025b;

  @UiThread
  public PaymentListSearchActivity_ViewBinding(PaymentListSearchActivity target) {
    // Searches the whole window, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentListSearchActivity_ViewBinding(final PaymentListSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws here with the field and method named, so the layout must contain every
    // widget listed.
    view = Utils.findRequiredView(source, R.id.txt_left_title, "field 'txtLeftTitle' and method 'onViewClick'");
    target.txtLeftTitle = Utils.castView(view, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    // Held so unbind can remove this listener.
    view7f0902ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    // The activity later sets its own click listener on this chip and on the left title, and a
    // view keeps only one, so those two forward to onViewClick only until onCreate replaces them.
    view = Utils.findRequiredView(source, R.id.start_time_edit, "field 'startTimeEdit' and method 'onViewClick'");
    target.startTimeEdit = Utils.castView(view, R.id.start_time_edit, "field 'startTimeEdit'", Chip.class);
    view7f09028f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.endTimeEdit = Utils.findRequiredViewAsType(source, R.id.end_time_edit, "field 'endTimeEdit'", Chip.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onViewClick'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", MaterialButton.class);
    view7f09025b = view;
    // Debounced: a tap that arrives right after another is dropped before onViewClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", MaterialButton.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentListSearchActivity target = this.target;
    // Calling unbind twice throws rather than touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.startTimeEdit = null;
    target.endTimeEdit = null;
    target.searchBtn = null;
    target.closeBtn = null;
    target.container = null;

    // Removing the listeners drops the click handlers' references to the activity.
    view7f0902ed.setOnClickListener(null);
    view7f0902ed = null;
    view7f09028f.setOnClickListener(null);
    view7f09028f = null;
    view7f09025b.setOnClickListener(null);
    view7f09025b = null;
  }
}
