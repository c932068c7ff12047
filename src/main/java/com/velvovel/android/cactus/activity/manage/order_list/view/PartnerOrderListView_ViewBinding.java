/*
 * Binds the annotated fields of PartnerOrderListView to views found by id, and routes left-title
 * clicks to its onViewClick. The constructor fills the target's fields and installs a debouncing
 * click listener. Unbind clears those fields and the listener, and it may run only once.
 */
package com.velvovel.android.cactus.activity.manage.order_list.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvovel.android.cactus.R;

public class PartnerOrderListView_ViewBinding implements Unbinder {
  private PartnerOrderListView target;

  /**
   * Kept so unbind can remove the listener it installed.
   */
  private View txtLeftTitleClickView;

  @UiThread
  public PartnerOrderListView_ViewBinding(PartnerOrderListView target) {
    // The view is its own layout root, so it serves as the lookup source too.
    this(target, target);
  }

  @UiThread
  public PartnerOrderListView_ViewBinding(PartnerOrderListView target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted description when the id is absent, and the typed
    // lookups also throw when the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txt_left_title, "field 'txtLeftTitle' and method 'onViewClick'");
    target.txtLeftTitle = Utils.castView(view, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    txtLeftTitleClickView = view;
    // Debouncing means rapid repeated taps reach onViewClick once rather than each time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerOrderListView target = this.target;
    // Clearing target first makes a second unbind throw here rather than touch released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.multipleStatusView = null;
    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;

    txtLeftTitleClickView.setOnClickListener(null);
    txtLeftTitleClickView = null;
  }
}
