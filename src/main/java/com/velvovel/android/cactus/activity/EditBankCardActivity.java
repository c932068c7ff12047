/*
 * Lets the user add a new bank card, or edit one handed in through the "bank_card" intent extra,
 * and posts the signed form to the server. initData picks the mode and settles the default flag. A
 * tap on the right title runs validInput, which also copies the trimmed field text into mName,
 * mBankName, mBranchBankName and mCardNo. It then calls addBankCard or modifyCardNo depending on
 * isEdit. The bank name comes from a picker that bankLoadSuccess builds and shows, and a choice in
 * it is written back into bankNameEdit.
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
import com.velvovel.android.cactus.model.bankCard.Info;
import com.velvovel.android.cactus.util.OakLog;
import com.velvovel.android.cactus.util.SignUtil;
import com.velvovel.android.cactus.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Registers itself as the resource callback in onCreate; of the callback methods only
 * bankLoadSuccess does any work here.
 */
public class EditBankCardActivity extends ProfileBaseAcitity implements ProfileBaseAcitity.ResourceCallBack {

    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;

    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.account_name_edit)
    EditText accountNameEdit;
    @BindView(R.id.bank_name_edit)
    EditText bankNameEdit;
    @BindView(R.id.bank_branch_name_edit)
    EditText bankBranchNameEdit;
    @BindView(R.id.card_num_edit)
    EditText cardNumEdit;
    @BindView(R.id.checkbox)
    CheckBox checkedTextView;

    /**
     * Built on first use in initBankView and kept for later taps, so the listener and layout are
     * set up once.
     */
    private OptionsPickerView bankOptions = null;
    /**
     * Replaced wholesale by getBankItems() each time bankLoadSuccess runs.
     */
    private ArrayList<String> bankItems = new ArrayList<>();
    private String mName;
    private String mBankName;
    private String mBranchBankName;
    private String mCardNo;
    /**
     * Chooses the request in onClickView: false sends an add, true sends a modify that needs
     * bankCard.cardId.
     */
    private boolean isEdit = false;
    /**
     * Sent as default_flag; initData always resolves it to "1" or "0", so the empty start value is
     * never posted.
     */
    private String isDefaultCard = "";
    private Info bankCard;
    /**
     * Read from the "isDefault" extra; when true the card is pinned as default and the checkbox
     * cannot be cleared.
     */
    private boolean forceDefault = false;

    @Override
    protected int initLayout() {
        return R.layout.activity_edit_bank_card;
    }

    private void initBankView() {
        if (bankOptions == null) {
            bankOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Only the first-level index is used, since the picker is given a single flat
                    // list; options2 and options3 are ignored.
                    String tx = bankItems.get(options1);
                    bankNameEdit.setText(tx);
                    bankOptions.dismiss();
                }
            }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                    final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                    tvSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Makes the picker report its current choice to the select listener
                            // above, which fills the bank name field and closes the picker.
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
            }).build();

            // The list is handed to the picker only here, when it is first built; later calls only
            // show that same picker.
            bankOptions.setPicker(bankItems);//一级选择器
        }
        bankOptions.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before any bound view is touched, including the title views and the
        // fields that initData fills.
        ButterKnife.bind(this);
        Drawable check_big = getResources().getDrawable(R.drawable.baseline_check_white_24);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set from
        // its minimum size first.
        check_big.setBounds(0, 0, check_big.getMinimumWidth(), check_big.getMinimumHeight());
        txtRightTitle.setCompoundDrawables(null, null, check_big, null);
        setResourceCallBack(this);
        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs after binding because it writes into the bound fields and the checkbox.
        initData();
    }

    @Override
    protected void initData() {
        super.initData();
        // A null card means add mode; otherwise its fields pre-fill the form and its default flag
        // seeds isDefaultCard.
        bankCard = (Info)getIntent().getSerializableExtra("bank_card");
        forceDefault = getIntent().getBooleanExtra("isDefault", false);
        if (bankCard == null) {
            txtMainTitle.setText("新增银行卡");
            isEdit = false;
        } else {
            txtMainTitle.setText("编辑银行卡");
            accountNameEdit.setText(bankCard.accountName);
            bankNameEdit.setText(bankCard.bankName);
            bankBranchNameEdit.setText(bankCard.bankBranch);
            cardNumEdit.setText(bankCard.cardNo);
            isDefaultCard = bankCard.defaultFlag;
            isEdit = true;
        }
        //判断是否是默认
        if (isDefaultCard.equals("1")) { //（传进来可能不是设为默认）
            checkedTextView.setChecked(true);
        } else {
            if (forceDefault) {
                isDefaultCard = "1";
                checkedTextView.setChecked(true);
            } else {
                isDefaultCard = "0";
                checkedTextView.setChecked(false);
            }
        }
    }

    /**
     * Clicks on the right title, the bank name field and the checkbox arrive here through the
     * generated binding.
     */
    @OnClick({R.id.txt_right_title, R.id.bank_name_edit, R.id.checkbox})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.txt_left_title:
                finish();
                break;
            case R.id.txt_right_title: {
                // validInput must run first; it fills the m* fields passed below, and it stops the
                // submit on the first empty field.
                if (!validInput()) {
                    return;
                }
                if (!isEdit) {
                    addBankCard(mName, mBankName, mBranchBankName, mCardNo, isDefaultCard);
                } else {
                    modifyCardNo(bankCard.cardId, mName, mBankName, mBranchBankName, mCardNo, isDefaultCard);
                }
                break;
            }
            case R.id.bank_name_edit:
                // Posts message 4 to the inherited handler; the picker itself is shown from
                // bankLoadSuccess.
                mHandler.sendEmptyMessage(4);
                break;
            case R.id.checkbox: {
                // The CheckBox has already toggled itself before the click listener runs, so this
                // is the state after the tap.
                boolean is = checkedTextView.isChecked();
                if (forceDefault) {
                    checkedTextView.setChecked(true);
                    ToastUtil.show(getApplicationContext(), "必须要有一张默认的银行卡。");
                    break;
                }
                if(!is) { //点击空的时候才响应
                    checkedTextView.setChecked(true);
                }
                // Every click that gets this far leaves the flag at "1"; no path in this method
                // sets it back to "0".
                isDefaultCard = "1";
                break;
            }
        }
    }

    /**
     * Checks the fields in screen order and shows a toast for the first empty one. Because values
     * are trimmed, input made only of spaces counts as empty.
     */
    private boolean validInput() {
        mName = accountNameEdit.getText().toString().trim();
        mBankName = bankNameEdit.getText().toString().trim();
        mBranchBankName = bankBranchNameEdit.getText().toString().trim();
        mCardNo = cardNumEdit.getText().toString().trim();
        if (mName.isEmpty()) {
            ToastUtil.show(getApplicationContext(), "银行卡姓名不能为空");
            return false;
        }
        if (mBankName.isEmpty()) {
            ToastUtil.show(getApplicationContext(), "总行名称不能为空");
            return false;
        }
        if (mBranchBankName.isEmpty()) {
            ToastUtil.show(getApplicationContext(), "支行名称不能为空");
            return false;
        }
        if (mCardNo.isEmpty()) {
            ToastUtil.show(getApplicationContext(), "银行卡号不能为空");
            return false;
        }
        return true;
    }

    /**
     * Posts a new card with the current user's token; on a "0000" response code it closes the
     * screen, otherwise it shows the server's message.
     */
    private void addBankCard(String name, String bankName, String branchName, String cardNo, String isDefault) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("account_name", name);
        params.put("bank_name", bankName);
        params.put("bank_branch", branchName);
        params.put("card_no", cardNo);
        params.put("default_flag", isDefault);
        params.put("token", BaseApplication.getUserToken());
        // The signature is added last so that make_sign is given every other field; a parameter
        // put after this line would not be part of what was signed.
        params.put("sign", SignUtil.make_sign(params, BaseApplication.getInitData().data.newKey));
        HttpInfo info = HttpInfo.Builder()
                .setUrl("https://server.example/agency/bank/add")
                .setRequestType(1)
                .addParams(params)
                .build();
        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) {
                // The body is parsed into BaseData; only respcd "0000" counts as success.
                BaseData base = info.getRetDetail(new TypeToken<BaseData>(){}.getType());
                if (base.respcd.equals("0000")) {
                    ToastUtil.show(getApplicationContext(), "添加成功");
                    finish();
                } else {
                    ToastUtil.show(getApplicationContext(), base.respmsg);
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                // On transport failure the raw response body is logged and the library's failure
                // detail is shown to the user.
                OakLog.d("" + info.getResponse().body());
                ToastUtil.show(getApplicationContext(), info.getRetDetail());

            }
        });
    }

    /**
     * Same flow as addBankCard, but it also sends the edited card's id and a fixed show_flag of
     * "1", and it posts to the modify endpoint.
     */
    private void modifyCardNo(String id,String name, String bankName, String branchName, String cardNo, String isDefault) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("card_id", id);
        params.put("account_name", name);
        params.put("bank_name", bankName);
        params.put("bank_branch", branchName);
        params.put("card_no", cardNo);
        params.put("default_flag", isDefault);
        params.put("show_flag", "1");
        params.put("token", BaseApplication.getUserToken());
        params.put("sign", SignUtil.make_sign(params, BaseApplication.getInitData().data.newKey));
        HttpInfo info = HttpInfo.Builder()
                .setUrl("https://server.example/agency/bank/modify")
                .setRequestType(1)
                .addParams(params)
                .build();
        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) {
                BaseData base = info.getRetDetail(new TypeToken<BaseData>(){}.getType());
                if (base.respcd.equals("0000")) {
                    ToastUtil.show(getApplicationContext(), "编辑修改成功");
                    finish();
                } else {
                    ToastUtil.show(getApplicationContext(), base.respmsg);
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                OakLog.d("" + info.getResponse().body());
                ToastUtil.show(getApplicationContext(), info.getRetDetail());

            }
        });
    }

    @Override
    public void bankLoadSuccess() {
        // Fills the picker list from the base class's loaded bank names and then opens the picker.
        bankItems =  getBankItems();
        initBankView();
    }

    /**
     * The remaining callbacks exist only to satisfy the interface; a failed load shows nothing on
     * this screen.
     */
    @Override
    public void bankLoadFail() {

    }

    @Override
    public void areaLoadSuccess() {

    }

    @Override
    public void areaLoadFail() {

    }

    @Override
    public void bankAreaLoadSuccess() {

    }

    @Override
    public void bankAreaLoadFail() {

    }

    @Override
    public void branchBankLoadSuccess() {

    }

    @Override
    public void branchBankLoadFail() {

    }
}
