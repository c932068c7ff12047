/*
 * Builds and drives the profile screen as a FrameLayout that acts as the View half for
 * ProfilePresenter. It inflates view_profile into itself, binds its widgets with ButterKnife and
 * fills them from a Data_ record. Tapping the avatar card opens a bottom sheet to choose camera or
 * gallery. The chosen picture is fetched by a TakePictureManager, compressed with Luban and
 * uploaded by the presenter. Tapping the name card opens an edit dialog whose confirm button asks
 * the presenter to rename. On success, the view updates the label, closes the dialog and stores
 * the changed record through MyApplication. The host activity must pass on activity and permission
 * results to getTakePicManager, as ProfileActivity does.
 */
package com.velvovel.android.cactus.activity.profile.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Picasso;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.profile.presenter.ProfilePresenter;
import com.velvovel.android.cactus.activity.profile.presenter.inter.IProfilePresenter;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.cactus.util.TakePictureManager;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.base.BaseActivity;
import com.velvovel.android.common.bean.userInfo.bean.Data_;
import com.velvovel.android.common.utils.StringUtils;
import com.velvovel.android.common.utils.ToastUtils;
import com.velvovel.android.common.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ProfileView extends FrameLayout implements IProfilePresenter.View {

    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.profile_image)
    CircleImageView profileImage;
    @BindView(R.id.avatar_card)
    LinearLayout avatarCard;
    @BindView(R.id.user_name_text)
    TextView userNameText;
    @BindView(R.id.user_name_card)
    LinearLayout userNameCard;
    @BindView(R.id.user_mobile_text)
    TextView userMobileText;
    @BindView(R.id.mobile_card)
    LinearLayout mobileCard;
    @BindView(R.id.promotion_code_text)
    TextView promotionCodeText;
    @BindView(R.id.promotion_code_card)
    LinearLayout promotionCodeCard;
    @BindView(R.id.create_time_text)
    TextView createTimeText;
    @BindView(R.id.user_create_time_card)
    LinearLayout userCreateTimeCard;
    /**
     * This context must be an Activity, and a BaseActivity for the permission paths, because
     * several methods cast it.
     */
    private Context mContext;
    private IProfilePresenter.Presenter mPresenter;
    /**
     * Replaced by a new manager on every camera or gallery choice; the host passes results on to
     * whichever one is current.
     */
    private TakePictureManager takePictureManager;
    /**
     * Set only by showInputDialog, which modifyUserNameSuccess depends on when it dismisses the
     * dialog.
     */
    private Dialog inputDialog;
    /**
     * Kept so a rename can update nickName in place and store the whole record again.
     */
    private Data_ userInfo;
    private LoadingDialog mLoadingDialog;
    private boolean isActive;
    public ProfileView(@NonNull Context context) {
        super(context);
        // The presenter is built before initView. Its constructor calls setPresenter back on this
        // view, which leaves mPresenter pointing to that same presenter.
        mPresenter = new ProfilePresenter(this);
        this.mContext = context;
        initView();
    }

    public ProfileView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPresenter = new ProfilePresenter(this);
        this.mContext = context;
        initView();
    }

    @Override
    public boolean isActive() {
        return this.isActive;
    }

    @Override
    public void takeAvatarPhoto() {
        // A first listener is set before the camera starts. On success it restarts the camera, and
        // on failure it asks the BaseActivity to check the denied permissions. The second
        // setTakePictureCallBackListener call comes after startTakeWayByCarema, so which listener
        // gets a given callback depends on when TakePictureManager delivers it.
        takePictureManager = new TakePictureManager(Utils.getActivity(this));
        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean success, File takeImage, Uri imgUri) {
                takePictureManager.startTakeWayByCarema();
            }

            @Override
            public void failed(int errorCode, List<String> deniedPermissions) {
                ((BaseActivity) mContext).checkPermissions(deniedPermissions.toArray(new String[0]));
            }
        });
        takePictureManager.startTakeWayByCarema();
        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean success, File takeImage, Uri imgUri) {
                // Luban gets the captured File when there is one and otherwise the returned Uri.
                Luban.Builder builder = Luban.with(mContext);
                if (takeImage != null) {
                    builder.load(takeImage);
                } else {
                    builder.load(imgUri);
                }
                // ignoreBy(100) tells Luban to leave images under 100 KB uncompressed. Compression
                // runs off the builder after launch(), and the result comes back to onSuccess.
                builder.ignoreBy(100)
                        .setCompressListener(new OnCompressListener() { //设置回调
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                // The compressed file is uploaded with type "6", the text form of
                                // the int.
                                mPresenter.uploadAvatar(String.valueOf(6), file);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // When compression fails, only a toast appears and nothing is
                                // uploaded.
                                ToastUtils.showShortToast("获取图片失败");
                            }
                        }).launch();
            }

            @Override
            public void failed(int errorCode, List<String> deniedPermissions) {
                // A failure reaching this listener just shows the same toast and does not ask for
                // permissions again.
                ToastUtils.showShortToast("获取图片失败");
            }
        });
    }

    @Override
    public void chooseAvatarGallery() {
        // Unlike the camera path, this casts mContext straight to Activity. It also starts the
        // album before setting any listener on the new manager, and then sets the permission-retry
        // listener and the compress-and-upload listener in turn.
        takePictureManager = new TakePictureManager((Activity) mContext);
        takePictureManager.startTakeWayByAlbum();
        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean success, File takeImage, Uri imgUri) {
                takePictureManager.startTakeWayByAlbum();
            }

            @Override
            public void failed(int errorCode, List<String> deniedPermissions) {
                ((BaseActivity) mContext).checkPermissions(deniedPermissions.toArray(new String[0]));
            }
        });
        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean success, File takeImage, Uri imgUri) {
                Luban.Builder builder = Luban.with(mContext);
                if (takeImage != null) {
                    builder.load(takeImage);
                } else {
                    builder.load(imgUri);
                }
                // This is the same compress-then-upload chain as the camera path: 100 KB
                // threshold, type "6", and a toast on error.
                builder.ignoreBy(100)
                        .setCompressListener(new OnCompressListener() { //设置回调
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                mPresenter.uploadAvatar(String.valueOf(6), file);
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.showShortToast("获取图片失败");
                            }
                        }).launch();
            }

            @Override
            public void failed(int errorCode, List<String> deniedPermissions) {
                ToastUtils.showShortToast("获取图片失败");
            }
        });
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        // The dialog is created once and reused. Touching outside does not close it, so it stays
        // up until the presenter calls hideLoading.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        return mLoadingDialog;
    }

    @Override
    public void setViewData(Data_ userInfo) {
        this.userInfo = userInfo;
        String avatarUrl = userInfo.headUrl;
        if (!avatarUrl.isEmpty()) {
            Picasso.get().load(avatarUrl)
                    .placeholder(R.mipmap.default_avatar_bg)
                    .error(R.mipmap.default_avatar_bg)
                    .into(profileImage);
        }
        String userName = userInfo.nickName;
        if (!userName.isEmpty()) {
            userNameText.setText(userName);
        } else {
            userNameText.setText("暂无");
        }
        String mobile = userInfo.mobile;
        if (!mobile.isEmpty()){
            userMobileText.setText(mobile);
        }
        String promotionCode = userInfo.recommendCode;
        promotionCodeText.setText(promotionCode);
        String createTime = userInfo.createTime;
        createTimeText.setText(createTime);
    }

    @Override
    public void uploadAvatarSuccess(File file) {
        // The local compressed file is shown straight away instead of loading a server URL.
        Picasso.get().load(file).into(profileImage);
    }

    @Override
    public void showLoading() {
        // Both show and hide go through getLoadingDialog, so calling either one first still
        // creates the dialog.
        getLoadingDialog().showDialog();
    }

    @Override
    public void hideLoading() {
        getLoadingDialog().dismiss();
    }

    @Override
    public TakePictureManager getTakePicManager() {
        return takePictureManager;
    }

    @Override
    public void modifyUserNameSuccess(String nickName) {
        userNameText.setText(nickName);
        // This is non-null here, because a rename can only start from this dialog's confirm
        // button.
        inputDialog.dismiss();
        this.userInfo.nickName = nickName;
        // Stores the edited record in the app so that it matches the label just set.
        MyApplication.setUserInfo(this.userInfo);
        ToastUtils.showShortToast("修改成功!");
    }

    private void initView() {
        // Inflating with this as root attaches view_profile to this FrameLayout. ButterKnife then
        // fills the annotated fields, which every later method depends on.
        ButterKnife.bind(this, inflate(mContext, R.layout.view_profile, this));

        txtRightTitle.setVisibility(View.GONE);
        txtMainTitle.setText("我的资料");
    }

    @Override
    public void setPresenter(IProfilePresenter.Presenter presenter) {
        // This is called from the ProfilePresenter constructor while the view's own constructor is
        // still running.
        mPresenter = presenter;
    }

    @Override
    public void showError(String obj) {
        ToastUtils.showShortToast(obj);
    }

    @Override
    public void needReLogin() {

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // isActive follows window attachment: it is true after attach and false after detach.
        isActive = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isActive = false;
    }

    @SuppressLint("InvalidR2Usage")
    @OnClick({R.id.txt_left_title, R.id.avatar_card, R.id.user_name_card})
    public void onViewClick(View view) {
        // The left title closes the host activity, the avatar card opens the source chooser, and
        // the name card opens the rename dialog filled with the current nickname.
        switch (view.getId()) {
            case R.id.txt_left_title:
                ((Activity) mContext).finish();
                break;
            case R.id.avatar_card:
                showDialogNotificationAction();
                break;
            case R.id.user_name_card:
                showInputDialog(userInfo.nickName);
                break;
        }
    }

    private BottomSheetDialog mBottomDialogNotificationAction;

    private void showDialogNotificationAction() {
        try {
            // The layout is inflated with no parent because the BottomSheetDialog becomes its
            // container. The catch below logs any exception in this setup and goes on without a
            // sheet, or with a partly set-up one.
            final View bottomSheetViewNotificationAction = ((Activity) mContext).getLayoutInflater().inflate(R.layout.dialog_bottom_notification_action, null);
            mBottomDialogNotificationAction = new BottomSheetDialog(mContext);
            mBottomDialogNotificationAction.setContentView(bottomSheetViewNotificationAction);
            bottomSheetViewNotificationAction.findViewById(R.id.choose_camera).setOnClickListener(view -> {
                // The camera button starts the capture and then closes the sheet, while the
                // gallery button closes the sheet first; both end with the sheet gone.
                takeAvatarPhoto();
                mBottomDialogNotificationAction.dismiss();
            });
            bottomSheetViewNotificationAction.findViewById(R.id.choose_gallery).setOnClickListener(view -> {
                mBottomDialogNotificationAction.dismiss();
                chooseAvatarGallery();
            });
            bottomSheetViewNotificationAction.findViewById(R.id.choose_cancel).setOnClickListener(view -> mBottomDialogNotificationAction.dismiss());

            mBottomDialogNotificationAction.show();
            // design_bottom_sheet is the Material container that wraps the content. It is looked
            // up after show(), and its background is cleared so the inflated layout's own
            // background is what shows. A null result ends in the catch above.
            FrameLayout bottomSheet = mBottomDialogNotificationAction.findViewById(R.id.design_bottom_sheet);
            bottomSheet.setBackground(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showInputDialog(String name) {
        // The dialog_soft_input style is applied to the builder, and its layout is supplied later
        // through the window.
        @SuppressLint("InflateParams") AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.dialog_soft_input);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit_name, null);
        Button btnOK = (Button) view.findViewById(R.id.dialog_btn_sure);
        Button btnCancel = (Button) view.findViewById(R.id.dialog_btn_cancel);
        EditText editName = (EditText) view.findViewById(R.id.name_edit);
        editName.setText(name);
        inputDialog = builder.create();
        inputDialog.setCanceledOnTouchOutside(false);
        inputDialog.show();
        // Setting the window content after show() replaces the AlertDialog's own layout, which it
        // puts in place while being shown.
        inputDialog.getWindow().setContentView(view);
        // Clearing these flags lets the EditText take focus and bring up the soft keyboard inside
        // the custom window content.
        inputDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The window resizes for the keyboard, and the keyboard stays hidden until the field is
        // tapped.
        inputDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        btnOK.setOnClickListener(view1 -> {
            // Empty input only shows a prompt and keeps the dialog open. Otherwise the dialog
            // stays open until modifyUserNameSuccess closes it, so a failed rename leaves the text
            // ready to edit.
            if (!StringUtils.isEmpty(editName.getText().toString())) {
                mPresenter.modifyUserName(editName.getText().toString());
            } else {
                showError("请输入要修改的昵称");
            }
        });
        // Cancel closes the dialog without sending any request.
        btnCancel.setOnClickListener(view1 -> inputDialog.dismiss());
    }
}
