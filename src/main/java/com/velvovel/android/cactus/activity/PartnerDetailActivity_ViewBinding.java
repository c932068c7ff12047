/*
 * Looks up each view PartnerDetailActivity declares with @BindView by its id and stores it in the
 * matching field, and clears all those fields in unbind. The one-argument constructor searches the
 * window's decor view, so the activity's content view must already be set. Butter Knife's
 * findRequiredViewAsType fails when an id is missing or the view has another type, and names the
 * field in its message.
 */
package com.velvovel.android.cactus.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.button.MaterialButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.velvovel.android.cactus.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PartnerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  private PartnerDetailActivity target;

  @UiThread
  public PartnerDetailActivity_ViewBinding(PartnerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerDetailActivity_ViewBinding(PartnerDetailActivity target, View source) {
    this.target = target;

    // Each field is assigned from its id; the activity's onCreate reads these fields, so binding
    // must happen before that code runs.
    target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    target.mobileText = Utils.findRequiredViewAsType(source, R.id.mobile_text, "field 'mobileText'", TextView.class);
    target.createTimeText = Utils.findRequiredViewAsType(source, R.id.create_time_text, "field 'createTimeText'", TextView.class);
    target.authTimeText = Utils.findRequiredViewAsType(source, R.id.auth_time_text, "field 'authTimeText'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.order_list_container, "field 'container'", LinearLayout.class);
    target.avatarImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'avatarImage'", CircleImageView.class);
    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.more_btn, "field 'moreBtn'", MaterialButton.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", PieChart.class);
    target.staticsDescText = Utils.findRequiredViewAsType(source, R.id.statics_desc_text, "field 'staticsDescText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerDetailActivity target = this.target;
    // A second unbind throws. target is cleared before the fields are nulled, so the check fires
    // on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.nameText = null;
    target.mobileText = null;
    target.createTimeText = null;
    target.authTimeText = null;
    target.container = null;
    target.avatarImage = null;
    target.moreBtn = null;
    target.chart = null;
    target.staticsDescText = null;
  }
}
