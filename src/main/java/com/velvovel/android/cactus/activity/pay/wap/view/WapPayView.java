/*
 * Screen for one WAP payment: it shows the order's price and number, starts the payment, and opens
 * a web page for the returned payment URL. It then reflects the status check in a status line and
 * icon. setPayTypeView and setOrderIdView must run before startPay, since they fill the pay type
 * and order id that the request sends. After a successful payment request, every choice in the
 * follow-up dialog waits three seconds and then asks the presenter for the status.
 */
package com.velvovel.android.cactus.activity.pay.wap.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.pay.wap.data.bean.pay_result.Data;
import com.velvovel.android.cactus.activity.pay.wap.presenter.WapPayPresenter;
import com.velvovel.android.cactus.activity.pay.wap.presenter.inter.IWapPayPresenter;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.constants.Constants;
import com.velvovel.android.common.utils.StringUtils;
import com.velvovel.android.common.utils.ToastUtils;
import com.velvovel.android.common.utils.Utils;

import java.math.BigDecimal;

public class WapPayView extends FrameLayout implements IWapPayPresenter.View {

    private IWapPayPresenter.Presenter mPresenter;

    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;

    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;

    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;

    @BindView(R.id.order_status_img)
    ImageView orderStatusImg;

    @BindView(R.id.order_status_desc)
    TextView orderStatusDesc;

    @BindView(R.id.price_text)
    TextView priceText;

    @BindView(R.id.order_id_text)
    TextView orderIdText;

    @BindView(R.id.finish_btn)
    Button finishBtn;

    /**
     * Filled by setOrderIdView and setPayTypeView; both stay null until then, and startPay sends
     * whatever they hold.
     */
    private String mOrderId;
    private String mOrderAmt;
    private String mPayType;

    private LoadingDialog mLoadingDialog;

    private AlertDialog queryDialog;

    /**
     * The presenter's constructor also calls setPresenter, so mPresenter holds the same instance
     * whichever assignment runs last.
     */
    public WapPayView(@NonNull Context context) {
        super(context);
        initView();
        mPresenter = new WapPayPresenter(this);
    }

    public WapPayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        mPresenter = new WapPayPresenter(this);
    }

    private void initView() {
        View view = inflate(Utils.getActivity(this), R.layout.view_wap_pay, this);
        ButterKnife.bind(this, view);
        Drawable drawable = getResources().getDrawable(R.mipmap.baseline_check_white_24);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); // 此为必须代码，必须有 设置图形的大小
        // setCompoundDrawables draws with the bounds set just before, not the drawable's intrinsic
        // size; the icon stays hidden until the right title is made visible.
        txtRightTitle.setCompoundDrawables(null, null, drawable, null);
        txtRightTitle.setVisibility(View.GONE);
    }

    @Override
    public void setPresenter(IWapPayPresenter.Presenter presenter) {
        this.mPresenter = presenter;
    }

    public void startPay() {
        mPresenter.payRemote(mOrderId, mPayType);
    }

    @Override
    public void showError(String error) {
        ToastUtils.showShortToast(error);
    }

    @Override
    public void setPayTypeView(int payType) {
        // Only the two known constants set mPayType; any other value leaves the title and the
        // previous pay type unchanged.
        if (payType == Constants.ALIPAY) {
            txtMainTitle.setText("支付宝支付");
            mPayType = "60107";
        } else if (payType == Constants.WECHAT_PAY) {
            txtMainTitle.setText("微信支付");
            mPayType = "50107";
        }
    }

    @Override
    public void setOrderPriceView(String price) {
        BigDecimal priceTemp = new BigDecimal(price);
        // Rounding mode 4 is BigDecimal.ROUND_HALF_UP at scale 2: "1999" gives 19.99, "5" gives
        // 0.05, and "10.5" gives 0.105 rounded to 0.11. A non-numeric string makes the BigDecimal
        // constructor throw NumberFormatException.
        BigDecimal priceResult = priceTemp.divide(new BigDecimal(100), 2, 4);
        priceText.setText(String.valueOf(priceResult));
    }

    @Override
    public void setOrderIdView(String orderId) {
        this.mOrderId = orderId;
        orderIdText.setText(orderId);
    }

    @Override
    public void paySuccess(Data data) {
        String url = data.payRet;
        String type = data.payType;
        // The type tested here comes from the reply's pay_type, not from mPayType; if either field
        // is empty, nothing on screen changes.
        if (!StringUtils.isEmpty(url) && !StringUtils.isEmpty(type)) {
            // A "60" prefix sets the status to waiting and opens the payRet URL in the web view
            // page; a "50" prefix only shows a toast and does not open the URL.
            if (type.startsWith("60")) {
                ToastUtils.showShortToast(String.format("正在跳转到 %s", "支付宝"));
                orderStatusDesc.setText("等待最后支付结果");
                orderStatusImg.setImageDrawable(getResources().getDrawable(R.mipmap.wait));
                ARouter.getInstance()
                        .build("/cactus/aty/web_view")
                        .withString("WEB_URL", url)
                        .withString("TITLE_TEXT", "支付跳转中")
                        .navigation();
            } else if (type.startsWith("50")) {
                ToastUtils.showShortToast(String.format("正在跳转到 %s", "微信"));
            }
        }
    }

    @Override
    public void queryFail() {

    }

    @Override
    public void payFail() {
        orderStatusDesc.setText("支付失败");
        orderStatusImg.setImageDrawable(getResources().getDrawable(R.mipmap.error));
    }

    @Override
    public void needReLogin() {

    }

    @Override
    public void querySuccess(com.velvovel.android.cactus.activity.pay.wap.data.bean.pay_check.Data data) {
        // "0" keeps the waiting state and "1" shows success in the primary colour; any other
        // string leaves the screen unchanged, and a null status makes the string switch throw
        // NullPointerException.
        switch (data.data) {
            case "0":
                orderStatusDesc.setText("等待最后支付结果");
                orderStatusImg.setImageDrawable(getResources().getDrawable(R.mipmap.wait));
                break;
            case "1":
                orderStatusDesc.setTextColor(getResources().getColor(R.color.colorPrimary));
                orderStatusDesc.setText("支付成功");
                orderStatusImg.setImageDrawable(getResources().getDrawable(R.mipmap.pay_success_icon));
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        getLoadingDialog().showDialog();
    }

    @Override
    public void hideLoading() {
        getLoadingDialog().dismiss();
    }

    @Override
    public void showPayQueryDialog(final String orderNo) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(Utils.getActivity(this));
        dialog.setMessage("您是否已经支付成功？");
        // Cancelling, confirming and declining all do the same thing: show the loading dialog as
        // non-cancellable, then query the order status after 3000 ms, whatever the answer.
        dialog.setOnCancelListener(dl -> {
            getLoadingDialog().showDialog();
            getLoadingDialog().setCancelable(false);
            new Handler().postDelayed(() -> mPresenter.queryRemotePay(orderNo), 3000);
        });
        dialog.setPositiveButton("确定", (dl, i) -> {
            getLoadingDialog().showDialog();
            getLoadingDialog().setCancelable(false);
            new Handler().postDelayed(() -> mPresenter.queryRemotePay(orderNo), 3000);
        });
        dialog.setNegativeButton("取消", (dl, i) -> {
            getLoadingDialog().showDialog();
            getLoadingDialog().setCancelable(false);
            new Handler().postDelayed(() -> mPresenter.queryRemotePay(orderNo), 3000);
        });
        queryDialog = dialog.create();
        queryDialog.setCanceledOnTouchOutside(false);
        queryDialog.show();
    }

    /**
     * Creates the dialog once, on first use; showLoading, hideLoading and the query dialog's
     * handlers share this instance, so a later dismiss closes the one shown earlier.
     */
    private LoadingDialog getLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(Utils.getActivity(this));
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        return mLoadingDialog;
    }

    @OnClick({R.id.txt_left_title, R.id.finish_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_btn:
                Utils.getActivity(this).finish();
                break;
            case R.id.txt_left_title:
                Utils.getActivity(this).finish();
                break;
            default:
                break;
        }
    }
}
