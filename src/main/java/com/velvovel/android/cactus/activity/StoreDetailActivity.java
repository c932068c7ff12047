/*
 * Shows one product's detail page (a collapsing header image, name, price, quantity picker and
 * description image) and hands the product, user and chosen quantity to PayConfirmActivity.
 * onCreate either restores the two models from saved state or postpones the enter transition until
 * the header image is about to draw. It then wires the back, quantity, pay and header-collapse
 * listeners and calls initData. initData reads the product and user from the launching intent
 * under "good_item" and "user_info" and configures the picker's limits from the product's string
 * fields. productNum is the state the quantity listener writes and the pay button reads.
 */
package com.velvovel.android.cactus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.button.MaterialButton;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.squareup.picasso.Picasso;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.OrderBaseAcitity;
import com.velvovel.android.cactus.model.good.Info;
import com.velvovel.android.cactus.model.user.UserInfo;
import com.velvovel.android.cactus.view.AmountView;

import java.math.BigDecimal;
import java.util.List;

public class StoreDetailActivity extends OrderBaseAcitity {

    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreate and
     * onRestoreInstanceState; they differ from the intent extra keys that initData reads.
     */
    private static final String USER_INFO = "user_info";
    private static final String GOOD_INFO = "good_info";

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
    @BindView(R.id.bottom_layout)
    FrameLayout bottomLayout;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.blank_text)
    TextView blankText;

    // 当前购买个数
    private String productNum = "5";
    /**
     * Both models are passed on to PayConfirmActivity and saved across recreation.
     */
    private UserInfo userInfo;
    private Info goodInfo;

    @Override
    protected int initLayout() {
        return R.layout.activity_store_detail;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        setTrans(false);
        super.onCreate(savedInstanceState);
        // 恢复回来的数据
        if (savedInstanceState != null) {
            // On restore the two models come back; the listeners and initData below run as on a
            // first start.
            userInfo = (UserInfo) savedInstanceState.getSerializable(USER_INFO);
            goodInfo = savedInstanceState.getParcelable(GOOD_INFO);
        } else {//初始化数据
            try {
                // On a first start the shared element enter transition waits until the header
                // image has laid out; an exception here is only printed, so the screen still
                // opens.
                supportPostponeEnterTransition();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The listener removes itself first so it fires only once, then resumes the postponed
            // transition; returning true lets the frame draw.
            backdrop.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    backdrop.getViewTreeObserver()
                            .removeOnPreDrawListener(this);
                    supportStartPostponedEnterTransition();
                    return true;
                }
            });
        }
        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                // The quantity is kept as a string because it is sent as the "num" extra.
                productNum = String.valueOf(amount);
            }
        });
        goToPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the picker never reported a change, "num" carries the initial value of
                // productNum.
                Intent intent = new Intent(StoreDetailActivity.this, PayConfirmActivity.class);
                intent.putExtra("goodInfo", goodInfo);
                intent.putExtra("user_info", userInfo);
                intent.putExtra("num", productNum);
                startActivity(intent);
            }
        });
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when fully expanded and reaches minus the total scroll range
                // when fully collapsed. For example, with a range of 300 the title shows only at
                // -300, and any partial scroll hides it.
                if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                    //  Collapsed
                    txtMainTitle.setText("商品详情");
                    txtMainTitle.setVisibility(View.VISIBLE);
                } else {
                    //Expanded
                    txtMainTitle.setText("");
                    txtMainTitle.setVisibility(View.GONE);
                }
            }
        });

        initData();
    }

    @Override
    protected void initData() {
        // The product and user are read from the intent here even after a restore. goodInfo must
        // be present, since its fields are read immediately.
        goodInfo = getIntent().getParcelableExtra("good_item");
        userInfo = (UserInfo) getIntent().getSerializableExtra("user_info");

        titleTextView.setText(goodInfo.goodsName);
        // The inventory, start number and step are strings, and Integer.parseInt throws
        // NumberFormatException if any is empty or not numeric.
        int santity = Integer.parseInt(goodInfo.goodsInventory);
        int startNum = Integer.parseInt(goodInfo.goodsStartNum);
        int startLength = Integer.parseInt(goodInfo.goodsStartLength);
        // goodsInventory 判断库存数量
        if (santity < 0) {
            amountView.setGoods_storage(100);// 最大购买环境就设为100
        } else {
            amountView.setGoods_storage(Integer.parseInt(goodInfo.goodsInventory));
        }
        // goodsStartLength递增数量
        if (startLength > 0) {
            amountView.setIncrease_size(startLength);
            amountView.setMinAmount(startLength + 1);
        } else {
            amountView.setIncrease_size(1);
        }
        // goodsStartNum起购数量
        if (startNum > 0) {
            // A positive start number is passed as its original string; otherwise the picker
            // starts at "1".
            amountView.setAmount(goodInfo.goodsStartNum);
        } else {
            amountView.setAmount("1");
        }
        // goodsPrice商品价格
        BigDecimal amount = new BigDecimal(goodInfo.goodsPrice);

        // The exact BigDecimal is turned into a float and shown with two decimals, e.g. "12.5"
        // displays as "12.50 元".
        itemPriceText.setText(String.format("%.2f 元", amount.floatValue()));

        // The image loads only for a non-empty URL; Picasso shows the default background while
        // loading and on failure.
        if (!goodInfo.goodsBasicUrl.isEmpty()) {
            Picasso.with(this).load(goodInfo.goodsBasicUrl).placeholder(R.mipmap.default_good_bg).error(R.mipmap.default_good_bg).into(backdrop);
        }

        List<Object> detail = goodInfo.goodsDetailUrl;

        // Only the first detail entry is used, cast to String. With no entries, the blank text is
        // shown instead of the image.
        if (detail != null && detail.size() > 0) {
            blankText.setVisibility(View.GONE);
            String link = (String) detail.get(0);
            if (!link.isEmpty()) {
                Picasso.with(this).load(link).placeholder(R.mipmap.default_good_bg).error(R.mipmap.default_good_bg).into(goodDescImageView);
            }
        } else {
            blankText.setVisibility(View.VISIBLE);
        }



    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After super.onBackPressed has finished the activity, supportFinishAfterTransition asks
        // for the reverse shared element transition; any exception is printed.
        try {
            supportFinishAfterTransition();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(USER_INFO, userInfo);
        outState.putParcelable(GOOD_INFO, goodInfo);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate and initData, so the saved models replace the ones initData
        // read from the intent.
        userInfo = (UserInfo) savedInstanceState.getSerializable(USER_INFO);
        goodInfo = savedInstanceState.getParcelable(GOOD_INFO);
    }

}
