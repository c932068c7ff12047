/*
 * Shows the user's profile, which arrives as a UserInfo extra, and lets the user change their
 * nickname or replace their avatar. onCreate binds the views, wires the title, avatar and name
 * rows, then initData copies the profile's fields into the text views. The avatar row opens a
 * bottom sheet whose camera or gallery choice builds a TakePictureManager; the picked image is
 * compressed with Luban, sent by uploadImage and shown in profileImage. The name row opens an edit
 * dialog whose confirm button posts through editUserInfo, which closes that dialog and updates the
 * shown name only when the server reports success.
 */
package com.velvovel.android.cactus.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.okhttplib.HttpInfo;
import com.squareup.picasso.Picasso;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseActivity;
import com.velvovel.android.cactus.base.BaseApplication;
import com.velvovel.android.cactus.model.BaseData;
import com.velvovel.android.cactus.model.user.UserInfo;
import com.velvovel.android.cactus.util.SignUtil;
import com.velvovel.android.cactus.util.TakePictureManager;
import com.velvovel.android.cactus.util.ToastUtil;
import com.velvovel.android.cactus.view.SelectPicturePopupWindow;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Methods called here but not defined here, such as getLoadingDialog, checkPermissions,
 * doHttpAsync and doFileHttpAsync, are inherited; initLayout and initData override hooks of the
 * base class.
 */
public class ProfileActivity extends BaseActivity{

    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;

    @BindView(R.id.profile_image)
    CircleImageView profileImage;

    @BindView(R.id.user_name_card)
    LinearLayout userNameCard;
    @BindView(R.id.mobile_card)
    LinearLayout mobileCard;
    @BindView(R.id.promotion_code_card)
    LinearLayout promotionCodeCard;
    @BindView(R.id.user_create_time_card)
    LinearLayout userCreateTimeCard;
    @BindView(R.id.avatar_card)
    LinearLayout avatarCard;
    @BindView(R.id.user_name_text)
    TextView userNameText;
    @BindView(R.id.user_mobile_text)
    TextView userMobileText;
    @BindView(R.id.promotion_code_text)
    TextView promotionCodeText;
    @BindView(R.id.create_time_text)
    TextView createTimeText;

    private SelectPicturePopupWindow mSelectPicturePopupWindow;
    /**
     * Replaced by each camera or gallery choice and null until the first one, which is why
     * onActivityResult and onRequestPermissionsResult check it before forwarding.
     */
    private TakePictureManager takePictureManager;
    /**
     * Avatar source picker, rebuilt on every showDialogNotificationAction call.
     */
    private BottomSheetDialog mBottomDialogNotificationAction;
    /**
     * Name dialog from the latest showInputDialog call; editUserInfo dismisses it on success, so a
     * rename has to start from this dialog.
     */
    private AlertDialog dialog;
    /**
     * Profile handed in under the "user_info" extra; read in onCreate before any listener or
     * initData uses it.
     */
    private UserInfo mUserInfo;

    @Override
    protected int initLayout() {
        return R.layout.activity_profile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through ProfileActivity_ViewBinding, so it must run before
        // any of those fields is used below.
        ButterKnife.bind(this);
        // Not null-checked: the intent must carry a UserInfo with non-null data, because the name
        // listener and initData read its fields directly.
        mUserInfo = (UserInfo) getIntent().getSerializableExtra("user_info");
        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right title slot is hidden on this screen.
        txtRightTitle.setVisibility(View.GONE);
        txtMainTitle.setText("我的资料");

        avatarCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogNotificationAction();
            }
        });



        userNameCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prefills the dialog with the nickname from the profile the screen was opened
                // with.
                showInputDialog(mUserInfo.data.nickName);
            }
        });
        // Runs last because it needs both the bound views and mUserInfo.
        initData();
    }

    /**
     * Builds a new AlertDialog on each call and stores it in dialog, replacing any earlier
     * reference; the dialog closes only through cancel or a successful rename in editUserInfo.
     */
    private void showInputDialog( String currentName){
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.dialog_soft_input);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_edit_name, null);
        Button confirm = (Button)view.findViewById(R.id.dialog_btn_sure);
        Button cancel = (Button)view.findViewById(R.id.dialog_btn_cancel);
        final EditText nameEdit = (EditText) view.findViewById(R.id.name_edit);
        nameEdit.setText(currentName);
        // Touching outside does not close it, so only its buttons can end it.
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The custom view is set on the window after show(), since AlertDialog installs its own
        // content while it is being shown and would otherwise cover this view.
        dialog.getWindow().setContentView(view);
        // AlertDialog sets FLAG_ALT_FOCUSABLE_IM when its own content has no text field; clearing
        // it together with FLAG_NOT_FOCUSABLE lets the EditText take focus and bring up the soft
        // keyboard.
        dialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // The keyboard starts hidden, and when it opens the window is resized so the buttons stay
        // above it.
        dialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh map per click holding only nick_name; editUserInfo adds token and sign
                // to this same map. The text is sent untrimmed, and an empty box is sent as an
                // empty name.
                Map<String,String> map =new HashMap<>();
                map.put("nick_name",nameEdit.getText().toString());
                editUserInfo(map);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Starts an album pick and registers result listeners on a new TakePictureManager, so results
     * from onActivityResult reach the newest instance.
     */
    private void chooseAvatarGallery( ){
        takePictureManager = new TakePictureManager(ProfileActivity.this);
        takePictureManager.startTakeWayByAlbum();

        // Listener that reopens the album on success and passes any denied permissions to
        // checkPermissions as an array.
        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean success, File outFile, Uri fileUri) {
                takePictureManager.startTakeWayByAlbum();

            }

            @Override
            public void failed(int errorCode, List<String> deniedPermissions) {

                // toArray with a zero-length array returns a String[] sized to the list.
                String[] permissions = deniedPermissions.toArray(new String[0]);
                checkPermissions(permissions);
            }
        });

        // Listener that compresses the chosen image, then uploads and displays it; a failure only
        // shows a toast.
        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean success, File outFile, Uri fileUri) {
                Luban.Builder builder = Luban.with(getApplicationContext());
                // The manager can hand back a file or only a content Uri, so whichever is present
                // is the one loaded.
                if (outFile != null) {
                    builder.load(outFile);
                } else {
                    builder.load(fileUri);
                }
                // With ignoreBy(100), images under 100 KB are passed through uncompressed;
                // launch() starts the work and reports to the listener.
                builder.ignoreBy(100).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        uploadImage(file,6);

                        // The compressed local file is shown right away, without waiting for the
                        // upload to finish.
                        Picasso.with(getApplicationContext())
                                .load(file)
                                .into(profileImage);

                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
            }

            @Override
            public void failed(int errorCode, List<String> deniedPermissions) {
                ToastUtil.show(getApplicationContext(),"获取图片失败");
            }
        });

    }
    /**
     * Camera counterpart of chooseAvatarGallery, with the same compress, upload and display steps.
     */
    private void takeAvatarPhoto( ){
        takePictureManager = new TakePictureManager(ProfileActivity.this);
        // Listener that restarts the camera on success and passes denied permissions to
        // checkPermissions.
        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean success, File outFile, Uri fileUri) {
                takePictureManager.startTakeWayByCarema();

            }

            @Override
            public void failed(int errorCode, List<String> deniedPermissions) {

                String[] permissions = deniedPermissions.toArray(new String[0]);
                checkPermissions(permissions);
            }
        });
        // Starts capture; the photo comes back through onActivityResult, which forwards it to this
        // manager.
        takePictureManager.startTakeWayByCarema();

        // Same handling as the gallery path: compress from the file or the Uri, then upload and
        // show the result.
        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean success, File outFile, Uri fileUri) {
                Luban.Builder builder = Luban.with(getApplicationContext());
                if (outFile != null) {
                    builder.load(outFile);
                } else {
                    builder.load(fileUri);
                }
                builder.ignoreBy(100).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        uploadImage(file,6);

                        Picasso.with(getApplicationContext())
                        .load(file)
                        .into(profileImage);

                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();

            }

            @Override
            public void failed(int errorCode, List<String> deniedPermissions) {
                ToastUtil.show(getApplicationContext(),"获取图片失败");
            }
        });

    }

    /**
     * Copies the profile into the views; headUrl, nickName and mobile must be non-null because
     * isEmpty is called on them, while recommendCode and createTime go straight to setText.
     */
    @Override
    protected void initData(){
        String avatarUrl =mUserInfo.data.headUrl;

        // With an empty URL Picasso is never called and the layout's own image stays; a URL that
        // fails to load falls back to default_avatar_bg.
        if(!avatarUrl.isEmpty()){
            Picasso.with(this)
                    .load(avatarUrl)
                    .placeholder(R.mipmap.default_avatar_bg)
                    .error(R.mipmap.default_avatar_bg)
                    .into(profileImage);
        }
        String name =mUserInfo.data.nickName;
        // An empty nickname shows a fixed placeholder text instead.
        if(!name.isEmpty()){
            userNameText.setText(name);
        }else{
            userNameText.setText("暂无");
        }
        String mobile =mUserInfo.data.mobile;

        // An empty mobile leaves the text view with whatever the layout set.
        if(!mobile.isEmpty()){

            userMobileText.setText(mobile);
        }
        String code =mUserInfo.data.recommendCode;
        promotionCodeText.setText(code);

        String createTime =mUserInfo.data.createTime;
        createTimeText.setText(createTime);
    }

    /**
     * Posts the image as a multipart form with token, type and sign; both avatar paths pass type
     * 6. The loading dialog is shown before the request is built.
     */
    private void uploadImage(File file, int type) {
        this.getLoadingDialog().showDialog();
        Map<String, String> map = new HashMap<>();
        com.okhttplib.HttpInfo.Builder httpInfoBuilder = new com.okhttplib.HttpInfo.Builder();
        map.put("token", BaseApplication.getUserToken());
        map.put("type", String.valueOf(type));

        // The sign is computed from the map once token and type are in it, so it has to be the
        // last entry put; a field added after this line would not be part of the signing input.
        map.put("sign", SignUtil.make_sign(map, BaseApplication.getInitData().data.newKey));

        // The file is attached under the form field "file", read from its path.
        com.okhttplib.HttpInfo info = httpInfoBuilder
                .setUrl("https://backend.example/agency/picture/upload")
                .setRequestType(1)
                .addParams(map)
                .addUploadFile("file", file.getPath())
                .build();
        doFileHttpAsync(info, new com.okhttplib.callback.Callback() {
            @Override
            public void onSuccess(com.okhttplib.HttpInfo info) {

                // The response body is parsed as BaseData wrapping a model.file.File, whose nested
                // data carries the stored type and url.
                com.velvovel.android.cactus.model.BaseData baseData = (com.velvovel.android.cactus.model.BaseData) info.getRetDetail(new com.google.gson.reflect.TypeToken<com.velvovel.android.cactus.model.BaseData<com.velvovel.android.cactus.model.file.File>>() {
                }.getType());
                String fileType = ((com.velvovel.android.cactus.model.file.File) baseData.data).data.type;
                String fileUrl = ((com.velvovel.android.cactus.model.file.File) baseData.data).data.url;
                ToastUtil.show(getApplicationContext(),"上传成功");

            }

            @Override
            public void onFailure(com.okhttplib.HttpInfo info) {
                try{

                    com.velvovel.android.cactus.model.BaseData baseData = (com.velvovel.android.cactus.model.BaseData) info.getRetDetail(new com.google.gson.reflect.TypeToken<com.velvovel.android.cactus.model.BaseData<com.velvovel.android.cactus.model.file.File>>() {
                    }.getType());
                    // Shows the server's respmsg when the body parses; any exception while parsing
                    // or casting falls back to a fixed toast.
                    ToastUtil.show(getApplicationContext(),baseData.respmsg);
                }catch (Exception e){
                    ToastUtil.show(getApplicationContext(),"上传失败");
                }

            }
        });
    }


    /**
     * Camera and album results land here and are forwarded so the manager can call its listener;
     * nothing is forwarded before the first avatar choice.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (takePictureManager != null) {
            takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
        }

    }
    /**
     * Permission answers are forwarded the same way, letting the manager go on or report the
     * denied permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (takePictureManager != null) {
            takePictureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    /**
     * Sends the given fields plus token and sign to the modify endpoint. The caller's map is used
     * directly, not copied, so it gains token and sign, and the success branch reads nick_name
     * back from it.
     */
    public void editUserInfo(Map<String,String> editUser) {

        Map<String,String> map  =editUser;
        map.put("token", BaseApplication.getUserToken());
        // Signed after token is added, matching the order in uploadImage.
        map.put("sign", SignUtil.make_sign(map, BaseApplication.getInitData().data.newKey));
        HttpInfo info = new HttpInfo.Builder()
                .setRequestType(1)
                .addParams(map)
                .setUrl("https://backend.example/agency/basic/modify")
                .build();
        doHttpAsync(info, new com.okhttplib.callback.Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {

                BaseData baseData = (BaseData) info.getRetDetail(new TypeToken<BaseData>() {
                }.getType());
                // Only respcd "0000" counts as success: the shown name is updated, the edit dialog
                // closed and a toast shown. Any other code shows respmsg and leaves the dialog
                // open for another try.
                if(baseData.respcd.equals("0000")){
                    userNameText.setText(editUser.get("nick_name"));
                    dialog.dismiss();
                    ToastUtil.show(getApplicationContext(), "修改成功!");


                }else{
                   ToastUtil.show(getApplicationContext(), baseData.respmsg);
                }
            }
            @Override
            public void onFailure(HttpInfo info) throws IOException {
            }
        });

    }
    /**
     * Builds a new bottom sheet on each call with camera, gallery and cancel actions; any
     * exception while building or showing it is printed and swallowed, so the sheet may simply not
     * appear.
     */
    private void showDialogNotificationAction() {
        //设置布局
        try {
            View view = getLayoutInflater().inflate(R.layout.dialog_bottom_notification_action, null);
            //初始化Dialog
            mBottomDialogNotificationAction = new BottomSheetDialog(this);
            mBottomDialogNotificationAction.setContentView(view);

            view.findViewById(R.id.choose_camera).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    takeAvatarPhoto();
                    mBottomDialogNotificationAction.dismiss();
                }
            });
            view.findViewById(R.id.choose_gallery).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBottomDialogNotificationAction.dismiss();
                    chooseAvatarGallery();

                }
            });
            view.findViewById(R.id.choose_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBottomDialogNotificationAction.dismiss();
                }
            });
            mBottomDialogNotificationAction.show();
            // The sheet's container is looked up after show() and its background cleared, so only
            // the inflated layout's own background is visible.
            FrameLayout bottomSheet = (FrameLayout) mBottomDialogNotificationAction.findViewById(R.id.design_bottom_sheet);
            //设置透明背景
            bottomSheet.setBackground(null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
