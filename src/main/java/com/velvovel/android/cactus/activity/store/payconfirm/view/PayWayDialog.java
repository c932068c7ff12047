/*
 * Bottom-anchored dialog for choosing a payment method. Tapping one of three rows maps to an index
 * (0 union pay, 1 Alipay, 2 WeChat) and shows only that row's check mark. The caller reads the
 * index through getPayWay when its own confirm listener fires. Views are bound in onCreate, so
 * setPayAmtText works only after show().
 */
package com.velvovel.android.cactus.activity.store.payconfirm.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvovel.android.cactus.R;

import java.util.List;

/**
 * 商城支付界面
 */
public class PayWayDialog extends Dialog {

    private Context context;

    @BindView(R.id.pay_amt_text)
    TextView payAmtText;

    /**
     * The order of these ids fixes the indexes that checkChanges uses: 0 union pay, 1 Alipay, 2
     * WeChat.
     */
    @BindViews({R.id.pay_unionpay_check, R.id.pay_alipay_check, R.id.recharge_wechat_cb})
    List<ImageView> checks;

    @BindView(R.id.dialog_confirm_pay)
    TextView dialogConfirmPay;

    private View.OnClickListener onClickListener;

    /**
     * Stays -1 until the user taps an option, and callers read -1 as no choice made.
     */
    private int payWay = -1;

    /**
     * 构造方法
     *
     * @param themeResId 指定一个style的id
     */
    public PayWayDialog(Context context, int themeResId, View.OnClickListener onClickListener) {
        super(context, themeResId);
        this.context = context;
        this.onClickListener = onClickListener;


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay);
        // Binding has to follow setContentView, because the bound views exist only once the layout
        // is inflated.
        ButterKnife.bind(this);

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.y = 0;
        // 设置显示位置
        window.setAttributes(wl);

        // The caller's listener handles confirm, and the dialog neither checks the choice nor
        // dismisses itself here.
        dialogConfirmPay.setOnClickListener(onClickListener);
    }

    @OnClick({R.id.dialog_alipay, R.id.dialog_union_pay, R.id.dialog_wechat})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_alipay:
                checkChanges(1);
                break;
            case R.id.dialog_union_pay:
                checkChanges(0);
                break;
            case R.id.dialog_wechat:
                checkChanges(2);
                break;
            default:
                break;
        }
    }

    /**
     * Hides every check except the one at index and then shows that one. Index must be 0 to 2; for
     * example, 1 leaves only the Alipay mark visible.
     */
    private void checkChanges(int index) {
        for (int i = 0; i < 3; i++) {
            if (i != index) {
                checks.get(i).setVisibility(View.GONE);
            }
        }
        payWay = index;
        checks.get(payWay).setVisibility(View.VISIBLE);
    }

    public void setPayAmtText(String amt){
        // For example, "37.50" is shown as "37.50 元".
        payAmtText.setText(String.format("%s 元", amt));
    }

    public int getPayWay() {
        return payWay;
    }
}
