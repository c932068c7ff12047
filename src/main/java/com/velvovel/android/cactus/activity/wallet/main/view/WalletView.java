/*
 * Shows a wallet screen with the total balance, today's and this month's income and spending, and
 * buttons to the income list, payment list and cash withdrawal. Each constructor inflates and
 * binds the layout, then builds a WalletPresenter with this view. Each attach to a window asks the
 * presenter to load data, and the set…AmtView methods write the loaded beans into the number
 * views. A boolean preference, WALLET_VISIBLE, is read at setup and on each total update and
 * written by the eye button; it decides whether the total shows or is masked as four asterisks.
 */
package com.velvovel.android.cactus.activity.wallet.main.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chaychan.viewlib.NumberRunningTextView;
import com.google.android.material.button.MaterialButton;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.wallet.main.presenter.WalletPresenter;
import com.velvovel.android.cactus.activity.wallet.main.presenter.inter.IWalletPresenter;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.bean.userInfo.bean.Data_;
import com.velvovel.android.common.utils.PreferenceUtils;
import com.velvovel.android.common.utils.ToastUtils;

import java.math.BigDecimal;

public class WalletView extends FrameLayout implements IWalletPresenter.View {

    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;

    @BindView(R.id.month_benefit_text)
    TextView monthBenefitText;
    @BindView(R.id.visible_btn)
    ImageView visibleBtn;
    @BindView(R.id.amt_text)
    NumberRunningTextView amtText;
    @BindView(R.id.cash_draw_btn)
    MaterialButton cashDrawBtn;
    @BindView(R.id.income_btn)
    MaterialButton incomeBtn;
    @BindView(R.id.payment_btn)
    MaterialButton paymentBtn;
    @BindView(R.id.today_income_text)
    NumberRunningTextView todayIncomeText;
    @BindView(R.id.today_payment_text)
    NumberRunningTextView todayPaymentText;
    @BindView(R.id.month_income_text)
    NumberRunningTextView monthIncomeText;
    @BindView(R.id.month_payment_text)
    NumberRunningTextView monthPaymentText;


    private Context mContext;
    /**
     * Holds the last sum from setTotalAmtView so that revealing the balance can show it again; it
     * is null until the first total arrives.
     */
    private BigDecimal totalAmt;
    /**
     * Passed on to the cash-withdrawal screen; it stays null unless setUserInfo was called.
     */
    private Data_ mUserInfo;
    /**
     * This is assigned only in setPresenter, yet refreshData and onAttachedToWindow dereference
     * it, so setPresenter has to run before the view is attached.
     */
    private IWalletPresenter.Presenter mPresenter;
    private boolean isActive;
    private LoadingDialog mLoadingDialog;

    public WalletView(@NonNull Context context) {
        super(context);
        this.mContext = context;
        initView();
        new WalletPresenter(this);
    }

    public WalletView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
        new WalletPresenter(this);
    }



    private void initView() {
        // View.inflate with this as root attaches the layout to this FrameLayout and returns it,
        // so ButterKnife binds the fields against this view's own children.
        ButterKnife.bind(this, inflate(mContext, R.layout.view_wallet, this));

        txtMainTitle.setText("我的钱包");
        txtRightTitle.setVisibility(GONE);

        // The flag defaults to true (visible). A selected eye button means hidden, so the
        // selection is the inverse of the stored flag.
        if (PreferenceUtils.getPrefBoolean(mContext,"WALLET_VISIBLE",true)){
            visibleBtn.setSelected(false);
        } else {
            visibleBtn.setSelected(true);
        }
    }

    public void setUserInfo(Data_ info){
        this.mUserInfo = info;
    }

    @Override
    public boolean isActive() {
        return this.isActive;
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        // Created once on first use and reused afterwards; touching outside it does not dismiss
        // it.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        return mLoadingDialog;
    }

    @Override
    public void refreshData() {
        mPresenter.loadViewData();
    }

    @Override
    public void setTodayAmtView(com.velvovel.android.cactus.activity.wallet.main.data.bean.property.Data_ data) {
        // replace strips every '+' from income and every '-' from payment, so "+12.50" shows as
        // 12.50 and "-3.00" as 3.00. A null field throws here.
        todayIncomeText.setContent(String.format("%s",data.income.replace("+","")));
        todayPaymentText.setContent(String.format("%s",data.payment.replace("-","")));
    }

    @Override
    public void setMonthAmtView(com.velvovel.android.cactus.activity.wallet.main.data.bean.property.Data_ data) {
        // Prepending '+' and then removing every '+' leaves the income unsigned. The payment drops
        // its '-' as today's does.
        monthIncomeText.setContent(String.format("+%s",data.income).replace("+",""));
        monthPaymentText.setContent(String.format("%s",data.payment).replace("-",""));
    }


    @Override
    public void setTotalAmtView(com.velvovel.android.cactus.activity.wallet.main.data.bean.amount.Data_ data) {
        // availableAmt goes through its string form into a BigDecimal, and riskAmt is added to it,
        // so 100.5 plus 20 gives 120.5. The sum is stored even while masked, so the eye button can
        // reveal it later.
        totalAmt = new BigDecimal(String.valueOf(data.availableAmt)).add(new BigDecimal(data.riskAmt));
        // The flag is re-read here instead of taken from visibleBtn, so a total that arrives while
        // hidden stays masked.
        if (PreferenceUtils.getPrefBoolean(mContext, "WALLET_VISIBLE", true)){
            amtText.setContent(String.valueOf(totalAmt));
        } else {
            amtText.setText("****");
        }
    }

    @OnClick({R.id.txt_left_title, R.id.income_btn, R.id.payment_btn
            , R.id.cash_draw_btn, R.id.visible_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.txt_left_title:
                ((Activity)mContext).finish();
                break;
            case R.id.income_btn:
                ARouter.getInstance().build("/cactus/aty/income_list")
                        .navigation();
                break;
            case R.id.payment_btn:
                ARouter.getInstance().build("/cactus/aty/payment_list")
                        .navigation();
                break;
            case R.id.cash_draw_btn:
                ARouter.getInstance().build("/cactus/aty/cash_draw")
                        .withSerializable("userInfo", mUserInfo)
                        .navigation();
                break;
            case R.id.visible_btn:
                // Unselected means the total is showing, so select the button, mask the total and
                // persist false. Otherwise restore the stored total, or an empty string if none
                // has loaded yet, and persist true so later instances start revealed.
                if (!visibleBtn.isSelected()){
                    visibleBtn.setSelected(true);
                    amtText.setText("****");
                    PreferenceUtils.setPrefBoolean(mContext,"WALLET_VISIBLE",false);
                } else {
                    amtText.setText(totalAmt == null ? "" : String.valueOf(totalAmt));
                    visibleBtn.setSelected(false);
                    PreferenceUtils.setPrefBoolean(mContext,"WALLET_VISIBLE",true);
                }
                break;
        }
    }

    @Override
    public void setPresenter(IWalletPresenter.Presenter presenter) {
        this.mPresenter = presenter;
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
        // Each attach reloads all data, so coming back to the screen refreshes it.
        isActive = true;
        mPresenter.loadViewData();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // While detached, isActive reports false.
        isActive = false;
    }
}
