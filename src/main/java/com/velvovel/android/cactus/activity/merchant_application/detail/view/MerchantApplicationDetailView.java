/*
 * Shows one merchant application in a custom FrameLayout that inflates its layout, binds its
 * fields through ButterKnife and acts as the View half of a presenter pair. setMerchantView stores
 * the merchant and fills the header. Attaching to a window then asks the presenter to load the
 * history by that merchant's mid. The presenter's results come back through addHistoryView,
 * addBlankView, the loading methods and posBindSuccess. Binding a device goes through a dialog
 * whose serial is typed or filled in by a barcode scan, then a confirmation, and then
 * presenter.bindPos.
 */
package com.velvovel.android.cactus.activity.merchant_application.detail.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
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
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.button.MaterialButton;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.merchant_application.detail.presenter.MerchantApplicationDetailPresenter;
import com.velvovel.android.cactus.activity.merchant_application.detail.presenter.inter.IMerchantApplicationDetailPresenter;
import com.velvovel.android.cactus.activity.merchant_application.list.data.bean.merchat_list.Info;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.utils.StringUtils;
import com.velvovel.android.common.utils.ToastUtils;

import java.util.List;

public class MerchantApplicationDetailView extends FrameLayout implements IMerchantApplicationDetailPresenter.View {

    /**
     * Set only through setPresenter; the presenter built in each constructor is not kept here.
     */
    private IMerchantApplicationDetailPresenter.Presenter mPresenter;
    /**
     * Cast to Activity in several places, so the view must be created with an Activity context.
     */
    private Context mContext;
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
    @BindView(R.id.re_edit_btn)
    MaterialButton reEditBtn;

    /**
     * Created anew by every showBindDialog call and null until the first one.
     */
    private Dialog bindDialog;
    private String bindPosSn = "";
    /**
     * Points at the edit field of the latest bind dialog so that handleQRScanResult can fill it
     * in.
     */
    private EditText posBindEdit;
    /**
     * True only while the view is attached to a window.
     */
    private boolean isActive;
    private LoadingDialog mLoadingDialog;
    @BindView(R.id.container)
    LinearLayoutCompat container;
    /**
     * Set by setMerchantView; its mid is read on attach, after a bind succeeds and by the more
     * button, so it must be set before the view is attached.
     */
    private Info merchantInfo;

    public MerchantApplicationDetailView(@NonNull Context context) {
        super(context);
        mContext = context;
        // The presenter instance is not stored here; mPresenter stays null until setPresenter is
        // called.
        new MerchantApplicationDetailPresenter(this);
        initView();
    }

    public MerchantApplicationDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        new MerchantApplicationDetailPresenter(this);
        initView();
    }

    private void initView() {
        // Inflates with this view as parent; ButterKnife.bind then fills every @BindView field
        // from root, so each bound id must exist in the layout.
        View root = inflate(mContext, R.layout.view_merchant_application_detail, this);
        ButterKnife.bind(this, root);
        // The left title closes the hosting Activity.
        txtLeftTitle.setOnClickListener(v -> ((Activity)mContext).finish());
        txtMainTitle.setText("入件详情");
        txtRightTitle.setVisibility(GONE);
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public void addHistoryView(List<com.velvovel.android.cactus.activity.merchant_application.detail.data.bean.detail.Info> historyList) {
        // Only the first entry is drawn, so the list must hold at least one item; the full stream
        // is reached through the more button.
        com.velvovel.android.cactus.activity.merchant_application.detail.data.bean.detail.Info info = historyList.get(0);
        View detailItem = ((Activity)mContext).getLayoutInflater().inflate(R.layout.item_application_recently, container, false);

        TextView upstreamNameText = detailItem.findViewById(R.id.upstream_name_text);
        TextView resultText = detailItem.findViewById(R.id.result_text);
        TextView createTime = detailItem.findViewById(R.id.create_time_text);
        MaterialButton bindBtn = detailItem.findViewById(R.id.bind_btn);
        TextView statusText = detailItem.findViewById(R.id.status_text);
        TextView posSn = detailItem.findViewById(R.id.pos_sn_text);

        // The bind button is shown only for an approved record (verifyStatus "1") that has no
        // device serial yet; otherwise its visibility is left as the layout sets it.
        if (info.verifyStatus.equals("1") && info.posSn.equals("")) {
            bindBtn.setVisibility(VISIBLE);
            bindBtn.setOnClickListener(v -> {
                showBindDialog(info);
            });
        }

        upstreamNameText.setText(String.format("支付公司: %s", info.chnlName + "-" + info.productName));
        // Approved records get a blue status and every other status gets red.
        if (info.verifyStatus.equals("1")) {
            statusText.setTextColor(Color.parseColor("#3d86f7"));
        } else {
            statusText.setTextColor(Color.parseColor("#b00020"));
        }
        statusText.setText(String.format("审核结果: %s", info.verifyStatusDesc));
        resultText.setText(String.format("备注: %s", info.verifyMemo));
        if (!info.posSn.isEmpty()) {
            posSn.setVisibility(VISIBLE);
            posSn.setText(String.format("机器编号: %s", info.posSn));
        } else {
            posSn.setVisibility(GONE);
        }
        createTime.setText(info.updateTime);
        orderListContainer.addView(detailItem);
        orderListContainer.requestLayout();

        // Each call registers the more button again; it opens the stream list for
        // merchantInfo.mid.
        moreBtn.setVisibility(VISIBLE);
        moreBtn.setOnClickListener(v -> {
            ARouter.getInstance().build("/cactus/aty/merchant_stream_list")
                    .withString("mid", merchantInfo.mid)
                    .navigation();
        });
    }

    @Override
    public void showLoading() {
        // Both loading methods share the one dialog that getLoadingDialog creates on first use.
        getLoadingDialog().showDialog();
    }

    @Override
    public void hideLoading() {
        getLoadingDialog().dismiss();
    }

    @Override
    public void addBlankView() {
        // Hides the more button and appends a centred grey placeholder; earlier children stay
        // unless removeHistoryViews runs first.
        moreBtn.setVisibility(GONE);
        TextView blankText = new TextView(mContext);
        blankText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        blankText.setGravity(Gravity.CENTER);
        blankText.setText("暂无上游历史记录信息");
        blankText.setTextColor(Color.parseColor("#999999"));
        blankText.setTextSize(16);
        orderListContainer.addView(blankText);
        orderListContainer.requestLayout();
    }

    @Override
    public void dismissBindDialog() {
        // Expects showBindDialog to have run at least once, because bindDialog is null before
        // that.
        if (bindDialog.isShowing()) {
            bindDialog.dismiss();
        }
    }

    @Override
    public void showBindDialog(com.velvovel.android.cactus.activity.merchant_application.detail.data.bean.detail.Info historyInfo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.dialog_soft_input);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bind_new_pos, null);
        Button sureBtn = dialogView.findViewById(R.id.dialog_btn_sure);
        Button cancelBtn = dialogView.findViewById(R.id.dialog_btn_cancel);
        posBindEdit = dialogView.findViewById(R.id.pos_bind_edit);
        Button scanBtn = dialogView.findViewById(R.id.scan_btn);

        // Starts a scan for one-dimensional barcodes; the scanned serial reaches this view only
        // through handleQRScanResult.
        scanBtn.setOnClickListener(v -> {
            IntentIntegrator scanIntegrator = new IntentIntegrator((Activity) mContext);
            scanIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES);
            scanIntegrator.setPrompt("请对准机器后面的 条形码，自动识别机器编号");
            scanIntegrator.setOrientationLocked(false);
            scanIntegrator.initiateScan();
        });
        bindDialog = builder.create();
        bindDialog.setCanceledOnTouchOutside(false);
        bindDialog.show();
        // The custom layout is set on the window after show(), replacing the dialog's own content.
        bindDialog.getWindow().setContentView(dialogView);
        // allow the soft keyboard to reach the edit text inside the custom content view
        bindDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Keeps the keyboard hidden when the dialog opens and resizes the window when the keyboard
        // appears.
        bindDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        sureBtn.setOnClickListener(v -> {
            // Reads the typed or scanned serial, trimmed; an empty value only shows a toast.
            String posSn = posBindEdit.getText().toString().trim();
            if(!StringUtils.isEmpty(posSn)){
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(mContext);
                alertBuilder.setMessage(String.format("确定将设备编号为: %s 的机具，绑定到用户: %s 么?", posSn, historyInfo.name));
                alertBuilder.setPositiveButton("确定", (dialog, which) -> {
                    // Passes the record's productId as the third argument (upChnlId); the bind
                    // dialog itself stays open until dismissBindDialog or the cancel button closes
                    // it.
                    mPresenter.bindPos(posSn, historyInfo.id, historyInfo.productId);
                });
                alertBuilder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
                alertBuilder.create().show();
            } else {
                ToastUtils.showShortToast("机具编号不能为空！");
            }
        });
        cancelBtn.setOnClickListener(v -> bindDialog.dismiss());
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        // Created on first use and reused afterwards; a touch outside does not cancel it.
        if(mLoadingDialog == null){
            mLoadingDialog = new LoadingDialog(mContext);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        return mLoadingDialog;
    }

    @Override
    public void removeHistoryViews() {
        orderListContainer.removeAllViews();
    }

    @Override
    public void posBindSuccess() {
        ToastUtils.showShortToast("绑定机具成功！");
        // Reloads the merchant's application so that the history shows the newly bound device.
        mPresenter.loadMerchantApplicationByMid(merchantInfo.mid);
    }

    @Override
    public void handleQRScanResult(IntentResult scanResult) {
        // Null contents means the scan was cancelled; otherwise the trimmed serial fills the bind
        // dialog's edit field, which must exist from an earlier showBindDialog.
        if (scanResult.getContents() == null) {
            ToastUtils.showShortToast("已取消");
        } else {
            posBindEdit.setText(scanResult.getContents().trim());
            bindPosSn = scanResult.getContents().trim();
            ToastUtils.showShortToast("识别设备编号成功!");
        }
    }

    @Override
    public void setMerchantView(Info merchantInfo) {
        // Stores the merchant for later mid lookups, fills the header texts and always shows the
        // edit button.
        this.merchantInfo = merchantInfo;
        nameText.setText(merchantInfo.name);
        mobileText.setText(merchantInfo.mobile);
        merchantTypeText.setText(merchantInfo.typeDesc);
        createTimeText.setText(merchantInfo.createTime);
        applicationTimeText.setText(merchantInfo.updateTime);
        reEditBtn.setVisibility(VISIBLE);

        // status "0" and "4" allow the application to be edited again; others are view-only
        if (merchantInfo.status.equals("0") || merchantInfo.status.equals("4")) {
            reEditBtn.setText("重新编辑");
            // Both branches open the same web page with the merchant mid and the user token; only
            // the title and button text differ.
            reEditBtn.setOnClickListener(v -> {
                ARouter.getInstance().build("/cactus/aty/photo_web")
                        .withString("TITLE_TEXT", "编辑入件信息")
                        .withString("WEB_URL", String.format("%s?mid=%s&token=%s", "https://merchant.example/cactus/modify_Young_merchant.html", merchantInfo.mid, MyApplication.getUserToken()))
                        .navigation();
            });
        } else {
            reEditBtn.setText("查看入件资料");
            reEditBtn.setOnClickListener(v -> {
                ARouter.getInstance().build("/cactus/aty/photo_web")
                        .withString("TITLE_TEXT", "查看入件资料")
                        .withString("WEB_URL", String.format("%s?mid=%s&token=%s", "https://merchant.example/cactus/modify_Young_merchant.html", merchantInfo.mid, MyApplication.getUserToken()))
                        .navigation();
            });
        }
    }

    @Override
    public void setPresenter(IMerchantApplicationDetailPresenter.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShortToast(message);
    }

    @Override
    public void needReLogin() {

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isActive = true;
        // Loads on every attach, so reattaching refreshes the history; merchantInfo must already
        // be set at this point.
        mPresenter.loadMerchantApplicationByMid(merchantInfo.mid);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isActive = false;
    }
}
