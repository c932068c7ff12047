/*
 * Shows one merchant application passed in through the launching Intent, loads its upstream review
 * records from the server, and lets the user bind a POS terminal serial to a record. initData
 * fills the header from the parcelable Info and requests the records, and the request callback
 * rebuilds orderListContainer with one row per record or a blank notice. A row's bind button opens
 * a dialog whose serial field can be typed or filled from a barcode scan returned through
 * onActivityResult. A confirmed bind posts to the server and reloads the list. The dialog, its
 * serial field and bindPosSn are fields so the scan result and callbacks can reach them.
 */
package com.velvovel.android.cactus.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.button.MaterialButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.okhttplib.HttpInfo;
import com.okhttplib.callback.Callback;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseActivity;
import com.velvovel.android.cactus.base.BaseApplication;
import com.velvovel.android.cactus.model.BaseData;
import com.velvovel.android.cactus.model.merchantapplication.Info;
import com.velvovel.android.cactus.model.merchantupstream.MerchantUpstream;
import com.velvovel.android.cactus.util.OakLog;
import com.velvovel.android.cactus.util.SignUtil;
import com.velvovel.android.cactus.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class MerchantApplicationDetailActivity extends BaseActivity {
    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.name_text)
    TextView nameText;
    @BindView(R.id.mobile_text)
    TextView mobileText;
    @BindView(R.id.pos_sn_text)
    TextView posSnText;
    @BindView(R.id.create_time_text)
    TextView createTimeText;
    @BindView(R.id.merchant_type_text)
    TextView merchantTypeText;
    @BindView(R.id.application_time_text)
    TextView applicationTimeText;
    @BindView(R.id.order_list_container)
    LinearLayout orderListContainer;
    @BindView(R.id.more_btn)
    MaterialButton moreBtn;
    @BindView(R.id.container)
    LinearLayoutCompat container;
    @BindView(R.id.re_edit_btn)
    MaterialButton reEditBtn;

    /**
     * The bind dialog most recently opened by showBindDialog; kept as a field so the cancel button
     * and bindPos's success callback can dismiss it.
     */
    private AlertDialog dialog;
    /**
     * Serial field of the latest bind dialog; onActivityResult writes the scanned code into it, so
     * showBindDialog must have set it before a scan result arrives.
     */
    private EditText posBindEdit;
    /**
     * Serial sent by bindPos; the sure button reloads it from posBindEdit, so the field's content
     * at confirmation time wins over an earlier scan.
     */
    private String bindPosSn = "";
    /**
     * 商户信息
     */
    private Info merchantInfo;

    @Override
    protected int initLayout() {
        return R.layout.activity_merchant_application_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The left title acts as a back button and simply finishes this screen.
        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txtMainTitle.setText("入件详情");
        txtRightTitle.setVisibility(View.GONE);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the records again whenever the screen returns to the foreground, so a bind or
        // an edit made in another screen shows up here; on first launch this follows the request
        // already made from initData.
        getMerchantStreamList("0", "1", merchantInfo.mid);
    }

    @Override
    protected void initData() {
        // merchantInfo comes from the "merchant_application" extra; onResume and every click
        // handler read its fields, so the launching Intent has to carry this parcelable.
        merchantInfo = getIntent().getParcelableExtra("merchant_application");
        nameText.setText(merchantInfo.name);
        mobileText.setText(merchantInfo.mobile);
        merchantTypeText.setText(merchantInfo.typeDesc);
        createTimeText.setText(merchantInfo.createTime);
        applicationTimeText.setText(merchantInfo.updateTime);
        //获取商户入件信息
        getMerchantStreamList("0", "1", merchantInfo.mid);

        reEditBtn.setVisibility(View.VISIBLE);
        // Status "0" or "4" gets the edit label and title, every other status the view label; both
        // branches open PhotoWebViewActivity on the same page built from mid and the user token,
        // differing only in text.
        if (merchantInfo.status.equals("0") || merchantInfo.status.equals("4")) {
            reEditBtn.setText("重新编辑");
            reEditBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MerchantApplicationDetailActivity.this, PhotoWebViewActivity.class);
                    intent.putExtra("TITLE_TEXT", "编辑入件信息");
                    intent.putExtra("WEB_URL",
                            String.format("https://api.merchant.example/cactus/modify_Young_merchant.html?mid=%s&token=%s",
                                    merchantInfo.mid,
                                    BaseApplication.getUserToken()));
                    startActivity(intent);
                }
            });
        } else {
            reEditBtn.setText("查看入件资料");
            reEditBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MerchantApplicationDetailActivity.this, PhotoWebViewActivity.class);
                    intent.putExtra("TITLE_TEXT", "查看入件资料");
                    intent.putExtra("WEB_URL",
                            String.format("https://api.merchant.example/cactus/modify_Young_merchant.html?mid=%s&token=%s",
                                    merchantInfo.mid,
                                    BaseApplication.getUserToken()));
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * 获取商户入件信息流
     */
    private void getMerchantStreamList(String start, String length, String mid) {
        // Every caller in this class passes start "0" and length "1"; the full history is reached
        // through moreBtn instead.
        Map<String, String> postMap = new HashMap<>();
        postMap.put("token", BaseApplication.getUserToken());
        postMap.put("start", start);
        postMap.put("mid", mid);
        postMap.put("length", length);
        //重要: 签名
        postMap.put("sign", SignUtil.make_sign(postMap, BaseApplication.getInitData().data.newKey));
        doHttpAsync(HttpInfo.Builder()
                        .setUrl("https://api.merchant.example/merchant/signup/list")
                        .setRequestType(2)
                        .addParams(postMap)
                        .build()
                , new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) {
                        // Only respcd "0000" counts as success; any other code shows respmsg as a
                        // toast and leaves the current rows untouched.
                        BaseData<MerchantUpstream> merchantUpstreamData = info.getRetDetail(new TypeToken<BaseData<MerchantUpstream>>() {
                        }.getType());
                        if (merchantUpstreamData.respcd.equals("0000")) {
                            // cnt arrives as a string and is parsed to choose between record rows
                            // and the blank notice; rows are cleared first so a reload replaces
                            // them instead of appending a second set.
                            if (Integer.parseInt(merchantUpstreamData.data.cnt) > 0) {
                                orderListContainer.removeAllViews();
                                for (com.velvovel.android.cactus.model.merchantupstream.Info merchantUpstream : merchantUpstreamData.data.info) {
                                    addApplicationList(merchantUpstream);
                                }
                                // The more button opens MerchantStreamListActivity for the same
                                // mid; its listener is attached only when cnt is above zero.
                                moreBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(MerchantApplicationDetailActivity.this, MerchantStreamListActivity.class);
                                        intent.putExtra("mid", merchantInfo.mid);
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                // With no records the more button is hidden and a single centered
                                // notice row is shown instead.
                                orderListContainer.removeAllViews();
                                moreBtn.setVisibility(View.GONE);
                                addBlankView();
                            }
                        } else {
                            ToastUtil.show(getApplicationContext(), merchantUpstreamData.respmsg);
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) {
                        // On a failed request the body is logged and retDetail is toasted; the
                        // rows already shown stay as they are.
                        OakLog.d(info.getResponse().body() + "");
                        ToastUtil.show(getApplicationContext(), info.getRetDetail());
                    }
                }
        );
    }

    private void addBlankView() {
        TextView textView = new TextView(this);
        // -1 is MATCH_PARENT in both directions, so the notice fills the container and
        // Gravity.CENTER centers its text.
        textView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        textView.setGravity(Gravity.CENTER);
        textView.setText("暂无上游历史记录信息");
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(16f);
        orderListContainer.addView(textView);
        orderListContainer.requestLayout();
    }

    private void addApplicationList(final com.velvovel.android.cactus.model.merchantupstream.Info info) {
        // Inflating against container with attachToRoot false gives the row layout params from
        // that parent without attaching it; the row is added to orderListContainer below.
        View convertView = getLayoutInflater().inflate(R.layout.item_application_recently, container, false);
        TextView upstreamNameText = convertView.findViewById(R.id.upstream_name_text);
        TextView resultText = convertView.findViewById(R.id.result_text);
        TextView createTime = convertView.findViewById(R.id.create_time_text);
        MaterialButton bindBtn = convertView.findViewById(R.id.bind_btn);
        TextView statusText = convertView.findViewById(R.id.status_text);
        TextView posSnView = convertView.findViewById(R.id.pos_sn_text);

        // The bind button is made visible only for a record whose verifyStatus is "1" and whose
        // posSn is empty; for any other record it keeps the visibility from the row layout.
        if (info.verifyStatus.equals("1") && info.posSn.equals("")) {
            bindBtn.setVisibility(View.VISIBLE);
            bindBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBindDialog(info);
                }
            });
        }

        // Channel and product names are joined by a hyphen, e.g. chnlName "A" and productName "B"
        // give "支付公司: A-B".
        upstreamNameText.setText(String.format("支付公司: %s", info.chnlName + "-" + info.productName));
        // verifyStatus "1" colors the result text blue (#3d86f7); any other value colors it red
        // (#b00020).
        if (info.verifyStatus.equals("1")) {
            statusText.setTextColor(Color.parseColor("#3d86f7"));
        } else {
            statusText.setTextColor(Color.parseColor("#b00020"));
        }
        statusText.setText(String.format("审核结果: %s", info.verifyStatusDesc));
        resultText.setText(String.format("备注: %s", info.verifyMemo));

        // The serial line appears only when the record already has a posSn; otherwise it is
        // removed from the layout.
        if (!info.posSn.isEmpty()) {
            posSnView.setVisibility(View.VISIBLE);
            posSnView.setText(String.format("机器编号: %s", info.posSn));
        } else {
            posSnView.setVisibility(View.GONE);
        }
        createTime.setText(info.updateTime);
        orderListContainer.addView(convertView);
        orderListContainer.requestLayout();
    }

    private void showBindDialog(final com.velvovel.android.cactus.model.merchantupstream.Info info) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog_soft_input);
        // Inflated with a null root because the view becomes the dialog window's content rather
        // than a child of an existing layout.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_bind_new_pos, null);
        Button sureButton = view.findViewById(R.id.dialog_btn_sure);
        Button cancelButton = view.findViewById(R.id.dialog_btn_cancel);
        // Stored in the field so onActivityResult can fill it with a scanned serial.
        posBindEdit = view.findViewById(R.id.pos_bind_edit);
        Button scanBtn = view.findViewById(R.id.scan_btn);
        scanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scan launches an activity limited to 1D barcodes; its result comes back to
                // this activity's onActivityResult, not to the dialog.
                IntentIntegrator integrator = new IntentIntegrator(MerchantApplicationDetailActivity.this);
                integrator.setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES);
                integrator.setPrompt("请对准机器后面的 条形码，自动识别机器编号");
                integrator.setOrientationLocked(false);
                integrator.initiateScan();
            }
        });
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        // show comes before setContentView because AlertDialog builds its own content when shown;
        // setting the view afterwards replaces that with the custom layout.
        dialog.show();
        dialog.getWindow().setContentView(view);
        // Clearing these flags lets the EditText in the custom view take focus and raise the soft
        // keyboard, which AlertDialog would otherwise block; the keyboard starts hidden and the
        // window resizes once it opens.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MerchantApplicationDetailActivity.this);
                // The serial is trimmed and read at confirmation time, so the number in the
                // confirm message is exactly what bindPos sends.
                bindPosSn = posBindEdit.getText().toString().trim();
                builder.setMessage(String.format("确定将设备编号为: %s 的机具，绑定到用户: %s 么?", bindPosSn, info.name));

                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Sends the typed serial with the record's id and productId; the bind
                        // dialog stays open until the server answers.
                        bindPos(bindPosSn, info.id, info.productId);
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // This dialog is the confirmation dialog passed in, which shadows the
                        // field, so cancelling returns the user to the still-open bind dialog.
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void bindPos(String posSn, String id, String productId) {
        Map<String, String> postMap = new HashMap<>();
        postMap.put("token", BaseApplication.getUserToken());
        postMap.put("pos_sn", posSn);
        postMap.put("product_id", productId);
        postMap.put("id", id);
        //重要: 签名
        postMap.put("sign", SignUtil.make_sign(postMap, BaseApplication.getInitData().data.newKey));
        doHttpAsync(HttpInfo.Builder()
                        .setUrl("https://api.merchant.example/merchant/pos/bind")
                        .setRequestType(1)
                        .addParams(postMap)
                        .build(),
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) {
                        // Parsed as a plain BaseData since only respcd and respmsg are read.
                        BaseData baseData = info.getRetDetail(new TypeToken<BaseData>() {
                        }.getType());
                        if (baseData.respcd.equals("0000")) {
                            ToastUtil.show(getApplicationContext(), "绑定成功！");
                            // After a successful bind the record list is requested again so the
                            // new serial appears and that record's bind button is no longer shown.
                            getMerchantStreamList("0", "1", merchantInfo.mid);
                        } else {
                            ToastUtil.show(getApplicationContext(), baseData.respmsg);
                        }
                        // The bind dialog closes after any server answer, success or error code;
                        // onFailure leaves it open so the user can retry.
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailure(HttpInfo info) {
                        OakLog.d(info.getResponse().body() + "");
                        ToastUtil.show(getApplicationContext(), info.getRetDetail());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for request codes that are not the scanner's, and those
        // go to super; a non-null result with null contents means the scan was cancelled.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

        if (result != null) {
            if (result.getContents() == null) {
                ToastUtil.show(this, "已取消");
            } else {
                // The trimmed code fills both the field and bindPosSn, though the sure button
                // rereads the field before binding.
                posBindEdit.setText(result.getContents().trim());
                bindPosSn = result.getContents().trim();
                ToastUtil.show(this, "识别设备编号成功!");
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
