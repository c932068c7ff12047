/*
 * Binds the widget fields of a VerifyView to views found by id under a source view, and sends
 * clicks on seven of them to the target's onViewClick. The constructor looks up every required
 * view. For each clickable one it also keeps the raw View in a private field, so that unbind can
 * detach its listener. unbind nulls the target's fields, removes the listeners and clears its own
 * references, and it may run only once per binding.
 */
package com.velvovel.android.cactus.activity.verify.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

/**
 * One instance serves one bound VerifyView; the target field below records whether that binding is
 * still live.
 */
public class VerifyView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled at the start of unbind; a null value means the bindings were
   * already cleared.
   */
  private VerifyView target;

  /**
   * This and the six fields below hold only the views that received click listeners, so unbind can
   * set those listeners back to null.
   */
  private View txtLeftTitleView;
  private View txtRightTitleView;
  private View editAreaView;
  private View idCardImageFrontView;
  private View idCardImageBackView;
  private View idCardImageHandView;
  private View bankCardFrontImageView;

  @UiThread
  public VerifyView_ViewBinding(VerifyView target) {
    // Uses the VerifyView itself as the root searched for ids, so its own hierarchy must contain
    // every id looked up below.
    this(target, target);
  }

  @UiThread
  public VerifyView_ViewBinding(final VerifyView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the description string is used
    // only to build that error message.
    view = Utils.findRequiredView(source, R.id.txt_left_title, "field 'txtLeftTitle' and method 'onViewClick'");
    target.txtLeftTitle = Utils.castView(view, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    txtLeftTitleView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being handled, so rapid double taps run doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views share this one handler, so onViewClick has to tell them apart
        // by the clicked view it receives.
        target.onViewClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call and throws if the view is
    // missing or of another class.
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
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editIdCard = Utils.findRequiredViewAsType(source, R.id.edit_id_card, "field 'editIdCard'", EditText.class);
    target.editEmailForBill = Utils.findRequiredViewAsType(source, R.id.edit_email_for_bill, "field 'editEmailForBill'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_area, "field 'editArea' and method 'onViewClick'");
    target.editArea = Utils.castView(view, R.id.edit_area, "field 'editArea'", TextView.class);
    editAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.editAccountNum = Utils.findRequiredViewAsType(source, R.id.edit_account_num, "field 'editAccountNum'", EditText.class);
    target.editBankArea = Utils.findRequiredViewAsType(source, R.id.edit_bank_area, "field 'editBankArea'", TextView.class);
    target.editBankName = Utils.findRequiredViewAsType(source, R.id.edit_bank_name, "field 'editBankName'", TextView.class);
    // This field needs the AppCompat auto-complete widget class, not a plain TextView, or the cast
    // check fails.
    target.editBrBankName = Utils.findRequiredViewAsType(source, R.id.edit_br_bank_name, "field 'editBrBankName'", AppCompatAutoCompleteTextView.class);
    target.editBankMobileNum = Utils.findRequiredViewAsType(source, R.id.edit_bank_mobile_num, "field 'editBankMobileNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.id_card_image_front_view, "field 'idCardImageFrontView' and method 'onViewClick'");
    target.idCardImageFrontView = Utils.castView(view, R.id.id_card_image_front_view, "field 'idCardImageFrontView'", ImageView.class);
    idCardImageFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_card_image_back_view, "field 'idCardImageBackView' and method 'onViewClick'");
    target.idCardImageBackView = Utils.castView(view, R.id.id_card_image_back_view, "field 'idCardImageBackView'", ImageView.class);
    idCardImageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.idCardBackLoadingBar = Utils.findRequiredViewAsType(source, R.id.id_card_back_loading_bar, "field 'idCardBackLoadingBar'", ContentLoadingProgressBar.class);
    view = Utils.findRequiredView(source, R.id.id_card_image_hand_view, "field 'idCardImageHandView' and method 'onViewClick'");
    target.idCardImageHandView = Utils.castView(view, R.id.id_card_image_hand_view, "field 'idCardImageHandView'", ImageView.class);
    idCardImageHandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_card_front_image_view, "field 'bankCardFrontImageView' and method 'onViewClick'");
    target.bankCardFrontImageView = Utils.castView(view, R.id.bank_card_front_image_view, "field 'bankCardFrontImageView'", ImageView.class);
    bankCardFrontImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.bankCardFrontLoadingBar = Utils.findRequiredViewAsType(source, R.id.bank_card_front_loading_bar, "field 'bankCardFrontLoadingBar'", ContentLoadingProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyView target = this.target;
    // A second call to unbind, or one after clearing, fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so the binding counts as cleared even if
    // a later step throws.
    this.target = null;

    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.editName = null;
    target.editIdCard = null;
    target.editEmailForBill = null;
    target.editArea = null;
    target.editAccountNum = null;
    target.editBankArea = null;
    target.editBankName = null;
    target.editBrBankName = null;
    target.editBankMobileNum = null;
    target.idCardImageFrontView = null;
    target.idCardImageBackView = null;
    target.idCardBackLoadingBar = null;
    target.idCardImageHandView = null;
    target.bankCardFrontImageView = null;
    target.bankCardFrontLoadingBar = null;

    // The anonymous listeners capture the target, so removing them stops the views from keeping
    // the target reachable after unbind.
    txtLeftTitleView.setOnClickListener(null);
    txtLeftTitleView = null;
    txtRightTitleView.setOnClickListener(null);
    txtRightTitleView = null;
    editAreaView.setOnClickListener(null);
    editAreaView = null;
    idCardImageFrontView.setOnClickListener(null);
    idCardImageFrontView = null;
    idCardImageBackView.setOnClickListener(null);
    idCardImageBackView = null;
    idCardImageHandView.setOnClickListener(null);
    idCardImageHandView = null;
    bankCardFrontImageView.setOnClickListener(null);
    bankCardFrontImageView = null;
  }
}
