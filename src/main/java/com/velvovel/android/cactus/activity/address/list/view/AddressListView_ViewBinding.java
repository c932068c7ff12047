/*
 * Connects AddressListView's annotated fields to views in its layout and sends clicks on the left
 * and right title views to its onClick. Each required view is looked up under the source view and
 * cast to the field's type; a missing or wrongly typed view fails with the given field
 * description. unbind clears the fields and removes both click listeners, and it works only once
 * per binding.
 */
package com.velvovel.android.cactus.activity.address.list.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.velvovel.android.cactus.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class AddressListView_ViewBinding implements Unbinder {
  private AddressListView target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131297005;

  private View view2131297007;

  @UiThread
  public AddressListView_ViewBinding(AddressListView target) {
    // With one argument, the target itself is the root searched for each view.
    this(target, target);
  }

  @UiThread
  public AddressListView_ViewBinding(final AddressListView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_left_title, "field 'txtLeftTitle' and method 'onClick'");
    target.txtLeftTitle = Utils.castView(view, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    view2131297005 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap runs
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_right_title, "field 'txtRightTitle' and method 'onClick'");
    target.txtRightTitle = Utils.castView(view, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    view2131297007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeMenuRecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListView target = this.target;
    // target is set to null before anything else, so a second unbind throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.recyclerView = null;
    target.multipleStatusView = null;
    target.refreshLayout = null;

    // Removing the listeners releases their references to the target through the anonymous click
    // handlers.
    view2131297005.setOnClickListener(null);
    view2131297005 = null;
    view2131297007.setOnClickListener(null);
    view2131297007 = null;
  }
}
