/*
 * Shows the details of one POS device passed in the launching intent and, for a device not yet
 * activated, lets the user transfer it to someone identified by mobile number. The status
 * description string picks the layout: the activated case shows the merchant, and the
 * not-activated case shows placeholders and a bind button. The bind button opens a dialog whose
 * match button looks up the partner's name by mobile and whose confirm button posts the transfer.
 * Both requests sign their parameters with the key from the application's init data and treat
 * response code 0000 as success.
 */
package com.velvovel.android.cactus.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.okhttplib.HttpInfo;
import com.okhttplib.callback.Callback;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseActivity;
import com.velvovel.android.cactus.base.BaseApplication;
import com.velvovel.android.cactus.model.BaseData;
import com.velvovel.android.cactus.model.Data;
import com.velvovel.android.cactus.model.pos.Info;
import com.velvovel.android.cactus.util.OakLog;
import com.velvovel.android.cactus.util.SignUtil;
import com.velvovel.android.cactus.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class PosDetailActivity extends BaseActivity {
    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.pos_sn_text)
    TextView posSnText;
    @BindView(R.id.active_text)
    TextView activeText;
    @BindView(R.id.active_time_text)
    TextView activeTimeText;
    @BindView(R.id.product_name_text)
    TextView productNameText;
    @BindView(R.id.create_time_text)
    TextView createTimeText;
    @BindView(R.id.bind_merchant_text)
    TextView bindMerchantText;
    @BindView(R.id.bind_linear)
    LinearLayout bindLinear;
    @BindView(R.id.notice_text)
    TextView noticeText;
    @BindView(R.id.bind_btn)
    Button bindBtn;
    /**
     * Dialog views kept as fields so the asynchronous lookup and transfer callbacks can update or
     * dismiss them; each showBindDialog call overwrites them with the new dialog's views.
     */
    Dialog dialog;
    EditText mobileBindEdit;
    Button matchBtn;
    TextView partnerText;

    @Override
    protected int initLayout() {
        return R.layout.activity_pos_detail;
    }

    @Override
    protected void initData() {
        // The pos extra must be present and carry a status description, since a switch on a null
        // string throws NullPointerException.
        final Info info = getIntent().getParcelableExtra("pos");
        switch (info.posActiveStatusDesc) {
            // 已激活 (activated): the merchant name is shown and the bind row, notice and button are
            // hidden.
            case "已激活":
                activeText.setTextColor(Color.parseColor("#3D86F7"));
                bindMerchantText.setText(info.merchantName);
                bindLinear.setVisibility(View.GONE);
                noticeText.setVisibility(View.GONE);
                bindBtn.setVisibility(View.GONE);
                break;
            // 未激活 (not activated): time and merchant get the 暂无 placeholder and the bind controls
            // become visible; the click handler captures this device's sn and id.
            case "未激活":
                activeText.setTextColor(Color.parseColor("#B00020"));
                activeTimeText.setText("暂无");
                bindMerchantText.setText("暂无");
                bindLinear.setVisibility(View.VISIBLE);
                noticeText.setVisibility(View.VISIBLE);
                bindBtn.setVisibility(View.VISIBLE);
                bindBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showBindDialog(info.posSn, info.posId);
                    }
                });
                break;
            // Any other status keeps the layout's default visibility and text colour.
            default:
                break;
        }
        posSnText.setText(info.posSn);
        activeText.setText(info.posActiveStatusDesc);
        productNameText.setText(info.productName);
        createTimeText.setText(info.createTime);
        // The activation time is written for every status except 未激活, so the placeholder set above
        // is not overwritten.
        if (!"未激活".equals(info.posActiveStatusDesc)) activeTimeText.setText(info.posActiveTime);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        txtMainTitle.setText("机具详情");
        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        txtRightTitle.setVisibility(View.GONE);
        initData();
    }

    private void showBindDialog(final String posSn, final String posId) {
        AlertDialog.Builder mDialog = new AlertDialog.Builder(this, R.style.dialog_soft_input);

        View sureView = LayoutInflater.from(this).inflate(R.layout.dialog_bind_pos, null);
        Button dialogSureBtn = (Button) sureView.findViewById(R.id.dialog_btn_sure);
        Button dialogCancelBtn = (Button) sureView.findViewById(R.id.dialog_btn_cancel);
        TextView posSnText = (TextView) sureView.findViewById(R.id.pos_sn_text);
        posSnText.setText(String.format("划拨机具编号:%s", posSn));

        mobileBindEdit = (EditText) sureView.findViewById(R.id.mobile_bind_edit);
        matchBtn = (Button) sureView.findViewById(R.id.match_btn);

        partnerText = (TextView) sureView.findViewById(R.id.partner_name);
        partnerText.setVisibility(View.GONE);
        matchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mobile = mobileBindEdit.getText().toString().trim();
                getPartnerName(mobile);
            }
        });

        dialog = mDialog.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The custom view replaces the window content only after show(), because an AlertDialog
        // installs its own layout while being shown and would cover a view set earlier.
        dialog.getWindow().setContentView(sureView);       //此处可以设置dialog显示的View

        // An AlertDialog without a text-input view keeps the soft keyboard off its window, so
        // clearing these flags lets the mobile EditText take input. The soft-input mode resizes
        // the window for the keyboard and keeps the keyboard hidden until the field is tapped.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Confirm sends the transfer and closes the dialog at once without waiting for the
        // response; the mobile is sent as typed, whether or not a match was done.
        dialogSureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                String mobile = mobileBindEdit.getText().toString().trim();
                bindPos(mobile, posId);
                dialog.dismiss();
            }
        });
        dialogCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    private void getPartnerName(String mobile) {
        Map<String, String> params = new HashMap<>();
        params.put("token", BaseApplication.getUserToken());
        params.put("mobile", mobile);
        // The sign is computed over token and mobile before it is added to the map, so the
        // signature does not cover itself.
        String sign = SignUtil.make_sign(params, BaseApplication.getInitData().data.newKey);
        params.put("sign", sign);

        HttpInfo info = HttpInfo.Builder()
                .setUrl("https://api.shop.example/helper/mobile2name")
                .setRequestType(2)
                .addParams(params)
                .build();
        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) {
                BaseData<Data> baseData = info.getRetDetail(new TypeToken<BaseData<Data>>() {
                }.getType());
                // On 0000 the label shows the returned name, or the typed mobile when the name is
                // empty, and the match button is disabled so each dialog matches once; any other
                // code toasts respmsg.
                if (baseData.respcd.equals("0000")) {
                    String name = baseData.data.data;
                    if (partnerText != null) {
                        if (!name.isEmpty()) {
                            partnerText.setVisibility(View.VISIBLE);
                            partnerText.setText(String.format("创客姓名：%s", name));
                        } else {
                            partnerText.setVisibility(View.VISIBLE);
                            partnerText.setText(String.format("创客手机号：%s", mobileBindEdit.getText().toString()));
                        }
                        matchBtn.setEnabled(false);
                    }
                } else {
                    ToastUtil.show(getApplicationContext(), baseData.respmsg);
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                // Transport failures log the response body and toast the library's error detail.
                OakLog.d(info.getResponse().body() + "");
                ToastUtil.show(getApplicationContext(), info.getRetDetail());
            }
        });

    }

    private void bindPos(String mobile, String posId) {
        Map<String, String> params = new HashMap<>();
        params.put("token", BaseApplication.getUserToken());
        params.put("mobile", mobile);
        params.put("pos_id", posId);
        // Signs token, mobile and pos_id the same way as the name lookup.
        String sign = SignUtil.make_sign(params, BaseApplication.getInitData().data.newKey);
        params.put("sign", sign);

        HttpInfo info = HttpInfo.Builder()
                .setUrl("https://api.shop.example/pos/transfer")
                .setRequestType(1)
                .addParams(params)
                .build();
        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) {
                BaseData<Data> baseData = info.getRetDetail(new TypeToken<BaseData<Data>>() {
                }.getType());
                // On 0000 it toasts success and finishes this screen; the dialog was already
                // dismissed by the confirm button, so dismissing again has no effect.
                if (baseData.respcd.equals("0000")) {
                    ToastUtil.show(getApplicationContext(), "划拨成功！");
                    dialog.dismiss();
                    finish();

                } else {
                    ToastUtil.show(getApplicationContext(), baseData.respmsg);
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                OakLog.d(info.getResponse().body() + "");
                ToastUtil.show(getApplicationContext(), info.getRetDetail());
            }
        });
    }
}
