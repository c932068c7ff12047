/*
 * Renders the item detail screen in a FrameLayout. It inflates the layout, binds its widgets, and
 * shows a title only while the app bar is fully collapsed. Presenter calls set the text, load
 * images with Picasso and set the AmountView's stock, step and start values. Quantity changes go
 * to the presenter, and the pay button reads the item, the user and the quantity back from it to
 * open the pay-confirm route. The context must be an Activity, and setPresenter must run before
 * setStoreItemStorage or any pay click.
 */
package com.velvovel.android.cactus.activity.store.storedetail.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.squareup.picasso.Picasso;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.store.storedetail.presenter.inter.IStoreDetailPresenter;
import com.velvovel.android.cactus.activity.store.storelist.data.bean.Info;
import com.velvovel.android.cactus.view.AmountView;
import com.velvovel.android.common.bean.userInfo.bean.Data_;
import com.velvovel.android.common.utils.StringUtils;
import com.velvovel.android.common.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * 商品详情 view 实现
 */
public class StoreDetailView extends FrameLayout implements IStoreDetailPresenter.View, AmountView.OnAmountChangeListener {

    /**
     * Cast from the constructor's context, so a non-Activity context throws ClassCastException. It
     * is used to finish the screen on back.
     */
    private Activity mContext;

    @BindView(R.id.backdrop)
    ImageView backdrop;
    @BindView(R.id.toolbar_layout)
    Toolbar toolbarLayout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.title_text_view)
    TextView titleTextView;
    @BindView(R.id.item_price_text)
    TextView itemPriceText;
    @BindView(R.id.good_desc_image_view)
    ImageView goodDescImageView;
    @BindView(R.id.amount_view)
    AmountView amountView;
    @BindView(R.id.go_to_pay_btn)
    MaterialButton goToPayBtn;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.blank_text)
    TextView blankText;


    private IStoreDetailPresenter.Presenter mPresenter;

    /**
     * True only while the view is attached to a window, as set in the two callbacks below.
     */
    private boolean isActive;

    public StoreDetailView(@NonNull Context context) {
        super(context);
        mContext = (Activity) context;
        initView();
    }

    public StoreDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = (Activity) context;
        initView();
    }

    private void initView() {

        // Inflating with this as the parent attaches the layout here, and the bind then fills the
        // annotated fields from it.
        View rootView = inflate(mContext, R.layout.view_store_detail, this);
        ButterKnife.bind(rootView, this);
        appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            //  |verticalOffset| == total scroll range indicates appBar is fully collapsed.
            if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                txtMainTitle.setText("商品详情");
                txtMainTitle.setVisibility(VISIBLE);
            } else {
                txtMainTitle.setText("");
                txtMainTitle.setVisibility(GONE);
            }
        });

    }

    @Override
    public boolean isActive() {
        return isActive;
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
    public void showError(String error) {

    }

    @Override
    public void needReLogin() {

    }

    @Override
    public void setViewTitle(String title) {
        titleTextView.setText(title);
    }


    @Override
    public void setStoreItemPrice(String price) {
        // Throws if the price is null or not a number. %.2f rounds the value half-up, for example
        // "12.345" becomes "12.35 元", and the decimal separator follows the default locale.
        BigDecimal x1 = new BigDecimal(price);
        itemPriceText.setText(String.format("%.2f 元", x1));
    }

    @Override
    public void setStoreItemStorage(int storage, int start_num, int start_length) {

        // A negative stock value means no limit, so the amount view gets Integer.MAX_VALUE as its
        // cap.
        if (storage < 0) {
            amountView.setGoods_storage(Integer.MAX_VALUE);
        } else {
            amountView.setGoods_storage(storage);
        }
        // With a start length of 5, each step is 5 and the minimum is 6. Zero or less gives a step
        // of 1 and leaves the minimum unchanged.
        if (start_length > 0) {
            amountView.setIncrease_size(start_length);
            amountView.setMinAmount(start_length + 1);
        } else {
            amountView.setIncrease_size(1);
        }
        // A positive start number is shown and also sent to the presenter, which requires
        // setPresenter to have run. Otherwise the view shows "1", which matches the presenter's
        // default.
        if (start_num > 0) {
            amountView.setAmount(String.valueOf(start_num));
            mPresenter.productNumChange(start_num);
        } else {
            amountView.setAmount("1");
        }
        // Registered after the initial amount is set. The start value reaches the presenter
        // through the explicit productNumChange call above.
        amountView.setOnAmountChangeListener(this);

    }

    @Override
    public void setStoreBasicImage(String url) {
        // A null or empty URL leaves the backdrop as it is, with no placeholder either.
        if (!StringUtils.isEmpty(url)) {
            Picasso.get().load(url)
                    .placeholder(R.mipmap.default_good_bg)
                    .error(R.mipmap.default_good_bg)
                    .into(backdrop);
        }
    }

    @Override
    public void setStoreDetailImage(List<String> imageUrls) {
        // Only the first URL is loaded. A null or empty list hides the image, while an empty first
        // URL leaves it visible but not loaded.
        if (imageUrls != null && imageUrls.size() > 0) {
            String imgUrl = imageUrls.get(0);
            if (!imgUrl.isEmpty()) {
                Picasso.get().load(imgUrl)
                        .placeholder(R.mipmap.default_good_bg)
                        .error(R.mipmap.default_good_bg)
                        .into(goodDescImageView);
            }
        } else {
            goodDescImageView.setVisibility(GONE);
        }
    }

    @Override
    public void goToPayConfirmActivity(Info storeItem, Data_ userInfo, int productNum) {
        // A quantity of zero or less shows a toast and does not navigate. Otherwise the user, item
        // and count go out as route extras under "userInfo", "storeItem" and "storeCount".
        if (productNum > 0) {
            ARouter.getInstance()
                    .build("/cactus/aty/store_pay_confirm")
                    .withSerializable("userInfo", userInfo)
                    .withParcelable("storeItem", storeItem)
                    .withInt("storeCount", productNum)
                    .navigation();
        } else {
            ToastUtils.showShortToast("请选择购买的数量");
        }
    }

    @Override
    public void setPresenter(IStoreDetailPresenter.Presenter presenter) {
        this.mPresenter = presenter;
    }


    /**
     * The back title finishes the hosting Activity. The pay button reads the values back from the
     * presenter, so the quantity is whatever the last amount change stored.
     */
    @OnClick({R.id.txt_left_title, R.id.go_to_pay_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.txt_left_title:
                mContext.finish();
                break;
            case R.id.go_to_pay_btn:
                // go to pay confirm
                goToPayConfirmActivity(mPresenter.getStoreItem(), mPresenter.getUserInfo(), mPresenter.getChooseStoreItemNum());
                break;
        }

    }

    /**
     * Each change overwrites the presenter's stored quantity, so only the latest amount is used at
     * checkout.
     */
    @Override
    public void onAmountChange(View view, int amount) {
        mPresenter.productNumChange(amount);
    }
}
