/*
 * Shows the details of one withdrawal, looked up by the id passed in the intent. After views are
 * bound and the id is injected, onCreate requests the record from the remote source using the
 * app's user token and secret. The callback either fills the text fields or shows a toast.
 */
package com.velvovel.android.cactus.activity.cashdraw.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.cashdraw.detail.data.RemoteWithDrawDetailData;
import com.velvovel.android.cactus.activity.cashdraw.detail.data.bean.WithDrawDetail;
import com.velvovel.android.cactus.activity.cashdraw.detail.data.inter.IRemoteWithDrawDetailData;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.base.BaseActivity;
import com.velvovel.android.common.utils.StringUtils;
import com.velvovel.android.common.utils.ToastUtils;

import java.math.BigDecimal;

/**
 * 提现详情
 *
 */

@Route(path = "/cactus/aty/cash_draw_detail")
public class WithDrawDetailActivity extends BaseActivity {

    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.with_draw_status_text)
    TextView withDrawStatusText;
    @BindView(R.id.with_draw_id_text)
    TextView withDrawIdText;
    @BindView(R.id.with_draw_amt_text)
    TextView withDrawAmtText;
    @BindView(R.id.with_draw_fee_text)
    TextView withDrawFeeText;
    @BindView(R.id.tax_fee_text)
    TextView taxFeeText;
    @BindView(R.id.with_draw_account_name_text)
    TextView withDrawAccountNameText;
    @BindView(R.id.with_draw_account_no_text)
    TextView withDrawAccountNoText;
    @BindView(R.id.with_draw_time_text)
    TextView withDrawTimeText;

    /**
     * Filled by ARouter.inject; it must come before the StringUtils.isEmpty check below, which
     * relies on it.
     */
    @Autowired(name = "with_draw_id")
    String mWithDrawId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_draw_detail);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        txtLeftTitle.setOnClickListener(v -> finish());
        txtMainTitle.setText("提现详情");
        // This screen has no right-hand action, so that title slot is hidden.
        txtRightTitle.setVisibility(View.GONE);
        // A missing or empty id skips the request, leaving every field at its layout default.
        if (!StringUtils.isEmpty(mWithDrawId)) {
            new RemoteWithDrawDetailData().loadRemoteCashDrawDetail(MyApplication.getUserToken(), mWithDrawId, MyApplication.getAppSecret(), new IRemoteWithDrawDetailData.LoadCashDrawDetailCallback() {
                @Override
                public void loadCashDrawDetailFinish(WithDrawDetail withDrawDetail) {
                    // Only respcd "0000" fills the fields; any other code shows the server's
                    // respmsg instead. A null respcd would throw here.
                    if (withDrawDetail.respcd.equals("0000")) {
                        String accountName = withDrawDetail.data.data.accountName;
                        String cardNo = withDrawDetail.data.data.cardNo;
                        String createTime = withDrawDetail.data.data.createTime;
                        String withdrawAmt = withDrawDetail.data.data.withdrawAmt;
                        String withdrawBasicFee = withDrawDetail.data.data.withdrawBasicFee;
                        String withdrawTaxPointFee = withDrawDetail.data.data.withdrawTaxPointFee;
                        String withdrawStatusDesc = withDrawDetail.data.data.withdrawStatusDesc;
                        // The amount is parsed as a BigDecimal so it always prints two decimals,
                        // e.g. "12.5" gives "12.50" and "12.345" gives "12.35". A non-numeric
                        // string throws NumberFormatException.
                        String f = String.format("%.2f", new BigDecimal(withdrawAmt));
                        withDrawAmtText.setText(String.format("%s元", f));
                        // The fee strings are shown as received, with no rounding.
                        withDrawFeeText.setText(String.format("%s元", withdrawBasicFee));
                        taxFeeText.setText(String.format("%s元", withdrawTaxPointFee));
                        withDrawAccountNameText.setText(accountName);
                        withDrawAccountNoText.setText(cardNo);
                        withDrawStatusText.setText(withdrawStatusDesc);
                        withDrawIdText.setText(mWithDrawId);
                        withDrawTimeText.setText(createTime);
                    } else {
                        ToastUtils.showShortToast(withDrawDetail.respmsg);
                    }
                }

                @Override
                public void loadCashDrawDetailNotAvailable() {
                    // Called when the detail cannot be loaded; it only shows a retry message, and
                    // the fields stay empty.
                    ToastUtils.showShortToast("获取提现详情失败，请稍候重试");
                }
            });
        }
    }
}
