/*
 * Shows the exchange screen: a running monthly benefit number, a list of record rows, and buttons
 * that lead through dialogs to an exchange request. Each constructor creates an ExchangePresenter
 * with this view before inflating. mPresenter is only assigned in setPresenter, and
 * onAttachedToWindow depends on it when it asks for records. setProductTypes stores the options
 * that the choose dialog lists. The exchange button opens the choose dialog, and its sure button
 * opens a confirm dialog. The confirm dialog's sure button sends the checked product key to the
 * presenter, and its cancel button reopens the hidden choose dialog.
 */
package com.velvovel.android.cactus.activity.credit_card.exchange.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chaychan.viewlib.NumberRunningTextView;
import com.classic.common.MultipleStatusView;
import com.google.android.material.button.MaterialButton;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.credit_card.exchange.presenter.ExchangePresenter;
import com.velvovel.android.cactus.activity.credit_card.exchange.presenter.inter.IExchangePresenter;
import com.velvovel.android.cactus.activity.credit_card.main.data.bean.init.ProductType;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ExchangeView extends FrameLayout implements IExchangePresenter.View {

    private Context mContext;
    private IExchangePresenter.Presenter mPresenter;
    /**
     * True only between onAttachedToWindow and onDetachedFromWindow.
     */
    private boolean isActive;
    private LoadingDialog loadingDialog;
    /**
     * Kept as a field because the confirm dialog's buttons dismiss it, or show it again after it
     * was hidden.
     */
    private AlertDialog mChooseDialog;
    private AlertDialog mConfirmDialog;
    private AlertDialog mNoticeDialog;
    /**
     * Label of the radio button last clicked in the choose dialog, used only in the confirm
     * message.
     */
    private String selectProduct;
    /**
     * Key of the product type whose radio button is checked; this key, not the label, goes to
     * confirmRemoteExchange.
     */
    private String mProductType;

    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.month_benefit_num_text)
    NumberRunningTextView monthBenefitNumText;
    @BindView(R.id.exchange_btn)
    MaterialButton exchangeBtn;
    @BindView(R.id.product_container)
    LinearLayout productContainer;
    @BindView(R.id.show_notice_image)
    ImageView mNoticeImage;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;

    /**
     * Options for the choose dialog. setProductTypes must have run before the exchange button is
     * pressed, because showChooseDialog iterates this list.
     */
    private List<ProductType> productTypeList;

    public ExchangeView(@NonNull Context context) {
        super(context);
        this.mContext = context;
        new ExchangePresenter(this);
        initView();
    }

    public ExchangeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        new ExchangePresenter(this);
        initView();
    }

    private void initView() {
        // Inflating with this as root adds the layout's children to this FrameLayout, so binding
        // against the returned view finds them.
        View view_root = LayoutInflater.from(mContext).inflate(R.layout.view_exchange, this);
        ButterKnife.bind(this, view_root);
        txtMainTitle.setText("兑换交易");
    }

    @Override
    public boolean isActive() {
        return this.isActive;
    }

    @Override
    public void showLoading() {
        getLoadingDialog().showDialog();
    }

    /**
     * Creates the loading dialog on first use and reuses it afterwards; touches outside it do not
     * close it.
     */
    private LoadingDialog getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        return loadingDialog;
    }

    @Override
    public void hideLoading() {
        // Needs showLoading to have run first, since only getLoadingDialog creates the dialog.
        loadingDialog.dismiss();
    }

    @Override
    public void showSuccess() {
        ToastUtils.showShortToast("兑换交易量成功");
    }

    @Override
    public void initViewData(String monthNum) {
        monthBenefitNumText.setContent(monthNum);
    }

    @Override
    public void addProductView(String title, String time, String amt, String statusFlag, String status) {
        ProductItemView productItemView = new ProductItemView(mContext);
        productItemView.initDataView(title,time,amt,statusFlag,status);
        productContainer.addView(productItemView);
        productContainer.invalidate();
    }

    @Override
    public void showExchangeRecordEmpty() {
        multipleStatusView.showEmpty();
    }

    @Override
    public void showExchangeRecordContent() {
        multipleStatusView.showContent();
    }

    @Override
    public void setProductTypes(ArrayList<ProductType> productType) {
        this.productTypeList = productType;
    }

    @Override
    public void setPresenter(IExchangePresenter.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showError(String error) {
        ToastUtils.showShortToast(error);
    }

    @Override
    public void needReLogin() {

    }

    @Override
    protected void onDetachedFromWindow() {
        this.isActive = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.isActive = true;
        mPresenter.loadExchangeRecordData("","");
    }

    /**
     * Builds a new notice dialog on each call. The custom layout is set on the window after show()
     * and replaces the dialog's own content. The two cleared flags let the window take focus and
     * input-method focus.
     */
    private void showNoticeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext,R.style.dialog_soft_input);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_notice_exchange,null);
        ImageView close_btn = (ImageView) dialogView.findViewById(R.id.close_btn);

        mNoticeDialog = builder.create();
        mNoticeDialog.setCanceledOnTouchOutside(true);
        mNoticeDialog.show();
        mNoticeDialog.getWindow().setContentView(dialogView);
        mNoticeDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mNoticeDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        close_btn.setOnClickListener(view -> {
            mNoticeDialog.dismiss();
        });
    }

    /**
     * Adds one radio button per product type to the group, in list order. The sure button does
     * nothing until one is checked. It then hides this dialog instead of dismissing it, so the
     * confirm dialog's cancel can show it again with the same choice.
     */
    private void showChooseDialog(List<ProductType> productTypes) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext,R.style.dialog_soft_input);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_choose_exchange,null);
        Button sure_btn = (Button)dialogView.findViewById(R.id.dialog_btn_sure);
        Button cancel_btn = (Button)dialogView.findViewById(R.id.dialog_btn_cancel);
        RadioGroup radioGroup = (RadioGroup) dialogView.findViewById(R.id.radio_group);
        for (ProductType productType:productTypes) {
            RadioButton radioButton = addRadioBtn(productType);
            // A click stores the visible label for the confirm text, while addRadioBtn's checked
            // listener stores the key.
            radioButton.setOnClickListener(view -> {
                selectProduct = radioButton.getText().toString();
            });
            radioGroup.addView(radioButton,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        }


        mChooseDialog = builder.create();
        mChooseDialog.setCanceledOnTouchOutside(true);
        mChooseDialog.show();
        mChooseDialog.getWindow().setContentView(dialogView);
        mChooseDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mChooseDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        sure_btn.setOnClickListener(view -> {
            if (radioGroup.getCheckedRadioButtonId() == View.NO_ID) {
                return;
            }
            mChooseDialog.hide();
            showConfirmDialog();
        });
        cancel_btn.setOnClickListener(view -> {
            mChooseDialog.dismiss();
        });
    }

    /**
     * Builds the notice text from a formatted string resource. The dialog ignores outside touches,
     * so the user must press sure or cancel.
     */
    private void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext,R.style.dialog_soft_input);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_confirm_exchange,null);
        Button sure_btn = (Button)dialogView.findViewById(R.id.dialog_btn_sure);
        Button cancel_btn = (Button)dialogView.findViewById(R.id.dialog_btn_cancel);
        TextView noticeText = dialogView.findViewById(R.id.notice_text);
        String confirmString = this.getResources().getString(R.string.confirm_exchange_string);
        // The same label fills up to three placeholders: with selectProduct "X", each argument is
        // "X", and String.format ignores any arguments beyond the placeholders.
        confirmString = String.format(confirmString,selectProduct,selectProduct,selectProduct);
        noticeText.setText(confirmString);

        mConfirmDialog = builder.create();
        mConfirmDialog.setCanceledOnTouchOutside(false);
        mConfirmDialog.show();
        mConfirmDialog.getWindow().setContentView(dialogView);
        mConfirmDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mConfirmDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Sure closes both dialogs and then sends mProductType, the checked key rather than the
        // label.
        sure_btn.setOnClickListener(view -> {
            mConfirmDialog.dismiss();
            if (mChooseDialog != null) {
                mChooseDialog.dismiss();
            }
            mPresenter.confirmRemoteExchange(mProductType);
        });

        // Cancel returns to the choose dialog, which was only hidden.
        cancel_btn.setOnClickListener(view -> {
            mConfirmDialog.dismiss();
            mChooseDialog.show();
        });
    }

    /**
     * Builds one unattached radio button labelled with desc, and the caller adds it to the group.
     * Its checked listener captures this product type, so checking the button copies the type's
     * key into mProductType.
     */
    private RadioButton addRadioBtn(ProductType productType) {
        RadioButton radioButton = new RadioButton(mContext);
        radioButton.setText(productType.desc);
        radioButton.setTextSize(18);
        radioButton.setOnCheckedChangeListener((radioButton1,isCheck) -> {
            if (isCheck) {
                mProductType = productType.key;
            }
        });
        radioButton.setGravity(Gravity.CENTER_VERTICAL);
        radioButton.setPadding(60,0,0,0);
        return radioButton;
    }

    /**
     * Handles clicks for the three bound ids. The left title casts mContext to Activity and
     * finishes it, so this view needs an Activity context.
     */
    @OnClick({R.id.exchange_btn,R.id.txt_left_title,R.id.show_notice_image})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.exchange_btn:
                showChooseDialog(productTypeList);
                break;
            case R.id.txt_left_title:
                ((Activity)mContext).finish();
                break;
            case R.id.show_notice_image:
                showNoticeDialog();
                break;
        }
    }
}
