/*
 * Screen for adding a delivery address or editing an existing one. When an "address" intent extra
 * is present, the form is prefilled from it, and tapping the right title validates the fields and
 * posts them to the modify endpoint with the existing address id; without the extra they go to the
 * add endpoint. Province and city come from a two-level picker that is built lazily in
 * areaLoadSuccess from the lists the base class supplies. validInput refreshes the text fields,
 * and the picker and checkbox set the area and default flag, before either request reads them.
 * Each request carries the user token and a sign computed over the other parameters, and a success
 * code closes the screen.
 */
package com.velvovel.android.cactus.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.reflect.TypeToken;
import com.okhttplib.HttpInfo;
import com.okhttplib.callback.Callback;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseApplication;
import com.velvovel.android.cactus.base.ProfileBaseAcitity;
import com.velvovel.android.cactus.model.BaseData;
import com.velvovel.android.cactus.model.ProviceData;
import com.velvovel.android.cactus.model.address.Info;
import com.velvovel.android.cactus.util.CommonUtil;
import com.velvovel.android.cactus.util.OakLog;
import com.velvovel.android.cactus.util.SignUtil;
import com.velvovel.android.cactus.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EditAddressActivity extends ProfileBaseAcitity implements ProfileBaseAcitity.ResourceCallBack {
    @BindView(R.id.name_edit) EditText nameEdit;
    @BindView(R.id.mobile_edit) EditText mobileEdit;
    @BindView(R.id.address_edit_text) EditText addressEditText;
    @BindView(R.id.choose_area_view) TextView chooseAreaTextView;
    @BindView(R.id.checkbox) CheckBox checkedTextView;

    @BindView(R.id.txt_left_title) TextView txtLeftTitle;
    @BindView(R.id.txt_main_title) TextView txtMainTitle;
    @BindView(R.id.txt_right_title) TextView txtRightTitle;

    private static final int MSG_LOAD_DATA = 0x001;
    private static final int MSG_LOAD_SUCCESS = 0x002;
    private static final int MSG_LOAD_FAILED = 0x003;

    private OptionsPickerView pvOptions = null;
    private OptionsPickerView bankOptions = null;
    private ArrayList<ProviceData> provinceItems = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityItems = new ArrayList<>();
    /**
     * Indexes of the last picker choice, recorded when a selection is confirmed.
     */
    private int provincePos = 0;
    private int cityPos = 0;
    /**
     * These stay empty until an area is picked or copied from the edited address, and validInput
     * rejects the form while either is empty.
     */
    private String mCityName = "";
    private String mProvinceName = "";
    private Info editAddress;
    /**
     * Chooses between addAddress and modifyAddress on submit.
     */
    private boolean isEdit = false;
    /**
     * Holds "1" or "0" once the checkbox is clicked or an address is loaded; for a new address it
     * stays empty until then and is sent as is.
     */
    private String isDefault = "";
    /**
     * mName, mMobile and address are only filled by validInput, so they hold the trimmed text of
     * the last validation.
     */
    private String mName;
    private String mMobile;
    private String address;

    @Override protected int initLayout() {
        return R.layout.activity_edit_address;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set to its
        // intrinsic minimum size first or the check icon would not appear.
        Drawable drawable = getResources().getDrawable(R.drawable.baseline_check_white_24);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        txtRightTitle.setCompoundDrawables(null, null, drawable, null);
        // Registers this activity so the area and bank load results from the base class arrive in
        // the callback methods below.
        setResourceCallBack(this);
        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });

        // Runs after ButterKnife.bind, so the bound views are non-null when initData fills them.
        initData();
    }

    @Override protected void initData() {
        super.initData();
        // A null extra means add mode; otherwise every field below is copied from the parcel.
        editAddress = getIntent().getParcelableExtra("address");
        if (editAddress == null)
            txtMainTitle.setText("添加新地址");
        else
            txtMainTitle.setText("编辑地址");
        if (editAddress != null) {
            nameEdit.setText(editAddress.accountName);
            mobileEdit.setText(editAddress.mobile);
            chooseAreaTextView.setTextColor(getResources().getColor(R.color.textColorDark));
            // The area is shown as province and city joined by one space, the same format the
            // picker writes on selection.
            chooseAreaTextView.setText(String.format("%s %s", editAddress.provDesc, editAddress.cityDesc));
            mCityName = editAddress.cityDesc;
            mProvinceName = editAddress.provDesc;
            isDefault = editAddress.defaultFlag;
            // Only a flag of exactly "1" checks the box; any other value leaves it unchecked.
            if (isDefault.equals("1")) {
                checkedTextView.setChecked(true);
            } else {
                checkedTextView.setChecked(false);
            }
            addressEditText.setText(editAddress.address);

            isEdit = true;
        } else
            isEdit = false;
    }

    /**
     * The right title submits, the area text opens the picker, and the checkbox updates isDefault.
     */
    @OnClick({ R.id.txt_right_title, R.id.choose_area_view, R.id.checkbox })
    public void onClickView(View clickView) {
        switch (clickView.getId()) {
            case R.id.txt_left_title:
                finish();
                break;
            case R.id.txt_right_title:
                // validInput also copies the trimmed text into mName, mMobile and address, so it
                // must run before the request methods that read those fields.
                if (!validInput())
                    return;
                if (!isEdit) {
                    addAddress(mName, mMobile, mProvinceName, mCityName, address, isDefault);
                } else {
                    // Editing always sends enable as "1" along with the stored address id.
                    modifyAddress(editAddress.addressId, mName, mMobile, mProvinceName, mCityName, address, isDefault, "1");
                }
                break;
            case R.id.choose_area_view:
                // Posts a load message to the inherited handler; the picker is only built and
                // shown later, in areaLoadSuccess.
                mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                break;
            case R.id.checkbox:
                // A CheckBox toggles itself before its click listener runs, so isChecked already
                // reflects the new state here.
                if (checkedTextView.isChecked())
                    isDefault = "1";
                else
                    isDefault = "0";
                break;

        }
    }

    /**
     * The picker is built once, and later calls only show it again; the province and city lists
     * are passed to it only at that first build.
     */
    private void initProvinceView() {
        if (pvOptions == null) {
            pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = provinceItems.get(options1).getPickerViewText();
                    // cityItems runs parallel to provinceItems: for example, options1 = 2 and
                    // options2 = 0 picks the first city of the third province.
                    String cityStr = cityItems.get(options1).get(options2);
                    mCityName = cityStr;
                    mProvinceName = tx;
                    chooseAreaTextView.setText(String.format("%s %s", tx, cityStr));
                    chooseAreaTextView.setTextColor(getResources().getColor(R.color.textColorDark));
                    provincePos = options1;
                    cityPos = options2;
                    pvOptions.dismiss();
                }
            }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                @Override public void customLayout(View v) {

                    final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                    final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                    tvFinish.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            pvOptions.returnData();
                        }
                    });
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            pvOptions.dismiss();
                        }
                    });

                }
            }).build();
            pvOptions.setPicker(provinceItems, cityItems);

        }
        pvOptions.show();
    }

    /**
     * The field lists are replaced before initProvinceView so that a first build uses the freshly
     * loaded data.
     */
    @Override public void areaLoadSuccess() {
        provinceItems = getProvinceItems();
        cityItems = getCityItems();
        initProvinceView();
    }

    /**
     * Area load failures and all of the bank callbacks are left empty on this screen.
     */
    @Override public void areaLoadFail() {

    }

    @Override public void bankLoadSuccess() {

    }

    @Override public void bankLoadFail() {

    }

    @Override public void branchBankLoadSuccess() {

    }

    @Override public void branchBankLoadFail() {

    }

    @Override public void bankAreaLoadSuccess() {

    }

    @Override public void bankAreaLoadFail() {

    }

    /**
     * Checks run in order and stop at the first failure, which shows one toast; for example, an
     * empty name combined with a bad phone number reports only the name. The area is checked last.
     */
    private boolean validInput() {
        mName = nameEdit.getText().toString().trim();
        mMobile = mobileEdit.getText().toString().trim();
        address = addressEditText.getText().toString().trim();
        if (mName.isEmpty()) {
            ToastUtil.show(getApplicationContext(), "收货人姓名不能为空");
            return false;
        }
        if (mMobile.isEmpty()) {
            ToastUtil.show(getApplicationContext(), "联系人电话不能为空");
            return false;
        }
        // The format check runs only after the emptiness check, so a blank number gets the "cannot
        // be empty" message rather than the format one.
        if (!CommonUtil.isMobileNO(mMobile)) {
            ToastUtil.show(getApplicationContext(), "手机号格式输入有误");
            return false;
        }
        if (address.isEmpty()) {
            ToastUtil.show(getApplicationContext(), "详细地址不能为空");
            return false;
        }

        if (mProvinceName.isEmpty() || mCityName.isEmpty()) {
            ToastUtil.show(getApplicationContext(), "请选择所在地区");
            return false;
        }
        return true;
    }

    /**
     * Builds a form request whose sign is computed over every parameter, including the token, and
     * is added last so it does not cover itself.
     */
    private void addAddress(String accountName, String mobile, String provDesc, String cityDesc, String address, String defaultFlag) {
        Map<String, String> params = new HashMap<>();
        params.put("account_name", accountName);
        params.put("mobile", mobile);
        params.put("prov_desc", provDesc);
        params.put("city_desc", cityDesc);
        params.put("address", address);
        params.put("default_flag", defaultFlag);
        params.put("token", BaseApplication.getUserToken());
        // The signing key comes from the application's init data.
        String sign = SignUtil.make_sign(params, BaseApplication.getInitData().data.newKey);
        params.put("sign", sign);
        HttpInfo info = HttpInfo.Builder().setUrl("https://api.service.example/agency/address/add").setRequestType(1).addParams(params).build();
        doHttpAsync(info, new Callback() {
            @Override public void onSuccess(HttpInfo info) {
                BaseData data = info.getRetDetail(new TypeToken<BaseData>() {
                }.getType());
                // Only a respcd of "0000" counts as success and closes the screen; any other code
                // shows the server's respmsg and leaves the form open for another try.
                if (data.respcd.equals("0000")) {
                    ToastUtil.show(getApplicationContext(), "添加成功");
                    finish();
                } else {
                    ToastUtil.show(getApplicationContext(), data.respmsg);
                }
            }

            @Override public void onFailure(HttpInfo info) {
                // On transport failure the response body is logged and the failure detail is
                // shown, and the screen stays open.
                OakLog.d(info.getResponse().body() + "");
                ToastUtil.show(getApplicationContext(), info.getRetDetail());
            }
        });
    }

    /**
     * Sends the same fields as addAddress plus address_id and enable, signed the same way and with
     * the same success handling.
     */
    private void modifyAddress(String addressId, String accountName, String mobile, String provDesc, String cityDesc, String address, String defaultFlag, String enable) {
        Map<String, String> params = new HashMap<>();
        params.put("address_id", addressId);
        params.put("account_name", accountName);
        params.put("mobile", mobile);
        params.put("prov_desc", provDesc);
        params.put("city_desc", cityDesc);
        params.put("address", address);
        params.put("default_flag", defaultFlag);
        params.put("enable", enable);
        params.put("token", BaseApplication.getUserToken());
        String sign = SignUtil.make_sign(params, BaseApplication.getInitData().data.newKey);
        params.put("sign", sign);
        HttpInfo info = HttpInfo.Builder().setUrl("https://api.service.example/agency/address/modify").setRequestType(1).addParams(params).build();
        doHttpAsync(info, new Callback() {
            @Override public void onSuccess(HttpInfo info) {
                BaseData data = info.getRetDetail(new TypeToken<BaseData>() {
                }.getType());
                if (data.respcd.equals("0000")) {
                    ToastUtil.show(getApplicationContext(), "添加成功");
                    finish();
                } else {
                    ToastUtil.show(getApplicationContext(), data.respmsg);
                }
            }

            @Override public void onFailure(HttpInfo info) {
                OakLog.d(info.getResponse().body() + "");
                ToastUtil.show(getApplicationContext(), info.getRetDetail());
            }
        });
    }
}
