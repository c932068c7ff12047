/*
 * Displays one order's payment details and starts payment for it. The constructor inflates the
 * layout and binds the widgets. initData then stores the order values and writes the status, pay
 * method, amount, time and order number into them. The pay button resends those stored values to
 * the wap or fast payment route, and a lazily built dialog confirms leaving by finishing the host
 * activity.
 */
package com.velvovel.android.cactus.activity.store.order_status.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.store.order_status.presenter.inter.IOrderStatusPresenter;
import com.velvovel.android.common.constants.Constants;
import com.velvovel.android.common.utils.ToastUtils;
import com.velvovel.android.common.utils.Utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class OrderStatusView extends FrameLayout implements IOrderStatusPresenter.View {


    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.simple_toolbar)
    Toolbar simpleToolbar;
    @BindView(R.id.order_status_text)
    TextView orderStatusText;
    @BindView(R.id.order_no_text)
    TextView orderNoText;
    @BindView(R.id.order_amt_text)
    TextView orderAmtText;
    @BindView(R.id.pay_type_text)
    TextView payTypeText;
    @BindView(R.id.order_time_text)
    TextView orderTimeText;
    @BindView(R.id.go_to_pay_btn)
    Button goToPayBtn;
    @BindView(R.id.container)
    LinearLayoutCompat container;
    @BindView(R.id.container_all)
    LinearLayoutCompat containerAll;
    /**
     * Order values kept by initData so the pay routes can resend them; until then they hold empty
     * strings, with mPayAmt null and mPayType 0.
     */
    private String mOrderId = "";
    private String mGoodNum = "";
    private String mOrderTime = "";
    private String mOrderStatus = "";
    private String mPayAmt;
    private int mPayType;
    /**
     * Built on the first getCancelDialog call and reused afterwards, so the activity's back
     * handling always checks and shows the same instance.
     */
    private AlertDialog alertDialog;


    /**
     * True only between onAttachedToWindow and onDetachedFromWindow.
     */
    private boolean isActive;

    private IOrderStatusPresenter.Presenter mPresenter;
    private Context mContext;

    public OrderStatusView(@NonNull Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public OrderStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }


    private void initView() {
        inflate(mContext, R.layout.view_pay, this);
        // Must follow inflate, because the bound children exist only after the layout is inflated
        // under this FrameLayout.
        ButterKnife.bind(this);
        txtMainTitle.setText("支付详情");
        txtRightTitle.setVisibility(GONE);
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public AlertDialog getCancelDialog() {
        if (alertDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(Utils.getActivity(this));

            builder.setMessage("正在付款中，确定要退出支付么？");

            // Casts mContext to Activity, so this view needs an Activity context. Confirming
            // finishes that activity; cancelling only closes the dialog.
            builder.setPositiveButton("确定", (dialog, id) -> {
                //确定放弃支付
                ((Activity) mContext).finish();
            });

            builder.setNegativeButton("取消", (dialog, id) ->
                    dialog.dismiss());
            alertDialog = builder.create();
        }
        return alertDialog;
    }

    @Override
    public void showCancelDialog() {

    }


    @Override
    public void needReLogin() {

    }

    /**
     * 支付宝支付，微信支付
     */
    @Override
    public void go2WapPay() {


        // Sends payType along with the order id and amount, while go2FastPay sends only the id and
        // amount.
        ARouter.getInstance().build("/cactus/aty/wap_pay")
                .withString("orderId", mOrderId)
                .withInt("payType", mPayType)
                .withString("payAmt", mPayAmt)
                .navigation();

    }

    @Override
    public void go2FastPay() {
        ARouter.getInstance().build("/cactus/aty/fast_pay")
                .withString("orderId", mOrderId)
                .withString("payAmt", mPayAmt)
                .navigation();

    }

    @Override
    public void initData(String orderId, String goodNum, String orderTime, String orderStatus,
                         String estPayAmt, int payType) {

        mOrderId = orderId;
        mGoodNum = goodNum;
        mOrderTime = orderTime;
        mOrderStatus = orderStatus;
        mPayAmt = estPayAmt;
        mPayType = payType;
        // A pay type matching none of the three constants leaves payTypeText as the layout set it.
        if (mPayType == Constants.FAST_PAY) {
            payTypeText.setText("银联快捷支付");
        } else if (mPayType == Constants.ALIPAY) {
            payTypeText.setText("支付宝支付");
        } else if (mPayType == Constants.WECHAT_PAY) {
            payTypeText.setText("微信支付");
        }

        // Only codes 0, 2 and 3 set text; any other code leaves orderStatusText unchanged, and a
        // null status throws NullPointerException at this switch.
        switch (mOrderStatus) {
            case "0":
                orderStatusText.setText("订单已创建");

                break;
            case "2":
                orderStatusText.setText("等待支付");
                break;

            case "3":
                orderStatusText.setText("支付成功");
                txtRightTitle.setVisibility(GONE);
                break;

        }

        // Reads mPayAmt as hundredths: "123456" becomes 1234.56, and "10.5" gives 0.105, rounded
        // half-up to 0.11. A null or non-numeric amount throws here.
        BigDecimal rechargeAmount = new BigDecimal(mPayAmt).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);

        // Groups thousands and keeps two decimals, so 1234.56 shows as 1,234.56 and 0.5 as 0.50.
        orderAmtText.setText(new DecimalFormat("#,##0.00").format(rechargeAmount));
        orderTimeText.setText(mOrderTime);
        orderNoText.setText(mOrderId);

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
    public void setPresenter(IOrderStatusPresenter.Presenter presenter) {

        mPresenter = presenter;
    }

    @Override
    public void showError(String errMsg) {
        ToastUtils.showShortToast(errMsg);
    }

    @OnClick({R.id.txt_left_title, R.id.go_to_pay_btn})
    public void onViewClick(View view) {

        switch (view.getId()) {
            // Finishes the host activity directly and skips the confirmation dialog that the back
            // key shows.
            case R.id.txt_left_title:
                ((Activity) mContext).finish();
                break;

            case R.id.go_to_pay_btn:
                // With an unknown pay type, the button does nothing.
                if (mPayType == Constants.ALIPAY || mPayType == Constants.WECHAT_PAY) {
                    go2WapPay();
                } else if (mPayType == Constants.FAST_PAY) {
                    go2FastPay();
                }
                break;
        }

    }


}
