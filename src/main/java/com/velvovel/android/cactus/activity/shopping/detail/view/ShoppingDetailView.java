/*
 * Shows one shopping order's details in a full-screen frame. The constructor creates the
 * presenter, inflates the layout into this view and binds the child views. Callers then either
 * pass an order record to setDetailViewWithData or an order number to setDetailViewWithOrderNo,
 * which hands the fetch to the presenter. Attaching to and detaching from a window set the active
 * flag that the presenter can query. The loading dialog is built once on first use and then
 * reused. The context must be an Activity, because both the back title and showError cast it and
 * finish it.
 */
package com.velvovel.android.cactus.activity.shopping.detail.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.shopping.detail.presenter.ShoppingDetailPresenter;
import com.velvovel.android.cactus.activity.shopping.detail.presenter.inter.IShoppingDetailPresenter;
import com.velvovel.android.cactus.activity.shopping.list.data.bean.shopping_list.Info;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.utils.ToastUtils;

public class ShoppingDetailView extends FrameLayout implements IShoppingDetailPresenter.View {

    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.pay_status_desc_text)
    TextView payStatusDescText;
    @BindView(R.id.order_name_text)
    TextView orderNameText;
    @BindView(R.id.order_mobile_text)
    TextView orderMobileText;
    @BindView(R.id.address_text)
    TextView addressText;
    @BindView(R.id.address_linear)
    LinearLayout addressLinear;
    @BindView(R.id.self_deliver_linear)
    LinearLayout selfDeliverLinear;
    @BindView(R.id.order_number_text)
    TextView orderNumberText;
    @BindView(R.id.ship_status_text)
    TextView shipStatusText;
    @BindView(R.id.product_img_view)
    ImageView productImgView;
    @BindView(R.id.product_name_text)
    TextView productNameText;
    @BindView(R.id.product_num_text)
    TextView productNumText;
    @BindView(R.id.product_price_text)
    TextView productPriceText;
    @BindView(R.id.order_amt_text)
    TextView orderAmtText;
    @BindView(R.id.product_num_text2)
    TextView productNumText2;
    @BindView(R.id.total_amt_text)
    TextView totalAmtText;
    @BindView(R.id.courier_company_text)
    TextView courierCompanyText;
    @BindView(R.id.courier_no_text)
    TextView courierNoText;
    @BindView(R.id.ship_status_linear)
    LinearLayout shipStatusLinear;
    @BindView(R.id.order_create_time_text)
    TextView orderCreateTimeText;
    @BindView(R.id.create_time_linear)
    LinearLayout createTimeLinear;
    @BindView(R.id.order_pay_time_text)
    TextView orderPayTimeText;
    @BindView(R.id.pay_time_linear)
    LinearLayout payTimeLinear;
    @BindView(R.id.order_shipped_time_text)
    TextView orderShippedTimeText;
    @BindView(R.id.shipped_time_linear)
    LinearLayout shippedTimeLinear;

    /**私有成员变量**/
    private Context mContext;

    private IShoppingDetailPresenter.Presenter mPresenter;

    private boolean isActive;

    public ShoppingDetailView(@NonNull Context context) {
        this(context,null);
    }

    public ShoppingDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Created here, but setPresenter can replace it later; order loads always go through
        // whichever presenter is current.
        mPresenter = new ShoppingDetailPresenter(this);

        mContext = context;

        initView();
    }

    private void initView() {
        // Inflating with this as the root adds the layout as children and returns this view, so
        // ButterKnife searches this view's own tree. Every bound field stays null until this runs,
        // and the returned unbinder is not kept.
        ButterKnife.bind(this,inflate(mContext, R.layout.view_shopping_detail,this));

        // The back title closes the hosting screen by casting the context to Activity.
        txtLeftTitle.setOnClickListener(v-> ((Activity)mContext).finish());
        txtMainTitle.setText("订单详情");
        txtRightTitle.setVisibility(GONE);
    }

    @Override
    public boolean isActive() {
        // True only between attach and detach, as set by onAttachedToWindow and
        // onDetachedFromWindow.
        return isActive;
    }

    @Override
    public void setDetailViewWithData(Info info) {
        // A null record leaves the screen unchanged. Fields read below with isEmpty or equals must
        // be non-null, or this throws.
        if (info != null) {
            orderNumberText.setText(String.format("订单号: %s",info.orderNo));
            shipStatusText.setText(info.sendStatusDesc);
            productNameText.setText(info.goodsName);
            // Count and price are shown as given. For example, goodsNum 3 and goodsPrice 19.9 give
            // x3, 总计3件商品 and 19.9元, while totalAmtText shows orderAmt unchanged.
            productNumText.setText(String.format("x%s",info.goodsNum));
            productPriceText.setText(info.goodsPrice);
            productNumText2.setText(String.format("总计%s件商品",info.goodsNum));
            orderAmtText.setText(String.format("%s元",info.goodsPrice));
            payStatusDescText.setText(info.payStatusDesc);
            totalAmtText.setText(info.orderAmt);

            // With no picture URL, the image view keeps what the layout gave it. With a URL,
            // Picasso loads it asynchronously and shows default_good_bg while loading and on
            // failure.
            if (!info.goodsPicUrl.isEmpty()) {
                Picasso.get()
                        .load(info.goodsPicUrl)
                        .placeholder(R.mipmap.default_good_bg)
                        .error(R.mipmap.default_good_bg)
                        .into(productImgView);
            }

            String deliverType = info.deliverType;
            // Chooses which of two panels shows. Value 1 shows the recipient name, mobile and
            // address panel, and 2 shows the self-deliver panel. An empty value is handled like 1,
            // and any other value leaves both panels as they were.
            if (!deliverType.isEmpty()) {
                if (deliverType.equals("1")) {
                    addressLinear.setVisibility(VISIBLE);
                    selfDeliverLinear.setVisibility(GONE);
                    orderNameText.setText(info.receiveAccountName);
                    orderMobileText.setText(info.receiveAccountMobile);
                    addressText.setText(String.format("%s", info.receiveAddress));
                }
                else if (deliverType.equals("2")) {
                    addressLinear.setVisibility(GONE);
                    selfDeliverLinear.setVisibility(VISIBLE);
                }
            }
            else {
                addressLinear.setVisibility(VISIBLE);
                selfDeliverLinear.setVisibility(GONE);
                orderNameText.setText(info.receiveAccountName);
                orderMobileText.setText(info.receiveAccountMobile);
                addressText.setText(String.format("%s", info.receiveAddress));
            }

            // The ship status text shows only when payStatus is exactly 2.
            if (info.payStatus.equals("2")) {
                shipStatusText.setVisibility(VISIBLE);
            }
            else {
                shipStatusText.setVisibility(GONE);
            }

            String receiveExpressDesc = info.receiveExpressDesc;
            String receiveExpressNo = info.receiveExpressNo;
            // The courier row needs both a company description and a tracking number; if either is
            // empty, the whole row is hidden.
            if (!receiveExpressDesc.isEmpty() && !receiveExpressNo.isEmpty()) {
                shipStatusLinear.setVisibility(VISIBLE);
                courierCompanyText.setText(receiveExpressDesc);
                courierNoText.setText(receiveExpressNo);
            }
            else {
                shipStatusLinear.setVisibility(GONE);
            }

            // The three time rows are only ever made visible here and never hidden. With an empty
            // time, a row keeps its layout visibility, or the state left by an earlier call.
            if (!info.createTime.isEmpty()) {
                createTimeLinear.setVisibility(VISIBLE);
                orderCreateTimeText.setText(info.createTime);
            }

            if (!info.payTime.isEmpty()) {
                payTimeLinear.setVisibility(VISIBLE);
                orderPayTimeText.setText(info.payTime);
            }

            if (!info.sendTime.isEmpty()) {
                shippedTimeLinear.setVisibility(VISIBLE);
                orderShippedTimeText.setText(info.sendTime);
            }


        }
    }

    /**加载进度滚**/
    private LoadingDialog mLoadingDialog;
    @Override
    public void showLoading() {
        getLoadingDialog().showDialog();
    }

    @Override
    public void hideLoading() {
        getLoadingDialog().dismiss();
    }

    /**
     * Builds the dialog on first use, so a hideLoading before any showLoading still creates one
     * and then dismisses it. Touches outside the dialog do not close it.
     */
    private LoadingDialog getLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        return mLoadingDialog;
    }
    @Override
    public void setDetailViewWithOrderNo(String orderNo) {
        // Only starts the load, once the view is attached (the presenter loads only for an active
        // view); nothing on screen changes here.
        post(() -> mPresenter.loadShoppingData(orderNo));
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
    public void setPresenter(IShoppingDetailPresenter.Presenter presenter) {
        // Replaces the presenter created in the constructor; later setDetailViewWithOrderNo calls
        // go to the new one.
        mPresenter = presenter;
    }

    @Override
    public void needReLogin() {

    }

    @Override
    public void showError(String err) {
        // Shows the message briefly and then closes the hosting Activity, so any error ends this
        // screen.
        ToastUtils.showShortToast(err);
        ((Activity)mContext).finish();
    }
}
