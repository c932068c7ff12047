/*
 * A form for adding or editing a delivery address, hosted in an Activity that it finishes when
 * done. A null Info opens an empty form in add mode; a non-null Info fills the form and switches
 * to edit mode. Clicks on the title bar, the checkbox and the area field all go through onClick.
 * The area field opens a ChooseAreaView and receives the chosen province and city through
 * selectedAreaData. The save action first runs validInput, which also captures the trimmed text
 * fields. It then calls saveAddress or modifyAddress on the presenter, using the user token and
 * app secret from MyApplication.
 */
package com.velvovel.android.cactus.activity.address.edit.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.address.edit.presenter.EditAddressPresenter;
import com.velvovel.android.cactus.activity.address.edit.presenter.inter.IChooseAreaDataPresenter;
import com.velvovel.android.cactus.activity.address.edit.presenter.inter.IEditAddressPresenter;
import com.velvovel.android.cactus.activity.address.list.data.bean.Info;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.utils.CommonUtil;
import com.velvovel.android.common.utils.ToastUtils;

import java.util.Map;

public class EditAddressView extends FrameLayout implements IEditAddressPresenter.View, IChooseAreaDataPresenter.View.ChooseAreaCallback {


    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.mobile_edit)
    EditText mobileEdit;
    @BindView(R.id.choose_area_view)
    TextView chooseAreaView;
    @BindView(R.id.address_edit_text)
    EditText addressEditText;
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    private boolean isActive;
    private Context mContext;
    private IChooseAreaDataPresenter.View mChooseAreaView;
    private IEditAddressPresenter.Presenter mPresenter;
    /**
     * Set by checkbox clicks; an edited address starts with its own flag, a new one with "" until
     * the box is clicked.
     */
    private String isDefault = "";
    /**
     * Null means add mode; its addressId is used only when modifyAddress is called.
     */
    private Info mAddress;
    private IChooseAreaDataPresenter.Presenter mChooseViewPresenter;
    /**
     * Set by initView in edit mode or by selectedAreaData; validInput rejects a save while either
     * name is null or empty.
     */
    private String mCityName;
    private String mProvinceName;
    /**
     * mName, mMobile and address are filled only by validInput, so they are current only right
     * after it has returned true.
     */
    private String mName;
    private String mMobile;
    private String address;
    private LoadingDialog mLoadingDialog;
    /**
     * Chooses between modifyAddress and saveAddress on save.
     */
    private boolean isEdit;

    public EditAddressView(@NonNull Context context, @Nullable AttributeSet attrs, Info address) {
        super(context, attrs);
        mContext = context;
        mAddress = address;
        mPresenter = new EditAddressPresenter(this);
        initView();
    }

    public EditAddressView(@NonNull Context context, Info address) {
        super(context);
        mContext = context;
        mAddress = address;
        mPresenter = new EditAddressPresenter(this);
        initView();
    }


    private void initView() {
        // The layout is inflated into this view before binding, so every @BindView field is set
        // before the lines below use it.
        ButterKnife.bind(EditAddressView.this, inflate(mContext, R.layout.view_edit_address, this));
        Drawable drawable = getResources().getDrawable(R.mipmap.baseline_check_white_24);
        // setCompoundDrawables uses the drawable's own bounds, so they are set to its intrinsic
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        txtRightTitle.setCompoundDrawables(null, null, drawable, null);
        //"选择所在区域"文字颜色
        chooseAreaView.setTextColor(getResources().getColor(R.color.textColorDark));
        if (mAddress != null) {
            isEdit = true;
            txtMainTitle.setText("编辑地址");
            nameEdit.setText(mAddress.accountName);
            mobileEdit.setText(mAddress.mobile);
            mCityName = mAddress.cityDesc;
            mProvinceName = mAddress.provDesc;
            chooseAreaView.setText(String.format("%s %s", mAddress.provDesc, mAddress.cityDesc));
            // In edit mode, defaultFlag is read with equals, so the Info must carry a non-null
            // flag; only "1" checks the box.
            if (mAddress.defaultFlag.equals("1")) {
                checkbox.setChecked(true);
            } else {
                checkbox.setChecked(false);
            }
            isDefault = mAddress.defaultFlag;
            addressEditText.setText(mAddress.address);
        } else {
            txtMainTitle.setText("添加新地址");
            isEdit = false;
        }

    }


    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public void saveAddressAndFinish() {
        ToastUtils.showShortToast("保存地址信息成功!");
        ((Activity) mContext).finish();
    }

    @Override
    public boolean validInput() {
        mName = nameEdit.getText().toString().trim();
        mMobile = mobileEdit.getText().toString().trim();
        address = addressEditText.getText().toString().trim();

        if (mName.isEmpty()) {
            ToastUtils.showShortToast("收货人姓名不能为空");
            return false;
        } else if (mMobile.isEmpty()) {
            ToastUtils.showShortToast("联系人电话不能为空");
            return false;
        } else if (!CommonUtil.isMobileNO(mMobile)) {
            ToastUtils.showShortToast("手机号格式输入有误");
            return false;
        } else if (address.isEmpty()) {
            ToastUtils.showShortToast("详细地址不能为空");
            return false;
        } else if (mProvinceName == null || mProvinceName.isEmpty() || mCityName == null || mCityName.isEmpty()) {
            ToastUtils.showShortToast("请选择所在地区");
            return false;
        }
        return true;
    }

    @Override
    public void editAddressAndFinish() {
        ToastUtils.showShortToast("修改地址信息成功!");
        ((Activity) mContext).finish();
    }


    @Override
    public LoadingDialog getLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        return mLoadingDialog;
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isActive = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isActive = false;
    }

    @Override
    public void setPresenter(IEditAddressPresenter.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showError(String error) {
        ToastUtils.showShortToast(error);
    }

    @OnClick({R.id.txt_left_title, R.id.txt_right_title, R.id.checkbox,R.id.choose_area_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.checkbox:
                // The listener runs after the box has toggled, so isChecked already shows the new
                // state.
                if (checkbox.isChecked()) {
                    isDefault = "1";
                } else {
                    isDefault = "0";
                }
                break;
            case R.id.choose_area_view:
                // Each click builds and shows a new picker, so the area can be chosen again.
                mChooseAreaView = new ChooseAreaView(mContext);
                mChooseAreaView.setChooseAreaCallback(this);
                break;
            case R.id.txt_left_title:
                ((Activity) mContext).finish();
                break;
            case R.id.txt_right_title:
                // validInput must run first: it fills mName, mMobile and address, which are passed
                // on below.
                if (validInput()) {
                    if (isEdit) {
                        // The "1" here is the optype argument of modifyAddress.
                        mPresenter.modifyAddress(MyApplication.getUserToken(), mAddress.addressId, mName, mMobile, mProvinceName, mCityName, address, isDefault, "1", MyApplication.getAppSecret());
                    } else {
                        mPresenter.saveAddress(MyApplication.getUserToken(), mName,
                                mMobile, mProvinceName, mCityName, address, isDefault,  MyApplication.getAppSecret());
                    }
                }
                break;
        }
    }

    @Override
    public void selectedAreaData(Map<String, String> mProvinceMap, Map<String, String> mCityMap) {
        chooseAreaView.setTextColor(getResources().getColor(R.color.textColorDark));
        chooseAreaView.setText(String.format("%s %s", mProvinceMap.get("province_name"), mCityMap.get("city_name")));
        mCityName = mCityMap.get("city_name");
        mProvinceName = mProvinceMap.get("province_name");
    }




    @Override
    public void needReLogin() {

    }
}
