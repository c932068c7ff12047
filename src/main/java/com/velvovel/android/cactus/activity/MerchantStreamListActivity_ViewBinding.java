/*
 * Extends the base list activity's view binding with the title views and container of
 * MerchantStreamListActivity. The super constructor binds the base class fields first, and then
 * the four fields here are looked up by id under the same root. unbind reverses this: it clears
 * its own fields before the base ones and throws if called twice.
 */
package com.velvovel.android.cactus.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseXRecyclerViewActivity_ViewBinding;

public class MerchantStreamListActivity_ViewBinding extends BaseXRecyclerViewActivity_ViewBinding {
  /**
   * Kept apart from the base binding's own reference so this class can clear its own fields; null
   * after unbind.
   */
  private MerchantStreamListActivity target;

  @UiThread
  public MerchantStreamListActivity_ViewBinding(MerchantStreamListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantStreamListActivity_ViewBinding(MerchantStreamListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    MerchantStreamListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.container = null;

    super.unbind();
  }
}
