/*
 * Hosts the form for adding a new bank card or editing an existing one inside an Activity.
 * Construction creates the presenter, which attaches itself through setPresenter, then inflates
 * the layout and binds the fields. setBankCardView picks the mode: a null card means add, and any
 * other card fills the form. Tapping the right title validates the trimmed inputs into the
 * m-prefixed fields and sends an add or modify request. Tapping the bank name field opens a picker
 * whose choice comes back through selectedBankName. On success the hosting Activity is closed with
 * RESULT_OK.
 */
package com.velvovel.android.cactus.activity.wallet.bank_card.edit.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.velvovel.android.cactus.activity.cashdraw.main.data.bean.bank_card.Info;
import com.velvovel.android.cactus.activity.wallet.bank_card.edit.presenter.EditBankPresenter;
import com.velvovel.android.cactus.activity.wallet.bank_card.edit.presenter.inter.IChooseBankViewPresenter;
import com.velvovel.android.cactus.activity.wallet.bank_card.edit.presenter.inter.IEditBankPresenter;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.utils.StringUtils;
import com.velvovel.android.common.utils.ToastUtils;

/**
 * 类描述：编辑银行卡View
 */

public class EditBankCardView extends FrameLayout implements IEditBankPresenter.View, IChooseBankViewPresenter.View.ChooseBankCallback {

    @BindView(R.id.account_name_edit)
    EditText accountNameEdit;
    @BindView(R.id.bank_name_edit)
    EditText bankNameEdit;
    @BindView(R.id.bank_branch_name_edit)
    EditText bankBranchNameEdit;
    @BindView(R.id.card_num_edit)
    EditText cardNumEdit;
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;

    private IEditBankPresenter.Presenter mPresenter;

    private Context mContext;

    private String mName;   //账户名称
    private String mBankName;    //总行名称
    private String mBranchBankName;    //支行名称
    private String mCardNo;     //银行卡号
    /**
     * Sent as the default flag of the request. It follows the checkbox and is overwritten from the
     * card in edit mode.
     */
    private String mDefaultCard = "0";     //是否默认银行卡 0:否  1:是

    /**
     * Null in add mode; when set, its cardId makes submit send the modify request.
     */
    private Info mBankCard;
    private boolean isActive;
    private LoadingDialog mLoadingDialog;

    public EditBankCardView(@NonNull Context context) {
        super(context);
        mContext = context;
        // presenter registers itself through setPresenter
        new EditBankPresenter(this);
        initView();
    }

    public EditBankCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        new EditBankPresenter(this);
        initView();
    }

    private void initView() {
        // Passing this as root attaches the layout to this view, and the returned view is the
        // source for the annotated fields.
        View view = inflate(mContext, R.layout.view_edit_bank_card, this);
        ButterKnife.bind(this, view);

        // setCompoundDrawables requires the drawable to already have bounds, so they are set here
        // from its minimum size.
        Drawable drawable = getResources().getDrawable(R.mipmap.baseline_check_white_24);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        txtRightTitle.setCompoundDrawables(null, null, drawable, null);

    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public void viewEditSuccess() {
        ToastUtils.showShortToast("编辑成功");
        // The empty intent carries only the RESULT_OK code back to the caller; mContext must be an
        // Activity for these casts to work.
        Intent intent = new Intent();
        ((Activity) mContext).setResult(Activity.RESULT_OK, intent);
        ((Activity) mContext).finish();
    }

    @Override
    public void showLoading() {
        getLoadingDialog().showDialog();
    }

    private LoadingDialog getLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
            mLoadingDialog.setCanceledOnTouchOutside(false);

        }
        return mLoadingDialog;
    }

    @Override
    public void hideLoading() {
        getLoadingDialog().dismiss();
    }

    @Override
    public boolean checkViewInput() {
        // Values are trimmed and stored before checking, so the submit path reads them from these
        // fields; a name made only of spaces becomes empty and fails the first check.
        mName = accountNameEdit.getText().toString().trim();
        mBankName = bankNameEdit.getText().toString().trim();
        mBranchBankName = bankBranchNameEdit.getText().toString().trim();
        mCardNo = cardNumEdit.getText().toString().trim();

        // Checks run in form order and stop at the first empty field, so only one toast is shown
        // at a time.
        if (StringUtils.isEmpty(mName)) {
            ToastUtils.showShortToast("银行卡姓名不能为空");
            return false;
        }
        if (StringUtils.isEmpty(mBankName)) {
            ToastUtils.showShortToast("总行名称不能为空");
            return false;
        }
        if (StringUtils.isEmpty(mBranchBankName)) {
            ToastUtils.showShortToast("支行名称不能为空");
            return false;
        }
        if (StringUtils.isEmpty(mCardNo)) {
            ToastUtils.showShortToast("银行卡号不能为空");
            return false;
        }
        return true;
    }

    @Override
    public void setBankCardView(Info bankCard) {
        mBankCard = bankCard;
        if (bankCard == null) {
            // Add mode leaves the inputs empty and keeps the default flag at its current value.
            txtMainTitle.setText("新增银行卡");
        } else {
            txtMainTitle.setText("编辑银行卡");
            accountNameEdit.setText(bankCard.accountName);
            bankNameEdit.setText(bankCard.bankName);
            bankBranchNameEdit.setText(bankCard.bankBranch);
            cardNumEdit.setText(bankCard.cardNo);
            mDefaultCard = bankCard.defaultFlag;

            // Any value other than "1" leaves the box unchecked, matching the 0/1 meaning of the
            // flag.
            if (mDefaultCard.equals("1")) {
                checkbox.setChecked(true);
            } else {
                checkbox.setChecked(false);
            }
        }
    }

    @Override
    public void setPresenter(IEditBankPresenter.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void needReLogin() {

    }

    @Override
    public void showError(String message) {
        ToastUtils.showShortToast(message);
    }

    /**
     * Also stores the name, so the field and the value match even before the next validation reads
     * the field again.
     */
    @Override
    public void selectedBankName(String name) {
        bankNameEdit.setText(name);
        mBankName = name;
    }

    @OnClick({R.id.txt_left_title, R.id.txt_right_title, R.id.checkbox, R.id.bank_name_edit})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.txt_left_title: {
                ((Activity) mContext).finish();
            }
            break;
            // Submit: checkViewInput refreshes the fields, then mBankCard decides between the add
            // request and the modify request.
            case R.id.txt_right_title: {
                if (checkViewInput()) {
                    if (mBankCard == null) {
                        mPresenter.addRemoteBankCard(mName, mBankName, mBranchBankName, mCardNo, mDefaultCard);
                    } else {
                        mPresenter.modifyRemoteBankCard(mBankCard.cardId, mName, mBankName, mBranchBankName, mCardNo, mDefaultCard);
                    }
                }
            }
            break;
            case R.id.checkbox: {
                // The checkbox has already toggled when the click arrives, so isChecked gives the
                // new state; for example, ticking the box sends "1".
                if (checkbox.isChecked()) {
                    mDefaultCard = "1";
                } else {
                    mDefaultCard = "0";
                }
            }
            break;
            case R.id.bank_name_edit: {
                // The new picker view loads banks itself on construction; this call only registers
                // the form as the receiver of the chosen name.
                new ChooseBankView(mContext).setChooseBankCallback(EditBankCardView.this);
            }
            break;
        }
    }
}
