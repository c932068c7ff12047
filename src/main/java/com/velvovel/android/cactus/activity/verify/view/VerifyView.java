/*
 * Identity verification form, hosted in a FrameLayout, acting as the view side of the verify
 * presenter contract. Attaching to a window requests the user's profile, and setVerifyUserView
 * copies it into both the widgets and the mUser* mirror fields. Tapping one of four certificate
 * images records that image's tag and view, then a bottom sheet offers camera or gallery; the
 * picked image is compressed with Luban and handed to the presenter for upload. The check icon in
 * the title bar reads the text fields and submits them, with province and city codes coming only
 * from the loaded profile or the area chooser.
 */
package com.velvovel.android.cactus.activity.verify.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Picasso;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.address.edit.presenter.inter.IChooseAreaDataPresenter;
import com.velvovel.android.cactus.activity.address.edit.view.ChooseAreaView;
import com.velvovel.android.cactus.activity.verify.VerifyActivity;
import com.velvovel.android.cactus.activity.verify.presenter.VerifyPresenter;
import com.velvovel.android.cactus.activity.verify.presenter.inter.IVerifyPresenter;
import com.velvovel.android.cactus.util.TakePictureManager;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.bean.userInfo.bean.BankInfo;
import com.velvovel.android.common.bean.userInfo.bean.Data_;
import com.velvovel.android.common.utils.ToastUtils;
import com.velvovel.android.common.utils.Utils;

import java.io.File;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class VerifyView extends FrameLayout implements IVerifyPresenter.View,
    IChooseAreaDataPresenter.View.ChooseAreaCallback {

  /**
   * Cast to Activity or VerifyActivity in several places, so the view must be created with an
   * Activity context.
   */
  private Context mContext;

  @BindView(R.id.txt_left_title)
  TextView txtLeftTitle;
  @BindView(R.id.txt_main_title)
  TextView txtMainTitle;
  @BindView(R.id.txt_right_title)
  TextView txtRightTitle;
  @BindView(R.id.edit_name)
  EditText editName;
  @BindView(R.id.edit_area)
  TextView editArea;
  @BindView(R.id.id_card_image_front_view)
  ImageView idCardImageFrontView;
  @BindView(R.id.id_card_image_back_view)
  ImageView idCardImageBackView;

  /**
   * Mirrors of the form values, refreshed from the profile, the area chooser or the text fields at
   * submit time; checkInput tests these, not the widgets.
   */
  private String mUserBank = "";

  private String mUserName = "";
  private String mUserIdCardNum = "";
  private String mUserEmail = "";
  private String mUserProvCode = "";
  private String mUserProvName = "";
  private String mBankProvName = "";
  private String mUserCityCode = "";
  private String mBankCityName = "";
  private String mUserCityName = "";
  private String mUserAccountNum = "";
  private String mUserBranchBank = "";
  private String mUserMobile = "";
  /**
   * Tag of the last tapped certificate image (1, 2, 3 or 9), sent as the image type on upload; it
   * stays 0 until an image is tapped.
   */
  private int currentImageType = 0;

  @BindView(R.id.id_card_image_hand_view)
  ImageView idCardImageHandView;
  @BindView(R.id.edit_id_card)
  EditText editIdCard;
  @BindView(R.id.edit_email_for_bill)
  EditText editEmailForBill;
  @BindView(R.id.edit_account_num)
  EditText editAccountNum;
  @BindView(R.id.edit_bank_name)
  TextView editBankName;
  @BindView(R.id.bank_card_front_image_view)
  ImageView bankCardFrontImageView;
  @BindView(R.id.edit_br_bank_name)
  AppCompatAutoCompleteTextView editBrBankName;
  @BindView(R.id.edit_bank_mobile_num)
  EditText editBankMobileNum;
  @BindView(R.id.edit_bank_area)
  TextView editBankArea;
  @BindView(R.id.id_card_back_loading_bar)
    ContentLoadingProgressBar idCardBackLoadingBar;
  @BindView(R.id.bank_card_front_loading_bar)
    ContentLoadingProgressBar bankCardFrontLoadingBar;

  /**
   * Must be set before the view is attached, because onAttachedToWindow calls it directly.
   */
  private IVerifyPresenter.Presenter mPresenter;
  /**
   * True between attach and detach; reported through isActive.
   */
  private boolean isActive;
  private LoadingDialog mLoadingDialog;
  private BottomSheetDialog mBottomDialogNotificationAction;
  private IChooseAreaDataPresenter.View mChooseAreaView;
  private TakePictureManager takePictureManager;

  /**
   * The created presenter is not stored here; mPresenter only gets a value when setPresenter is
   * called.
   */
  public VerifyView(@NonNull Context context) {
    super(context);
    mContext = context;
    new VerifyPresenter(this);
    initView();
  }

  public VerifyView(@NonNull Context context,
      @Nullable AttributeSet attrs) {
    super(context, attrs);
    mContext = context;
    new VerifyPresenter(this);
    initView();
  }

  /**
   * Inflates into this FrameLayout, binds the annotated fields, sets the title and check icon, and
   * tags each certificate image. The tags 1, 2, 3 and 9 are read back in onViewClick and become
   * the upload image type, so changing them changes what the presenter is asked to upload.
   */
  private void initView() {
    View view = inflate(mContext, R.layout.view_verify, this);
    ButterKnife.bind(this, view);
    txtMainTitle.setText("实名认证");
    Drawable drawable_sell = getResources().getDrawable(R.mipmap.baseline_check_white_24);
    // Bounds must be set explicitly, since setCompoundDrawables, unlike the WithIntrinsicBounds
    // variant, uses the drawable's bounds as they are.
    drawable_sell.setBounds(0, 0, drawable_sell.getMinimumWidth(), drawable_sell.getMinimumHeight());
    txtRightTitle.setCompoundDrawables(null, null, drawable_sell, null);
    idCardImageFrontView.setTag(1);
    idCardImageBackView.setTag(2);
    idCardImageHandView.setTag(3);
    bankCardFrontImageView.setTag(9);
  }

  @Override
  public boolean isActive() {
    return isActive;
  }

  /**
   * Lazily creates one dialog and reuses it, so showLoading and hideLoading act on the same
   * instance; touching outside it does not close it.
   */
  @Override
  public LoadingDialog getLoadingDialog() {
    if (mLoadingDialog == null) {
      mLoadingDialog = new LoadingDialog(mContext);
      mLoadingDialog.setCanceledOnTouchOutside(false);
    }
    return mLoadingDialog;
  }

  @Override
  public void showLoading() {
    getLoadingDialog().showDialog();
  }

  @Override
  public void hideLoading() {
    getLoadingDialog().dismiss();
  }

  /**
   * Shows the uploaded file in whichever image view was last tapped in onViewClick, so it assumes
   * currentImageView is still the view the upload started from.
   */
  @Override
  public void uploadImageSuccess(File file) {
    Picasso.get().load(file).into(currentImageView);
    ToastUtils.showShortToast("上传图片成功");
  }

  /**
   * Set in onViewClick before the picker opens; null until a certificate image has been tapped.
   */
  private ImageView currentImageView;
  /**
   * Each call builds a new TakePictureManager, so getTakePicManager returns the one from the
   * latest pick. The chosen image goes into Luban from its Uri when present, otherwise from its
   * File, and the compressed file is uploaded with the current image type; the preview updates
   * only in uploadImageSuccess.
   */
  @Override
  public void chooseCertGallery() {
    takePictureManager = new TakePictureManager(((Activity) mContext));
    takePictureManager.startTakeWayByAlbum();
    takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
      @Override
      public void successful(boolean is, File fileImage, Uri imageUri) {
        Luban.Builder luban = Luban.with(mContext);
        if (imageUri != null) {
          luban.load(imageUri);
        } else {
          luban.load(fileImage);
        }
        luban.ignoreBy(100)//图片大小过滤，单位kb，不压缩的阈值
            .setCompressListener(new OnCompressListener() {
              @Override
              public void onStart() {
              }

              @Override
              public void onSuccess(File file) {
                mPresenter.uploadImage(String.valueOf(currentImageType), file);
              }

              @Override
              public void onError(Throwable e) {
                ToastUtils.showShortToast("图片压缩失败");
              }
            })
            .launch();
      }

      @Override
      public void failed(int requestCode, List<String> deniedPermissions) {
        ToastUtils.showShortToast("获取图片失败");
      }
    });
  }

  /**
   * Starts the camera and compresses the captured photo the same way as the gallery path, but the
   * second listener also shows the compressed file in currentImageView right away, before the
   * upload result arrives.
   */
  @Override
  public void takeCertPhoto() {
    takePictureManager = new TakePictureManager(((Activity) mContext));
    takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
      @Override
      public void successful(boolean is, File fileImage, Uri imageUri) {
        takePictureManager.startTakeWayByCarema();
      }

      // Passes the denied permissions to the hosting VerifyActivity; the cast requires the context
      // to be that Activity.
      @Override
      public void failed(int requestCode, List<String> deniedPermissions) {
        ((VerifyActivity) mContext).checkPermissions(deniedPermissions.toArray(new String[0]));
      }
    });

    takePictureManager.startTakeWayByCarema();
    takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
      @Override
      public void successful(boolean is, File fileImage, Uri imageUri) {
        Luban.Builder luban = Luban.with(mContext);
        if (imageUri != null) {
          luban.load(imageUri);
        } else {
          luban.load(fileImage);
        }
        luban.ignoreBy(100)//图片大小过滤，单位kb，不压缩的阈值
            .setCompressListener(new OnCompressListener() {
              @Override
              public void onStart() {
              }

              @Override
              public void onSuccess(File file) {
                Picasso.get().load(file).into(currentImageView);
                mPresenter.uploadImage(String.valueOf(currentImageType), file);
              }

              @Override
              public void onError(Throwable e) {
                ToastUtils.showShortToast("图片压缩失败");
              }
            })
            .launch();
      }

      @Override
      public void failed(int requestCode, List<String> deniedPermissions) {
        ToastUtils.showShortToast("获取图片失败");
      }
    });
  }

  /**
   * A failed profile load closes the hosting Activity after the toast, so the form is not left
   * open without profile data.
   */
  @Override
  public void getUserInfoError(String errorMsg) {
    ToastUtils.showShortToast(errorMsg);
    ((Activity) mContext).finish();
  }

  /**
   * Bottom sheet with camera, gallery and cancel choices; each choice dismisses the sheet before
   * starting its action. Any exception while building or showing it is printed and swallowed, so
   * no sheet appears and nothing else reports it.
   */
  @Override
  public void showDialogNotificationAction() {
    try {
      final View dialogView =
          ((Activity) mContext).getLayoutInflater().inflate(R.layout.dialog_bottom_notification_action, null);
      mBottomDialogNotificationAction = new BottomSheetDialog(mContext);
      mBottomDialogNotificationAction.setContentView(dialogView);
      dialogView.findViewById(R.id.choose_camera).setOnClickListener(v -> {
        mBottomDialogNotificationAction.dismiss();
        takeCertPhoto();
      });
      dialogView.findViewById(R.id.choose_gallery)
          .setOnClickListener(v -> {
            mBottomDialogNotificationAction.dismiss();
            chooseCertGallery();
          });
      dialogView.findViewById(R.id.choose_cancel).setOnClickListener(v -> mBottomDialogNotificationAction.dismiss());
      mBottomDialogNotificationAction.show();
      // Clears the background of the Material design_bottom_sheet container after showing; a null
      // lookup result would throw and land in the catch.
      FrameLayout bottomSheet =
          (FrameLayout) mBottomDialogNotificationAction.findViewById(R.id.design_bottom_sheet);
      bottomSheet.setBackground(null);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Uses Utils.getActivity(this) rather than casting mContext, then finishes that Activity after
   * the toast.
   */
  @Override
  public void showVerifySuccess() {
    ToastUtils.showShortToast("完善信息成功！");
    Utils.getActivity(this).finish();
  }

  /**
   * Returns the manager from the latest camera or gallery pick, or null before any pick.
   */
  @Override
  public TakePictureManager getTakePicManager() {
    return takePictureManager;
    }

  /**
   * Checks the mirror fields in a fixed order and toasts only the first missing one; with the name
   * filled but the ID empty, the ID prompt shows and false is returned. Bank account, branch and
   * mobile are not checked, and the area needs both codes non-empty.
   */
  @Override
  public boolean checkInput() {
    if (mUserName.isEmpty()) {
      ToastUtils.showShortToast("请输入姓名");
      return false;
    }
    if (mUserIdCardNum.isEmpty()) {
      ToastUtils.showShortToast("请输入身份证号");
      return false;
    }
    if (mUserEmail.isEmpty()) {
      ToastUtils.showShortToast("请输入对账邮箱");
      return false;
    }
    if (mUserProvCode.isEmpty() || mUserCityCode.isEmpty()) {
      ToastUtils.showShortToast("请选择所在地区");
      return false;
    }
    return true;
  }

  /**
   * Modal reminder that the submitted details must be genuine and cannot be freely changed later;
   * its only button just dismisses it.
   */
  @Override
  public void showNoticeDialog() {
    final AlertDialog.Builder noticeDialog =
        new AlertDialog.Builder(Utils.getActivity(this));
    noticeDialog.setTitle("温馨提示");
    noticeDialog.setMessage("请确保您填写信息的真实性，否则将影响您的实名认证结果！\n实名信息提交后，将不能随意修改。");
    noticeDialog.setPositiveButton("我已知晓",
        (dialog, which) -> dialog.dismiss());
    noticeDialog.create().show();
  }

  /**
   * Copies profile values into the mirror fields and widgets, so a later submit sends the stored
   * province and city codes even if the area chooser is never opened. The area label is "province
   * city": province "A" and city "B" give "A B".
   */
  @Override
  public void setVerifyUserView(Data_ userInfo) {
    mUserName = userInfo.fullName;
    editName.setText(mUserName);
    mUserIdCardNum = userInfo.idNumber;
    editIdCard.setText(mUserIdCardNum);
    mUserEmail = userInfo.email;
    editEmailForBill.setText(mUserEmail);

    mUserProvName = userInfo.provDesc;
    mUserProvCode = userInfo.provCode;
    mUserCityName = userInfo.cityDesc;
    mUserCityCode = userInfo.cityCode;
    editArea.setText(String.format("%s %s", mUserProvName, mUserCityName));

    // Only the first bank entry is shown; with a null or empty list the bank fields keep their
    // previous values.
    if (userInfo.bankInfo != null && userInfo.bankInfo.size() > 0) {

      BankInfo bandItem = userInfo.bankInfo.get(0);
      mUserAccountNum = bandItem.cardNo;
      editAccountNum.setText(mUserAccountNum);
      mUserBank = bandItem.bankName;
      editBankName.setText(mUserBank);
      mUserMobile = bandItem.mobile;
      editBankMobileNum.setText(mUserMobile);
      mUserBranchBank = bandItem.bankBranch;
      editBrBankName.setText(mUserBranchBank);

      mBankProvName = bandItem.bankProv;
      mBankCityName = bandItem.bankCity;
      editBankArea.setText(String.format("%s %s", mBankProvName, mBankCityName));
    }

    // An empty URL leaves the layout's default image; otherwise Picasso shows the matching
    // placeholder while loading and on error.
    String idNumberFrontUrl = userInfo.idNumberFrontUrl;
    if (!idNumberFrontUrl.isEmpty()) {
        Picasso.get().load(idNumberFrontUrl).placeholder(R.mipmap.id_card_front).error(R.mipmap.id_card_front)
            .into(idCardImageFrontView);
    }
    String idNumberBackUrl = userInfo.idNumberBackUrl;
    if (!idNumberBackUrl.isEmpty()) {
        Picasso.get().load(idNumberBackUrl).placeholder(R.mipmap.id_card_back).error(R.mipmap.id_card_back)
            .into(idCardImageBackView);
    }
    String idNumberHandUrl = userInfo.idNumberHandUrl;
    if (!idNumberHandUrl.isEmpty()) {
        Picasso.get().load(idNumberHandUrl).placeholder(R.mipmap.id_card_hand).error(R.mipmap.id_card_hand)
            .into(idCardImageHandView);

    }
    String bankCertFrontUrl = userInfo.bankCertFrontUrl;
    if (!bankCertFrontUrl.isEmpty()) {
        Picasso.get().load(bankCertFrontUrl)
                .placeholder(R.mipmap.bank_card_front)
                .error(R.mipmap.bank_card_front)
                .into(bankCardFrontImageView);
    }

    // Any realNameAuth value other than "1" shows the notice dialog each time the profile is
    // applied.
    if (!userInfo.realNameAuth.equals("1")) {
      ((VerifyView) this).showNoticeDialog();
    }
  }



  @Override
  public void setPresenter(IVerifyPresenter.Presenter presenter) {
      this.mPresenter = presenter;
  }

  @Override
  public void showError(String errorMsg) {
    ToastUtils.showShortToast(errorMsg);
  }

  @Override
  public void needReLogin() {

  }

  /**
   * Sets the active flag and requests the profile again on every attach, not just the first.
   */
  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    isActive = true;
    mPresenter.getUserInfo();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    isActive = false;
  }

  /**
   * Certificate image taps record the tag and view before showing the picker; tapping the back of
   * the ID card sets currentImageType to 2, so its upload is sent with type "2".
   */
  @OnClick({R.id.txt_left_title, R.id.txt_right_title, R.id.edit_area, R.id.id_card_image_front_view,
      R.id.id_card_image_back_view, R.id.id_card_image_hand_view, R.id.bank_card_front_image_view})
  public void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.id_card_image_front_view:
      case R.id.id_card_image_back_view:
      case R.id.id_card_image_hand_view:
      case R.id.bank_card_front_image_view:
        int typeStr = (int) view.getTag();
        currentImageType = typeStr;
        currentImageView = (ImageView) view;
        showDialogNotificationAction();
        break;
      case R.id.edit_area:
          // Each click builds and shows a new area chooser. Its callback delivers the selection to
          // selectedAreaData.
          mChooseAreaView = new ChooseAreaView(mContext);
          mChooseAreaView.setChooseAreaCallback(this);
          break;
      // Left title closes the hosting Activity without submitting anything.
      case R.id.txt_left_title:
          ((Activity) mContext).finish();
          break;
      // Reads and trims the text fields into the mirror fields, but passes only name, ID number,
      // email and the province and city codes to verifyUser; the bank values are stored and not
      // sent here.
      case R.id.txt_right_title:
          mUserName = editName.getText().toString().trim();
          mUserIdCardNum = editIdCard.getText().toString().trim();
          mUserEmail = editEmailForBill.getText().toString().trim();
          mUserAccountNum = editAccountNum.getText().toString().trim();
          mUserBranchBank = editBrBankName.getText().toString().trim();
          mUserMobile = editBankMobileNum.getText().toString().trim();
          mPresenter.verifyUser(mUserName, mUserIdCardNum, mUserEmail, mUserProvCode, mUserCityCode);
          break;
      default:
        break;
     }
  }

  /**
   * Takes codes and names from the chooser maps under fixed keys; a missing key yields null from
   * Map.get. Province_name "A" and city_name "B" label the area "A B".
   */
  @Override
  public void selectedAreaData(Map<String, String> provinceMap, Map<String, String> cityMap) {
    mUserCityCode = cityMap.get("city_id");
    mUserProvCode = provinceMap.get("province_id");
    mUserCityName = cityMap.get("city_name");
    mUserProvName = provinceMap.get("province_name");

    editArea.setText(String.format("%s %s", provinceMap.get("province_name"), cityMap.get("city_name")));
  }
}
