/*
 * Wires a FastPayView to the views in its own layout with ButterKnife. The constructor finds each
 * required id under the source view and stores it in the matching target field. The two title
 * texts and the two checked choices also get click listeners that all call target.onViewClick.
 * References to those four clickable views are kept here, so unbind can detach their listeners
 * after the target fields are cleared. Bind once after the layout exists, then unbind once.
 */
package com.velvovel.android.cactus.activity.pay.fastpay.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class FastPayView_ViewBinding implements Unbinder {
  private FastPayView target;

  private View txtLeftTitleView;

  private View txtRightTitleView;

  private View creditChooseView;

  private View debitChooseView;

  @UiThread
  public FastPayView_ViewBinding(FastPayView target) {
    // FastPayView is itself the root view, so the lookups search its own children.
    this(target, target);
  }

  @UiThread
  public FastPayView_ViewBinding(final FastPayView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in the message. The
    // same View is then cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.txt_left_title, "field 'txtLeftTitle' and method 'onViewClick'");
    target.txtLeftTitle = Utils.castView(view, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    txtLeftTitleView = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a quick double tap calls onViewClick once. All four views share that handler, which tells
    // them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_right_title, "field 'txtRightTitle' and method 'onViewClick'");
    target.txtRightTitle = Utils.castView(view, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    txtRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.credit_choose, "field 'creditChoose' and method 'onViewClick'");
    target.creditChoose = Utils.castView(view, R.id.credit_choose, "field 'creditChoose'", AppCompatCheckedTextView.class);
    creditChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.debit_choose, "field 'debitChoose' and method 'onViewClick'");
    target.debitChoose = Utils.castView(view, R.id.debit_choose, "field 'debitChoose'", AppCompatCheckedTextView.class);
    debitChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastPayView target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.creditChoose = null;
    target.debitChoose = null;
    target.container = null;

    // Listeners are removed through the saved views because the target fields were set to null
    // above.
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
