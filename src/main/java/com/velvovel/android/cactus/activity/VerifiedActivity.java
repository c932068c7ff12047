/*
 * Runs a real-name verification form: it fetches the user's profile, fills in the fields and
 * certificate images, and locks the form once the profile's realNameAuth is "1". Area and bank
 * lists arrive from the base class through the ResourceCallBack methods, and each one builds an
 * options picker once and reuses it after that. Tapping a certificate image records that view's
 * tag as an upload type, then a camera or gallery image is compressed with Luban, uploaded and
 * shown with Picasso. Every request signs its parameter map with SignUtil only after all other
 * keys are in the map.
 */
package com.velvovel.android.cactus.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.reflect.TypeToken;
import com.okhttplib.HttpInfo;
import com.squareup.picasso.Picasso;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.adapter.ArrayAdapter;
import com.velvovel.android.cactus.base.BaseApplication;
import com.velvovel.android.cactus.base.ProfileBaseAcitity;
import com.velvovel.android.cactus.constants.Constants;
import com.velvovel.android.cactus.model.BaseData;
import com.velvovel.android.cactus.model.ProviceData;
import com.velvovel.android.cactus.model.user.BankInfo;
import com.velvovel.android.cactus.model.user.UserInfo;
import com.velvovel.android.cactus.util.OakLog;
import com.velvovel.android.cactus.util.PreferenceUtils;
import com.velvovel.android.cactus.util.SignUtil;
import com.velvovel.android.cactus.util.TakePictureManager;
import com.velvovel.android.cactus.util.ToastUtil;
import com.velvovel.android.cactus.view.SelectPicturePopupWindow;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements ResourceCallBack so the base class can report when area, bank and branch data have
 * loaded; onCreate registers this instance before it starts loading anything.
 */
public class VerifiedActivity extends ProfileBaseAcitity implements ProfileBaseAcitity.ResourceCallBack {

    @BindView(R.id_2.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id_2.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id_2.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id_2.id_card_image_front_view)
    ImageView idCardImageFrontView;
    @BindView(R.id_2.id_card_image_back_view)
    ImageView idCardImageBackView;
    @BindView(R.id_2.id_card_image_hand_view)
    ImageView idCardImageHandView;
    @BindView(R.id_2.bank_card_front_image_view)
    ImageView bankCardFrontImageView;
    @BindView(R.id_2.edit_area)
    TextView editArea;
    @BindView(R.id_2.edit_bank_name)
    TextView editBankName;
    @BindView(R.id_2.edit_bank_area)
    TextView editBankArea;
    @BindView(R.id_2.edit_id_card)
    EditText editIdCard;
    @BindView(R.id_2.edit_name)
    EditText editName;
    @BindView(R.id_2.edit_email_for_bill)
    EditText editEmailForBill;
    @BindView(R.id_2.edit_account_num)
    EditText editAccountNum;
    @BindView(R.id_2.edit_br_bank_name)
    AppCompatAutoCompleteTextView editBrBankName;
    @BindView(R.id_2.edit_bank_mobile_num)
    EditText editBankMobileNum;

    /**
     * A new bottom sheet is built each time a certificate image is tapped, so this field holds
     * only the most recent one.
     */
    private BottomSheetDialog mBottomDialogNotificationAction;

    /**
     * provinceItems and cityItems are parallel lists, where cityItems.get(i) holds the city names
     * of provinceItems.get(i); both pickers index them with the same selected positions.
     */
    private ArrayList<ProviceData> provinceItems = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityItems = new ArrayList<>();
    private ArrayList<String> bankItems = new ArrayList<>();
    private ArrayList<String> bankBranchItems = new ArrayList<>();
    /**
     * Rebuilt from the latest branch list every time the branch field gains focus.
     */
    private ArrayAdapter<String> branchBankAdapter;
    private SelectPicturePopupWindow mSelectPicturePopupWindow;
    /**
     * Stays null until the first camera or gallery flow starts, and is replaced on each flow;
     * activity and permission results are forwarded to whichever instance is current.
     */
    private TakePictureManager takePictureManager;


    /**
     * These hold the values that are loaded and submitted; the text-field values are copied in
     * only when the submit button is pressed, so they can lag behind what the user has typed.
     */
    private String mUserBank = "";
    private String mUserName = "";
    private String mUserIdCardNum = "";
    private String mUserEmail = "";
    private String mUserProvCode = "";
    private String mUserProvName = "";
    /**
     * The bank's province and city names are kept apart from the user's own area; the branch
     * lookup needs all three bank values to be non-empty.
     */
    private String mBankProvName = "";
    private String mUserCityCode = "";
    private String mBankCityName = "";
    private String mUserCityName = "";
    private String mUserAccountNum = "";
    private String mUserBranchBank = "";
    private String mUserMobile = "";

    /**
     * Stays null until the profile request succeeds; submit compares the typed email against it.
     */
    private UserInfo userInfo = null;

    /**
     * currentImageView and currentIMGType are set on tap and read only when compression finishes,
     * so the image goes to whichever view was tapped last.
     */
    private ImageView currentImageView;
    private ContentLoadingProgressBar currentLoadingBar;

    /**
     * Stays non-null after the first notice dialog, which stops showUpdateDialog from showing it
     * again.
     */
    private AlertDialog.Builder builder;



    /**
     * Passed to checkPermissions when the camera flow reports a failure.
     */
    protected String[] needPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    private OptionsPickerView pvAreaOptions = null;
    private OptionsPickerView pvBankAreaOptions = null;
    private OptionsPickerView bankOptions = null;
    private int provincePos = 0, cityPos = 0;
    private String province_id = "";
    private String city_id = "";
    private int currentIMGType = 0;
    private boolean isHasVerifiedInfo = false;

    /**
     * 0x64 is 100 and 0xC8 is 200.
     */
    public static final int PICK_CERT_PIC_FROM_CAMERA = 0x000064;
    public static final int PICK_CERT_PIC_FROM_GALLERY = 0x0000C8;
    /**
     * The suggestion array built from bankBranchItems for the branch autocomplete.
     */
    private String[] autoStrings;

    @Override
    protected int initLayout() {
        return R.layout.activity_verified;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after this call, so the base onCreate must already have
        // bound them.
        super.onCreate(savedInstanceState);
        txtMainTitle.setText("实名认证");
        // setCompoundDrawables uses the drawable's own bounds, unlike the WithIntrinsicBounds
        // variant, so without these bounds the check icon would have zero size.
        Drawable checkDrawable = getResources().getDrawable(R.drawable.baseline_check_white_24);
        checkDrawable.setBounds(0, 0, checkDrawable.getMinimumWidth(), checkDrawable.getMinimumHeight());
        txtRightTitle.setCompoundDrawables(null, null, checkDrawable, null);

        // The area, bank-area and bank-name fields do not open pickers directly; each one posts
        // its own message number (1, 16 and 4) to the inherited mHandler.
        editArea.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHandler.sendEmptyMessage(1);
            }
        });

        editBankArea.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHandler.sendEmptyMessage(16);
            }
        });



        editBankName.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHandler.sendEmptyMessage(4);
            }
        });


        txtLeftTitle.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txtRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text fields are copied into the fields here because checkVerify and the
                // request map read these fields, not the views.
                mUserName = editName.getText().toString().trim();
                mUserIdCardNum = editIdCard.getText().toString().trim();
                mUserEmail = editEmailForBill.getText().toString().trim();
                mUserAccountNum = editAccountNum.getText().toString().trim();
                mUserBranchBank = editBrBankName.getText().toString().trim();
                mUserMobile = editBankMobileNum.getText().toString().trim();

                // When checkVerify fails it has already shown a toast, and nothing is sent.
                if (checkVerify()) {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("full_name",mUserName);
                    map.put("id_number",mUserIdCardNum);
                    // Email is sent only when it changed or no profile has loaded; for example, if
                    // the loaded email is kept as it is, the map holds only the name, ID number,
                    // province and city codes, and the token.
                    if (userInfo == null || !mUserEmail.equals(userInfo.data.email)){
                        map.put("email",mUserEmail);
                    }
                    map.put("prov_code",mUserProvCode);
                    map.put("city_code",mUserCityCode);
                    map.put("token",BaseApplication.getUserToken());
                    // The sign is computed over the map as it stands at this point, so it has to
                    // be added after every other key; any key added later would not be covered.
                    map.put("sign", SignUtil.make_sign(map, BaseApplication.getInitData().data.newKey));
                    // editUserInfo is inherited from the base class and receives the signed map.
                    editUserInfo(map);
                }
            }
        });

        editBrBankName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The branch suggestions are rebuilt each time the field gains focus, so they pick
                // up a branch list fetched after the last bank or area choice.
                if (hasFocus) {
                    bankBranchItems = getBankBranchItems();
                    autoStrings = bankBranchItems.toArray(new String[0]);//list 转成 string 数组
                    branchBankAdapter = new ArrayAdapter<>(VerifiedActivity.this,
                            android.R.layout.simple_dropdown_item_1line, autoStrings);
                    editBrBankName.setAdapter(branchBankAdapter);
                }
            }
        });
        // These tags are read back as currentIMGType and sent as the upload "type"; for example,
        // tapping the back image uploads with type "2", and tapping the bank card uploads with
        // type "9".
        idCardImageFrontView.setTag(1);
        idCardImageBackView.setTag(2);
        idCardImageHandView.setTag(3);
        bankCardFrontImageView.setTag(9);

        // Registration comes before initData so that load callbacks triggered later find this
        // listener in place.
        setResourceCallBack(this);
        initData();
    }


    @Override
    protected void initData() {
        getUserInfo();
    }

    @OnClick({R.id_2.id_card_image_front_view, R.id_2.id_card_image_back_view,  R.id_2.id_card_image_hand_view, R.id_2.bank_card_front_image_view})
    public void onViewClicked(View view) {
        // The cast needs every clickable image to carry an Integer tag, and those tags are set in
        // onCreate.
        currentIMGType = (int) view.getTag();
        currentImageView = (ImageView) view;
        showDialogNotificationAction();
    }


    private void initProvinceView(){
        // The picker is built and bound to the lists only on first use; later calls just show the
        // same instance again.
        if (pvAreaOptions == null){
            pvAreaOptions = new OptionsPickerBuilder(VerifiedActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 is the province index and options2 is the city index within that
                    // province's list.
                    String tx = provinceItems.get(options1).getPickerViewText();
                    // A province with no cities shows only its name, and the previous city name is
                    // left in mUserCityName.
                    if (cityItems.get(options1).size() > 0){
                        String cityText = cityItems.get(options1).get(options2);
                        String areaText = tx + "  " + cityText;
                        mUserCityName = cityText;
                        mUserProvName = tx;
                        editArea.setText(areaText); //设置区域选择
                    } else{
                        mUserProvName = tx;
                        editArea.setText(mUserProvName);
                    }
                    provincePos = options1;
                    cityPos = options2;
                    // The codes come from parallel lists indexed the same way, so getCityIdItems()
                    // must line up with cityItems position by position.
                    mUserProvCode = provinceItems.get(options1).getId();
                    mUserCityCode = getCityIdItems().get(options1).get(options2);
                    pvAreaOptions.dismiss();
                }
            }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    final TextView tvFinish = v.findViewById(R.id_2.tv_finish);
                    TextView tvCancel = v.findViewById(R.id_2.tv_cancel);

                    tvFinish.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // returnData hands the current wheel positions to the select listener
                            // above, which saves them and dismisses the picker.
                            pvAreaOptions.returnData();
                        }
                    });

                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pvAreaOptions.dismiss();
                        }
                    });
                }
            }).build();//初始化视图控件

            // Two-level picker: the second wheel shows cityItems.get(i) for the province selected
            // at position i.
            pvAreaOptions.setPicker(provinceItems,cityItems);//二级选择器
        }
        pvAreaOptions.show();
    }

    private void initBankProvinceView(){
        if (pvBankAreaOptions == null){
            pvBankAreaOptions = new OptionsPickerBuilder(VerifiedActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Writes only the bank-location fields, so the user's own area and codes are
                    // left unchanged.
                    mBankProvName = provinceItems.get(options1).getPickerViewText();
                    if (cityItems.get(options1).size() > 0){
                        mBankCityName = cityItems.get(options1).get(options2);
                        String areaText = mBankProvName + "  " + mBankCityName;

                        editBankArea.setText(areaText); //设置区域选择
                    } else{
                        editBankArea.setText(mBankProvName);
                    }
                    // The branch lookup runs only after the bank and both bank-location names are
                    // set; choosing the area first and the bank second works just as well, because
                    // the bank picker repeats this check.
                    if(checkGetBranchBank())getBranchBankInfo(mUserBank,mBankProvName,mBankCityName);
                    pvBankAreaOptions.dismiss();
                }
            }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    final TextView tvFinish = v.findViewById(R.id_2.tv_finish);
                    TextView tvCancel = v.findViewById(R.id_2.tv_cancel);

                    tvFinish.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            pvBankAreaOptions.returnData();
                        }
                    });

                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pvBankAreaOptions.dismiss();
                        }
                    });
                }
            }).build();//初始化视图控件

            // It shares provinceItems and cityItems with the user-area picker but keeps its own
            // selection state.
            pvBankAreaOptions.setPicker(provinceItems,cityItems);//二级选择器
        }
        pvBankAreaOptions.show();
    }

    private void initBankView() {
        if (bankOptions == null){
            bankOptions = new OptionsPickerBuilder(VerifiedActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Single-level picker, so only options1 matters.
                    String tx = bankItems.get(options1);
                    editBankName.setText(tx);
                    mUserBank = tx;
                    // The guard checks the bank area fields, and the lookup passes the same bank
                    // province and city names.
                    if(checkGetBranchBank())getBranchBankInfo(mUserBank,mBankProvName,mBankCityName);
                    bankOptions.dismiss();
                }
            }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    final TextView tvFinish = v.findViewById(R.id_2.tv_finish);
                    TextView tvCancel = v.findViewById(R.id_2.tv_cancel);

                    tvFinish.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            bankOptions.returnData();
                        }
                    });

                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bankOptions.dismiss();
                        }
                    });
                }
            }).build();//初始化视图控件

            // The bank list is bound once, when the picker is first built.
            bankOptions.setPicker(bankItems);
        }
        bankOptions.show();
    }

    /**
     * The callback is set after the album starts; the result comes back later through
     * onActivityResult, which passes it to this manager.
     */
    private void chooseCertGallery() {
        takePictureManager = new TakePictureManager(this);
        takePictureManager.startTakeWayByAlbum();
        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean takeSuccess, File imgFile, Uri imgUri) {
                // Loads the Uri when the manager supplies one and falls back to the File
                // otherwise.
                Luban.Builder builder = Luban.with(getApplicationContext());
                if (imgUri != null) {
                    builder.load(imgUri);
                } else {
                    builder.load(imgFile);
                }
                // Luban's ignoreBy is in KB, so images under 100 KB are passed through without
                // compression.
                builder.ignoreBy(100).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // Shows the compressed file in the tapped view and then uploads it under
                        // that view's type.
                        Picasso.with(VerifiedActivity.this).load(file).into(currentImageView);
                        uploadImage(file, currentIMGType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(getApplicationContext(), "获取图片失败");
                    }
                }).launch();
            }

            @Override
            public void failed(int errorCode, List<String> deniedPers) {
                ToastUtil.show(getApplicationContext(), "获取图片失败");
            }
        });
    }

    private void takeCertPhoto() {
        takePictureManager = new TakePictureManager(this);

        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean takeSuccess, File imgFile, Uri imgUri) {
                takePictureManager.startTakeWayByCarema();
            }

            @Override
            public void failed(int errorCode, List<String> deniedPers) {
                checkPermissions(needPermissions);
            }
        });
        takePictureManager.startTakeWayByCarema();
        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean takeSuccess, File imgFile, Uri imgUri) {
                // Same compression path as the gallery flow, except that here the upload starts
                // before the preview is loaded.
                Luban.Builder builder = Luban.with(getApplicationContext());
                if (imgUri != null) {
                    builder.load(imgUri);
                } else {
                    builder.load(imgFile);
                }
                builder.ignoreBy(100).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadImage(file, currentIMGType);
                        Picasso.with(VerifiedActivity.this).load(file).into(currentImageView);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(getApplicationContext(), "获取图片失败");
                    }
                }).launch();
            }

            @Override
            public void failed(int errorCode, List<String> deniedPers) {
                ToastUtil.show(getApplicationContext(), "获取图片失败");
            }
        });
    }

    /**
     * Uploads one certificate image as a multipart "file" part together with the token and the
     * type, signed with the init-data key.
     */
    private void uploadImage(File file, int type) {
        getLoadingDialog().showDialog();
        Map<String , String> map = new HashMap<String, String > ();
        HttpInfo.Builder builder = new HttpInfo.Builder();

        map.put("token",BaseApplication.getUserToken());
        // type is the tapped view's tag (1, 2, 3 or 9), turned into a string.
        map.put("type", String.valueOf(type));
        map.put("sign", SignUtil.make_sign(map, BaseApplication.getInitData().data.newKey));
        doFileHttpAsync((new HttpInfo.Builder().
                setUrl("https://server.example/agency/picture/upload").
                setRequestType(1).
                addParams(map).
                addUploadFile("file",file.getPath())).build(), new com.okhttplib.callback.Callback() {
            @Override
            public void onSuccess(HttpInfo info) {
                BaseData result = info.getRetDetail(new TypeToken<BaseData<com.velvovel.android.cactus.model.file.File>>() {
                }.getType());
                // Success needs respcd "0000" and non-null data; writing the literal first means a
                // null respcd still compares as false instead of throwing.
                if (!"0000".equals(result.respcd) || result.data == null) {
                    ToastUtil.show(getApplicationContext(), result.respmsg);
                    return;
                }
                String filetype = "";
                String allUrl = "";
                filetype = ((com.velvovel.android.cactus.model.file.File) result.data).data.type;
                allUrl = ((com.velvovel.android.cactus.model.file.File) result.data).data.url;
                ToastUtil.show(getApplicationContext(),"上传成功");
            }

            @Override
            public void onFailure(HttpInfo info) {
                // The failure body may not parse as BaseData, so any exception falls back to a
                // generic toast.
                try {
                    BaseData result = info.getRetDetail(new TypeToken<BaseData<com.velvovel.android.cactus.model.file.File>>(){}.getType());
                    ToastUtil.show(getApplicationContext(),result.respmsg);
                }catch (Exception e){
                    ToastUtil.show(getApplicationContext(),"上传失败");
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The manager exists only after a picture flow has started, so permission results that
        // come earlier are not forwarded.
        if(takePictureManager != null){
            takePictureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * True only when the bank and the bank province and city names are all non-empty.
     */
    private boolean checkGetBranchBank(){
        if (mBankCityName.isEmpty() || mBankProvName.isEmpty() || mUserBank.isEmpty()){
            return false;
        }

        return true;
    }

    /**
     * The checks run in a fixed order and stop at the first empty value, so only one toast is
     * shown; the bank fields are not checked here.
     */
    private boolean checkVerify() {
        if (mUserName.isEmpty()){
            ToastUtil.show(this,"请输入姓名");
            return false;
        }

        if (mUserIdCardNum.isEmpty()){
            ToastUtil.show(this,"请输入身份证号");
            return false;
        }

        if (mUserEmail.isEmpty()){
            ToastUtil.show(this,"请输入对账邮箱");
            return false;
        }

        // Both codes are needed; a province chosen with no city code still fails here.
        if (mUserProvCode.isEmpty() || mUserCityCode.isEmpty()){
            ToastUtil.show(this,"请选择所在地区");
            return false;
        }

        return true;
    }

    @Override
    public void areaLoadSuccess() {
        // The lists are reloaded from the base class before the picker is shown; the picker binds
        // them only the first time it is built.
        provinceItems = getProvinceItems();
        cityItems = getCityItems();
        initProvinceView();
    }

    @Override
    public void areaLoadFail() {

    }

    @Override
    public void bankAreaLoadSuccess() {
        // Refreshes the same shared province and city lists before showing the bank-area picker.
        provinceItems = getProvinceItems();
        cityItems = getCityItems();
        initBankProvinceView();
    }

    @Override
    public void bankAreaLoadFail() {

    }

    @Override
    public void bankLoadSuccess() {
        // The bank list is refreshed before the bank picker is built or shown.
        bankItems = getBankItems();
        initBankView();
    }

    @Override
    public void bankLoadFail() {

    }

    @Override
    public void branchBankLoadSuccess() {

    }

    @Override
    public void branchBankLoadFail() {

    }

    /**
     * Needs userInfo to be set; it is called only after a successful profile response.
     */
    private void initInputText() {

        mUserName = userInfo.data.fullName;
        editName.setText(mUserName);
        mUserIdCardNum = userInfo.data.idNumber;
        editIdCard.setText(mUserIdCardNum);
        mUserEmail = userInfo.data.email;
        editEmailForBill.setText(mUserEmail);
        mUserProvName = userInfo.data.provDesc;
        mUserProvCode = userInfo.data.provCode;
        mUserCityName = userInfo.data.cityDesc;
        mUserCityCode = userInfo.data.cityCode;
        // Shows the province and city names separated by a space, the same way the pickers show
        // them.
        editArea.setText(String.format("%s %s", mUserProvName, mUserCityName));

        // Only the first bank entry is used to fill in the bank fields.
        if (userInfo.data.bankInfo != null && userInfo.data.bankInfo.size() > 0) {
            BankInfo bankInfo = userInfo.data.bankInfo.get(0);
            mUserAccountNum = bankInfo.cardNo;
            editAccountNum.setText(mUserAccountNum);
            mUserBank = bankInfo.bankName;
            editBankName.setText(mUserBank);
            mUserMobile = bankInfo.mobile;
            editBankMobileNum.setText(mUserMobile);
            mUserBranchBank = bankInfo.bankBranch;
            editBrBankName.setText(mUserBranchBank);
            mBankProvName = bankInfo.bankProv;
            mBankCityName = bankInfo.bankCity;
            editBankArea.setText(String.format("%s %s", mBankProvName, mBankCityName));
        }


        // Each image loads only when its URL is non-empty, and the placeholder resource also
        // serves as the error image.
        String urlFront = userInfo.data.idNumberFrontUrl;
        if (!urlFront.isEmpty()) {
            Picasso
                    .with(this)
                    .load(urlFront)
                    .placeholder(R.mipmap.id_card_front)
                    .error(R.mipmap.id_card_front)
                    .into(idCardImageFrontView);
        }

        String urlBack = userInfo.data.idNumberBackUrl;
        if (!urlBack.isEmpty()) {
            Picasso
                    .with(this)
                    .load(urlBack)
                    .placeholder(R.mipmap.id_card_back)
                    .error(R.mipmap.id_card_back)
                    .into(idCardImageBackView);
        }

        String urlHand = userInfo.data.idNumberHandUrl;
        if (!urlHand.isEmpty()) {
            Picasso
                    .with(this)
                    .load(urlHand)
                    .placeholder(R.mipmap.id_card_hand)
                    .error(R.mipmap.id_card_hand)
                    .into(idCardImageHandView);
        }

        String urlBank = userInfo.data.bankCertFrontUrl;
        if (!urlBank.isEmpty()) {
            Picasso
                    .with(this)
                    .load(urlBank)
                    .placeholder(R.mipmap.bank_card_front)
                    .error(R.mipmap.bank_card_front)
                    .into(bankCardFrontImageView);
        }
    }

    /**
     * Fetches the profile, then either locks the form or shows the notice, and fills the form in
     * both cases.
     */
    protected void getUserInfo() {
        Map<String, String> map = new HashMap<String, String>();
        String token = PreferenceUtils.getPrefString(this,"user_token","");
        map.put("token", BaseApplication.getUserToken());
        // This request is signed with Constants.APP_SECRET, while the submit and upload requests
        // use the init-data newKey.
        map.put("sign", SignUtil.make_sign(map, Constants.APP_SECRET));

        doHttpAsync((new HttpInfo.Builder().
                setUrl("https://server.example/agency/basic/detail").
                setRequestType(2).
                addParams(map)).
                build(), new com.okhttplib.callback.Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                BaseData result = info.getRetDetail(new TypeToken<BaseData<UserInfo>>() {
                }.getType());
                // Any response code other than "0000" only shows the server message, and the form
                // stays empty.
                if (result.respcd.equals("0000")) {
                    userInfo = (UserInfo)result.data;
                    // realNameAuth "1" sets isHasVerifiedInfo and disables the inputs and submit.
                    // Any other value shows the notice dialog, and the form is filled either way.
                    if (((UserInfo) result.data).data.realNameAuth.equals("1")) {
                        isHasVerifiedInfo = true;
                        setInfoDisable();
                        txtRightTitle.setEnabled(false);
                    } else {
                        showUpdateDialog();
                    }
                    // Filling the fields after they are disabled still works, because setText does
                    // not depend on the enabled state.
                    initInputText();
                } else {
                    ToastUtil.show(getApplicationContext(), result.respmsg);
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                // Logs the failure body before the toast.
                OakLog.d(info.getResponse().body()+"");
                ToastUtil.show(getApplicationContext(),"获取用户信息失败");
            }
        });

    }

    /**
     * Disables every input and certificate image; disabled images get no clicks, so onViewClicked
     * cannot start an upload.
     */
    private void setInfoDisable() {
        editEmailForBill.setEnabled(false);
        editAccountNum.setEnabled(false);
        editBankArea.setEnabled(false);
        editBankName.setEnabled(false);
        editBrBankName.setEnabled(false);
        editBankMobileNum.setEnabled(false);
        editName.setEnabled(false);
        editIdCard.setEnabled(false);
        editEmailForBill.setEnabled(false);
        editArea.setEnabled(false);

        idCardImageFrontView.setEnabled(false);
        idCardImageBackView.setEnabled(false);
        idCardImageHandView.setEnabled(false);
        bankCardFrontImageView.setEnabled(false);
    }

    private void showUpdateDialog() {
        // Only the first call builds and shows the dialog; later calls do nothing because builder
        // is already set.
        if(builder == null){
            builder = new AlertDialog.Builder(this);
            builder.setTitle("温馨提示");
            builder.setMessage("请确保您填写信息的真实性，否则将影响您的实名认证结果！\n" +
                    "实名信息提交后，将不能随意修改。");

            builder.setPositiveButton("我已知晓", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // The dialog is created and shown straight from the builder, so no reference to it is
            // kept.
            builder.create().show();
        }
    }

    private void showDialogNotificationAction() {
        try {
            // Inflated with no parent, because setContentView attaches it to the bottom sheet.
            View parent = getLayoutInflater().inflate(R.layout.dialog_bottom_notification_action,null);
            mBottomDialogNotificationAction = new BottomSheetDialog(this);
            mBottomDialogNotificationAction.setContentView(parent);
            parent.findViewById(R.id_2.choose_camera).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each option dismisses the sheet before starting its picture flow.
                    mBottomDialogNotificationAction.dismiss();
                    takeCertPhoto();
                }
            });

            parent.findViewById(R.id_2.choose_gallery).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBottomDialogNotificationAction.dismiss();
                    chooseCertGallery();
                }
            });

            parent.findViewById(R.id_2.choose_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBottomDialogNotificationAction.dismiss();
                }
            });

            mBottomDialogNotificationAction.show();
            // The design_bottom_sheet container can be looked up only after show(), and clearing
            // its background lets the inflated layout's own background show.
            FrameLayout bottomSheet = (FrameLayout) mBottomDialogNotificationAction.findViewById(R.id_2.design_bottom_sheet);
            bottomSheet.setBackground(null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
