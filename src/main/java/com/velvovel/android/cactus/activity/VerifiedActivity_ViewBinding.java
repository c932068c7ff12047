/*
 * Connects VerifiedActivity's view fields to its layout and routes clicks on the four image views
 * to the activity's onViewClicked. Plain fields are only looked up and assigned, while each of the
 * four clickable views is also stored in this class so unbind can remove its listener. The
 * single-argument constructor searches from the window's decor view. unbind works once: it nulls
 * its own target first, then the activity's fields, then detaches and forgets each listener.
 */
package com.velvovel.android.cactus.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class VerifiedActivity_ViewBinding implements Unbinder {
  private VerifiedActivity target;

  /**
   * Views that hold click listeners installed here, kept so unbind can remove them.
   */
  private View idCardImageFrontClickView;
  private View idCardImageBackClickView;
  private View idCardImageHandClickView;
  private View bankCardFrontImageClickView;

  @UiThread
  public VerifiedActivity_ViewBinding(VerifiedActivity target) {
    // The decor view is the window root, so the whole content view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifiedActivity_ViewBinding(final VerifiedActivity target, View source) {
    this.target = target;

    // Reused for each clickable image: found once untyped, cast into the activity's field, stored
    // for unbind, then given its listener.
    View view;
    target.editArea = Utils.findRequiredViewAsType(source, R.id.edit_area, "field 'editArea'", TextView.class);
    target.editBankArea = Utils.findRequiredViewAsType(source, R.id.edit_bank_area, "field 'editBankArea'", TextView.class);
    target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editIdCard = Utils.findRequiredViewAsType(source, R.id.edit_id_card, "field 'editIdCard'", EditText.class);
    target.editEmailForBill = Utils.findRequiredViewAsType(source, R.id.edit_email_for_bill, "field 'editEmailForBill'", EditText.class);
    target.editAccountNum = Utils.findRequiredViewAsType(source, R.id.edit_account_num, "field 'editAccountNum'", EditText.class);
    target.editBankName = Utils.findRequiredViewAsType(source, R.id.edit_bank_name, "field 'editBankName'", TextView.class);
    // The description names both the field and onViewClicked, so a missing view reports both in
    // the failure message.
    view = Utils.findRequiredView(source, R.id.id_card_image_front_view, "field 'idCardImageFrontView' and method 'onViewClicked'");
    target.idCardImageFrontView = Utils.castView(view, R.id.id_card_image_front_view, "field 'idCardImageFrontView'", ImageView.class);
    idCardImageFrontClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks and calls doClick; all four images
    // forward to the same onViewClicked with the clicked view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_card_image_back_view, "field 'idCardImageBackView' and method 'onViewClicked'");
    target.idCardImageBackView = Utils.castView(view, R.id.id_card_image_back_view, "field 'idCardImageBackView'", ImageView.class);
    idCardImageBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_card_image_hand_view, "field 'idCardImageHandView' and method 'onViewClicked'");
    target.idCardImageHandView = Utils.castView(view, R.id.id_card_image_hand_view, "field 'idCardImageHandView'", ImageView.class);
    idCardImageHandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_card_front_image_view, "field 'bankCardFrontImageView' and method 'onViewClicked'");
    target.bankCardFrontImageView = Utils.castView(view, R.id.bank_card_front_image_view, "field 'bankCardFrontImageView'", ImageView.class);
    bankCardFrontImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cast requires the layout to declare this view as an AppCompatAutoCompleteTextView,
    // otherwise binding fails.
    target.editBrBankName = Utils.findRequiredViewAsType(source, R.id.edit_br_bank_name, "field 'editBrBankName'", AppCompatAutoCompleteTextView.class);
    target.editBankMobileNum = Utils.findRequiredViewAsType(source, R.id.edit_bank_mobile_num, "field 'editBankMobileNum'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifiedActivity target = this.target;
    // A null target means bindings were already cleared, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editArea = null;
    target.editBankArea = null;
    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.editName = null;
    target.editIdCard = null;
    target.editEmailForBill = null;
    target.editAccountNum = null;
    target.editBankName = null;
    target.idCardImageFrontView = null;
    target.idCardImageBackView = null;
    target.idCardImageHandView = null;
    target.bankCardFrontImageView = null;
    target.editBrBankName = null;
    target.editBankMobileNum = null;

    // The listeners capture target, so removing them ends the views' reference to the activity;
    // the stored views are then dropped as well.
    idCardImageFrontClickView.setOnClickListener(null);
    idCardImageFrontClickView = null;
    idCardImageBackClickView.setOnClickListener(null);
    idCardImageBackClickView = null;
    idCardImageHandClickView.setOnClickListener(null);
    idCardImageHandClickView = null;
    bankCardFrontImageClickView.setOnClickListener(null);
    bankCardFrontImageClickView = null;
  }
}
