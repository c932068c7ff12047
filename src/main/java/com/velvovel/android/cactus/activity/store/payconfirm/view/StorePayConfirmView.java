/*
 * Order confirmation screen for one store product or one shopping-list item. It shows the product,
 * a quantity picker that keeps a running total, and the delivery address, then opens PayWayDialog
 * to place the order through the presenter. Data enters via setDataWithStoreItem or
 * setDataWithShoppingItem, which set storeCount and the unit price the quantity listener uses.
 * After any address setter, at most one of mDefaultAddress and mSelectAddress is set. Attaching to
 * a window sets isActive and requests the default address. orderCreated navigates to the order
 * status page and closes the pay dialog.
 */
package com.velvovel.android.cactus.activity.store.payconfirm.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.chip.Chip;
import com.squareup.picasso.Picasso;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.address.list.data.bean.Info;
import com.velvovel.android.cactus.activity.store.payconfirm.data.bean.Data_;
import com.velvovel.android.cactus.activity.store.payconfirm.presenter.inter.IStorePayConfirmPresenter;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.cactus.view.AmountView;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.bean.userInfo.bean.DefaultAddress;
import com.velvovel.android.common.constants.Constants;
import com.velvovel.android.common.utils.StringUtils;
import com.velvovel.android.common.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;

public class StorePayConfirmView extends FrameLayout implements IStorePayConfirmPresenter.View {

    private Context mContext;

    /**
     * True only between attaching to and detaching from a window, and reported through isActive().
     */
    private boolean isActive;

    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;

    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;

    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;

    @BindView(R.id.product_image_view)
    ImageView productImageView;

    @BindView(R.id.product_name_text)
    TextView productNameText;

    @BindView(R.id.product_price_text)
    TextView productPriceText;

    @BindView(R.id.amount_view)
    AmountView amountView;

    @BindView(R.id.address_none_linear)
    LinearLayout addressNoneLinear;

    @BindView(R.id.name_text)
    TextView nameText;

    @BindView(R.id.mobile_text)
    TextView mobileText;

    @BindView(R.id.default_chip)
    Chip defaultChip;

    @BindView(R.id.address_text)
    TextView addressText;

    @BindView(R.id.line1)
    LinearLayout line1;

    @BindView(R.id.edit_address_layout)
    FrameLayout editAddressLayout;

    @BindView(R.id.total_text)
    TextView totalText;

    /**
     * Unit price parsed from the item's goodsPrice; the quantity listener multiplies it by each
     * new amount.
     */
    private BigDecimal productDecimal;
    /**
     * Total formatted to two decimals, for example "37.50", and shown as the amount in the pay
     * dialog.
     */
    private String totalPrice;

    /**
     * Last pay dialog shown; orderCreated dismisses it, so it must exist by the time that runs.
     */
    private PayWayDialog dialog;

    private LoadingDialog mLoadingDialog;

    private IStorePayConfirmPresenter.Presenter mPresenter;

    /**
     * Its goodsId is used only when no shopping item is set.
     */
    private com.velvovel.android.cactus.activity.store.storelist.data.bean.Info mStoreItem;
    /**
     * Quantity sent with the order and checked by checkOrderCreate. Every change in the quantity
     * picker overwrites it.
     */
    private int storeCount;

    private com.velvovel.android.cactus.activity.shopping.list.data.bean.shopping_list.Info mShoppingItem;

    /**
     * After any address setter at most one of these two is non-null, and order creation reads the
     * default one first.
     */
    private DefaultAddress mDefaultAddress;

    private Info mSelectAddress;
    /**
     * Index chosen in the pay dialog when the order was requested. Only 0 or 1 reach here, because
     * -1 and 2 are rejected first.
     */
    private int currentPayType;

    public StorePayConfirmView(@NonNull Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public StorePayConfirmView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    /**
     * Inflates the layout into this frame, binds the views, then lets ARouter inject. The right
     * title shows only a check icon with empty text.
     */
    private void initView() {
        View mView = inflate(mContext, R.layout.view_store_payconfirm, this);
        ButterKnife.bind(this, mView);
        ARouter.getInstance().inject(this);

        txtMainTitle.setText("商品详情");
        txtRightTitle.setText("");

        Drawable doneIcon = this.getResources().getDrawable(R.mipmap.baseline_check_white_24);
        doneIcon.setBounds(0, 0, doneIcon.getMinimumWidth(), doneIcon.getMinimumHeight());
        txtRightTitle.setCompoundDrawables(null, null, doneIcon, null);
    }

    @Override
    public void setPresenter(IStorePayConfirmPresenter.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showError(String error) {
        ToastUtils.showShortToast(error);
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public void setAmountViewByStoreItem(com.velvovel.android.cactus.activity.store.storelist.data.bean.Info storeItem, int storeCount) {

        // The inventory, price and start length strings must parse as numbers, or parsing throws.
        int goods_storage = Integer.parseInt(storeItem.goodsInventory);
        String mGoodAmt = storeItem.goodsPrice;
        int increase_size = Integer.parseInt(storeItem.goodsStartLength);
        // A negative inventory means no stock limit here, so the picker's cap becomes
        // Integer.MAX_VALUE.
        if (goods_storage < 0) {
            amountView.setGoods_storage(Integer.MAX_VALUE);
        } else {
            amountView.setGoods_storage(Integer.parseInt(String.valueOf(goods_storage)));
        }
        // A positive start length becomes the step and the minimum is one more; for example, "5"
        // gives step 5 and minimum 6. Otherwise the step is 1 and the minimum is left unchanged.
        if (increase_size > 0) {
            amountView.setIncrease_size(increase_size);
            amountView.setMinAmount(increase_size + 1);
        } else {
            amountView.setIncrease_size(1);
        }

        amountView.setAmount(String.valueOf(storeCount));
        // For example, price "12.5" and count 3 give 37.5, stored as totalPrice "37.50".
        productDecimal = new BigDecimal(mGoodAmt);
        BigDecimal result = productDecimal.multiply(new BigDecimal(storeCount));
        String str = "";
        str = String.format("%.2f", result);
        totalPrice = str;
        totalText.setText(String.format("共 %s 件, 合计: %s元", storeCount, result));
        /*点击加监听器*/
        amountView.setOnAmountChangeListener((view, amount) -> {
            BigDecimal result1 = productDecimal.multiply(new BigDecimal(amount));
            String str1 = "";
            str1 = String.format("%.2f", result1);
            totalPrice = str1;
            this.storeCount = amount;
            totalText.setText(String.format("共 %s 件, 合计: %s元", amount, str1));
        });
    }

    @Override
    public void setAmountViewByShoppingItem(com.velvovel.android.cactus.activity.shopping.list.data.bean.shopping_list.Info shoppingItem, int shoppingCount) {

        String mGoodAmt = shoppingItem.goodsPrice;

        amountView.setGoods_storage(Integer.MAX_VALUE);
        // Shopping items have no stock cap: goodsNum sets the step, and the minimum is one above
        // it.
        amountView.setIncrease_size(Integer.parseInt(shoppingItem.goodsNum));
        amountView.setMinAmount(Integer.parseInt(shoppingItem.goodsNum) + 1);
        amountView.setAmount(String.valueOf(shoppingItem.goodsNum));

        amountView.setAmount(String.valueOf(shoppingCount));
        productDecimal = new BigDecimal(mGoodAmt);
        BigDecimal result = productDecimal.multiply(new BigDecimal(shoppingCount));
        String str = "";
        str = String.format("%.2f", result);
        totalPrice = str;
        totalText.setText(String.format("共 %s 件, 合计: %s元", shoppingCount, result));
        /*点击加监听器*/
        amountView.setOnAmountChangeListener((view, amount) -> {
            BigDecimal result1 = productDecimal.multiply(new BigDecimal(amount));
            String str1 = "";
            str1 = String.format("%.2f", result1);
            totalPrice = str1;
            this.storeCount = amount;
            totalText.setText(String.format("共 %s 件, 合计: %s元", amount, str1));
        });
    }

    @Override
    public void showPayChooseDialog(String payAmt) {
        // The dialog opens only when a quantity and an address are present.
        if (checkOrderCreate()) {

            // The listener reads the dialog field at click time, so it sees the dialog most
            // recently shown.
            dialog = new PayWayDialog(mContext, R.style.recharge_pay_dialog, view -> {
                // -1 means no method was chosen and 2 (WeChat) is refused; only 0 and 1 go on to
                // create an order.
                if (dialog.getPayWay() == -1) {
                    ToastUtils.showShortToast("请选择支付方式");
                } else if (dialog.getPayWay() == 2) {
                    ToastUtils.showShortToast("暂不支持该交易类型");
                } else {
                    String mStoreCount = String.valueOf(storeCount);
                    String mStoreItemId = "";
                    // A shopping item takes precedence over a store item, and with neither set the
                    // click does nothing.
                    if (mShoppingItem != null) {
                        mStoreItemId = mShoppingItem.goodsId;
                    } else {
                        if (mStoreItem == null) {
                            return;
                        } else {
                            mStoreItemId = mStoreItem.goodsId;
                        }
                    }

                    // The default address is preferred, and the selected one is used only when
                    // there is no default. The address is sent as province, city and street joined
                    // by spaces.
                    if (mDefaultAddress != null) {
                        mPresenter.createOrder(MyApplication.getUserToken(),
                                mStoreItemId,
                                mStoreCount,
                                "",
                                "",
                                mDefaultAddress.provDesc + " " + mDefaultAddress.cityDesc + " " + mDefaultAddress.address,
                                mDefaultAddress.accountName,
                                mDefaultAddress.mobile,
                                "",
                                MyApplication.getAppSecret());
                    } else {
                        mPresenter.createOrder(MyApplication.getUserToken(),
                                mStoreItemId,
                                mStoreCount,
                                "",
                                "",
                                mSelectAddress.provDesc + " " + mSelectAddress.cityDesc + " " + mSelectAddress.address,
                                mSelectAddress.accountName,
                                mSelectAddress.mobile,
                                "",
                                MyApplication.getAppSecret());
                    }

                    // Saved only after the request is sent, so orderCreated can pass it on.
                    currentPayType = dialog.getPayWay();
                }
            });
            dialog.show();
            // Set after show(), because show() runs the dialog's onCreate, which binds payAmtText.
            dialog.setPayAmtText(payAmt);
        }
    }

    @Override
    public boolean checkOrderCreate() {
        // A zero or negative quantity is refused before the address is checked.
        if (storeCount <= 0) {
            ToastUtils.showShortToast("请选择产品数量");
            return false;
        } else if (addressNoneLinear.getVisibility() == View.VISIBLE) {
            ToastUtils.showShortToast("请选择一个地址");
            return false;
        }

        return true;
    }

    @Override
    public void chooseAddress() {
        // Started for a result with request code 1, passing type "0" and the user info to the
        // address list.
        ARouter.getInstance().build("/cactus/aty/address_list")
                .withString("type", "0")
                .withSerializable("userInfo", MyApplication.getUserInfo())
                .navigation((Activity) mContext, 1);
    }

    @Override
    public void setDataWithStoreItem(com.velvovel.android.cactus.activity.store.storelist.data.bean.Info storeItem, int storeCount) {
        mStoreItem = storeItem;
        this.storeCount = storeCount;

        setAmountViewByStoreItem(mStoreItem, this.storeCount);

        // The picture loads only for a non-empty url, with a placeholder image shown while loading
        // and on error.
        if (!StringUtils.isEmpty(storeItem.goodsBasicUrl)) {
            Picasso.get().load(storeItem.goodsBasicUrl)
                    .placeholder(R.mipmap.default_good_bg)
                    .error(R.mipmap.default_good_bg)
                    .into(productImageView);
        }

        productNameText.setText(mStoreItem.goodsName);

        if (!StringUtils.isEmpty(mStoreItem.goodsPrice)) {
            productPriceText.setText(mStoreItem.goodsPrice);
        } else {
            productPriceText.setVisibility(View.GONE);
        }
    }

    @Override
    public void setDataWithShoppingItem(com.velvovel.android.cactus.activity.shopping.list.data.bean.shopping_list.Info shoppingItem) {
        mShoppingItem = shoppingItem;
        // goodsNum serves as both the starting quantity and, in setAmountViewByShoppingItem, the
        // step.
        storeCount = Integer.parseInt(shoppingItem.goodsNum);

        setAmountViewByShoppingItem(mShoppingItem, storeCount);

        if (!StringUtils.isEmpty(shoppingItem.goodsPicUrl)) {
            Picasso.get().load(shoppingItem.goodsPicUrl)
                    .placeholder(R.mipmap.default_good_bg)
                    .error(R.mipmap.default_good_bg)
                    .into(productImageView);
        }

        productNameText.setText(mShoppingItem.goodsName);

        if (!StringUtils.isEmpty(mShoppingItem.goodsPrice)) {
            productPriceText.setText(mShoppingItem.goodsPrice);
        } else {
            productPriceText.setVisibility(View.GONE);
        }
    }

    @Override
    public void setDefaultAddressView(DefaultAddress address) {
        // Clearing the other address leaves the order only one address source.
        mSelectAddress = null;
        mDefaultAddress = address;
        addressNoneLinear.setVisibility(View.GONE);
        nameText.setText(address.accountName);
        mobileText.setText(address.mobile);
        addressText.setText(String.format("%s %s %s", address.provDesc, address.cityDesc, address.address));
        defaultChip.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSelectAddressView(Info address) {
        mDefaultAddress = null;
        mSelectAddress = address;
        addressNoneLinear.setVisibility(View.GONE);
        nameText.setText(address.accountName);
        mobileText.setText(address.mobile);
        addressText.setText(String.format("%s %s %s", address.provDesc, address.cityDesc, address.address));

        // A defaultFlag of "1" marks the chosen address as default and shows the chip.
        if (address.defaultFlag.equals("1")) {
            defaultChip.setVisibility(View.VISIBLE);
        } else {
            defaultChip.setVisibility(View.GONE);
        }
    }

    @Override
    public void setEmptyAddressView() {
        // checkOrderCreate reads this visible panel as no address, and both stored addresses are
        // cleared so neither is sent.
        addressNoneLinear.setVisibility(View.VISIBLE);
        nameText.setText("");
        mobileText.setText("");
        defaultChip.setVisibility(View.GONE);
        mDefaultAddress = null;
        mSelectAddress = null;
    }

    @Override
    public void orderCreated(Data_ data) {

        String orderNo = data.orderNo;
        String orderAmt = data.orderAmt;
        String orderTime = data.orderTime;

        // Records an analytics event before leaving for the status page.
        MobclickAgent.onEvent(mContext, Constants.UMENG_ORDER_SUCCESS_EVENT);

        // Sends order status "0" and the saved pay index along with the order number, amount and
        // time. goodNum is the current quantity.
        ARouter.getInstance().build("/cactus/aty/order_status")
                .withString("goodNum", String.valueOf(storeCount))
                .withString("payAmt", orderAmt)
                .withString("orderTime", orderTime)
                .withString("orderStatus", "0")
                .withString("orderId", orderNo)
                .withInt("payType", currentPayType)
                .navigation();

        // Closes the pay dialog that showPayChooseDialog opened.
        dialog.dismiss();
    }

    @Override
    public void getRemoteUserInfo() {
        mPresenter.getDefaultAddress(MyApplication.getUserToken(),
                MyApplication.getAppSecret());
    }

    @Override
    public void needReLogin() {

    }

    @Override
    public LoadingDialog getLoadingDialog() {
        // Created once and then reused, and touches outside it do not cancel it.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        return mLoadingDialog;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isActive = true;

        // Every attach requests the default address again.
        getRemoteUserInfo();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isActive = false;
    }

    @SuppressLint("InvalidR2Usage")
    @OnClick({R.id.txt_left_title, R.id.txt_right_title, R.id.edit_address_layout})
    void onClickView(View view) {
        switch (view.getId()) {
            // mContext must be an Activity here and in chooseAddress, or the cast fails.
            case R.id.txt_left_title:
                ((Activity) mContext).finish();
                break;
            case R.id.txt_right_title:
                // Opens the pay dialog showing the current two-decimal total.
                showPayChooseDialog(totalPrice);
                break;
            case R.id.edit_address_layout:
                chooseAddress();
                break;
        }

    }
}
