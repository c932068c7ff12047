/*
 * Shows an order confirmation for one product and turns it into a signed purchase request.
 * initData reads the product from one of two intent extras, sets the AmountView's limits and step,
 * and shows the user's default address. onCreate then layers on any saved quantity and picked
 * address and wires the buttons. The productNum field is shared by the amount listener, the
 * confirm click and the saved state. An address picked through AddressActivity (mAddress) takes
 * priority over the default address. When the request succeeds, the server's order number, amount
 * and time are passed to PayActivity.
 */
package com.velvovel.android.cactus.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.chip.Chip;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.okhttplib.HttpInfo;
import com.okhttplib.callback.Callback;
import com.squareup.picasso.Picasso;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseApplication;
import com.velvovel.android.cactus.base.OrderBaseAcitity;
import com.velvovel.android.cactus.model.BaseData;
import com.velvovel.android.cactus.model.mall.Info;
import com.velvovel.android.cactus.model.pre_pay.PrePay;
import com.velvovel.android.cactus.model.user.DefaultAddress;
import com.velvovel.android.cactus.model.user.UserInfo;
import com.velvovel.android.cactus.util.OakLog;
import com.velvovel.android.cactus.util.SignUtil;
import com.velvovel.android.cactus.util.ToastUtil;
import com.velvovel.android.cactus.view.AmountView;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class  PayConfirmActivity extends OrderBaseAcitity {

    /**
     * These are keys for the instance-state Bundle. initData reads the intent under its own keys,
     * two of which ("goodInfo" and "num") differ from these.
     */
    private static final String USER_INFO = "user_info";
    private static final String GOOD_INFO = "good_info";
    private static final String GOOD_ITEM = "good_item";
    private static final String PRODUCT_NUM = "product_num";
    private static final String ADDRESS = "address";
    /**
     * These are filled by initData from whichever product model is present, with mProduct checked
     * first.
     */
    private String productTitle;
    private String productId;
    private String productPrice;
    private String productImage;
    private Info goodItem;
    private com.velvovel.android.cactus.model.good.Info mProduct;
    /**
     * This is the address returned by AddressActivity. It is saved across recreation and, at
     * confirm, wins over mDefaultAddress.
     */
    private com.velvovel.android.cactus.model.address.Info mAddress;
    private String mProductNum;
    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.name_text)
    TextView nameText;
    @BindView(R.id.mobile_text)
    TextView mobileText;
    @BindView(R.id.address_text)
    TextView addressText;
    @BindView(R.id.product_image_view)
    ImageView productImageView;
    @BindView(R.id.product_name_text)
    TextView productNameText;
    @BindView(R.id.product_price_text)
    TextView productPriceText;
    @BindView(R.id.amount_view)
    AmountView amountView;
    @BindView(R.id.total_text)
    TextView totalText;
    @BindView(R.id.default_chip)
    Chip defaultChip;
    @BindView(R.id.address_none_linear)
    LinearLayout addressNoneLinear;
    @BindView(R.id.edit_address_layout)
    FrameLayout editAddressLayout;
    public static final int CHOOSE_ADDRESS_REQUEST = 10000;
    public static final int PAY_SUCCESS_REQUEST = 20000;

    private UserInfo userInfo;
    /**
     * This is set only when the user's default address has a non-empty street address.
     */
    private DefaultAddress mDefaultAddress;

    @Override
    protected int initLayout() {
        return R.layout.activity_payconfirm;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        goodItem = intent.getParcelableExtra("good_item");
        mProduct = intent.getParcelableExtra("goodInfo");
        productNum = intent.getStringExtra("num");
        userInfo = (UserInfo) intent.getSerializableExtra("user_info");
        // When both models are present, mProduct is used. When the URL is empty, productImage
        // keeps its current value and the Picasso call below falls back to the placeholder
        // resources.
        if (mProduct != null) {
            if (!mProduct.goodsBasicUrl.isEmpty()) {
                productImage = mProduct.goodsBasicUrl;
            }
            productPrice = mProduct.goodsPrice;
            productTitle = mProduct.goodsName;
            productId = mProduct.goodsId;
        } else if (goodItem != null) {
            if (!goodItem.goodsPicUrl.isEmpty()) {
                productImage = goodItem.goodsPicUrl;
            }
            productPrice = goodItem.goodsPrice;
            productTitle = goodItem.goodsName;
            productId = goodItem.goodsId;
        }
        Picasso.with(this).load(productImage)
                .placeholder(R.mipmap.default_good_bg)
                .error(R.mipmap.default_good_bg).into(productImageView);

        // These model strings must be numeric, since parseInt throws NumberFormatException
        // otherwise. A negative inventory is shown with a cap of 100. For example,
        // goodsStartLength "5" gives a step of 5 and a minimum of 6, and goodsStartNum "0" gives a
        // starting amount of "1".
        if (mProduct != null) {
            int storage = Integer.parseInt(mProduct.goodsInventory);
            int min_amt = Integer.parseInt(mProduct.goodsStartNum);
            int increase = Integer.parseInt(mProduct.goodsStartLength);
            if (storage < 0) {
                amountView.setGoods_storage(100);
            } else {
                // Converting storage to a String and parsing it back gives the same int, so the
                // cap is simply the inventory count.
                amountView.setGoods_storage(Integer.parseInt(String.valueOf(storage)));
            }
            if (increase > 0) {
                amountView.setIncrease_size(increase);
                amountView.setMinAmount(increase+1);//不让低于increase
            } else {
                amountView.setIncrease_size(1);
            }
            if (min_amt > 0) {
                amountView.setAmount(String.valueOf(min_amt));
            } else {
                amountView.setAmount("1");
            }
        } else {

            // In the good_item path, goodsNum drives both the step and the floor. For example, "3"
            // gives a step of 3, a minimum of 4 and a starting amount of "3". Keep in mind that
            // onCreate then overrides the storage and the amount.
            amountView.setGoods_storage(100);
            amountView.setIncrease_size(Integer.parseInt(goodItem.goodsNum));
            amountView.setMinAmount(Integer.parseInt(goodItem.goodsNum)+1);//不让低于increase
            amountView.setAmount(String.valueOf(goodItem.goodsNum));
        }

        // userInfo comes from the "user_info" extra and is dereferenced here, so that extra must
        // be present.
        if (userInfo.data.defaultAddress != null && !userInfo.data.defaultAddress.address.isEmpty()) {
            addressNoneLinear.setVisibility(View.GONE);
            mDefaultAddress = userInfo.data.defaultAddress;
            nameText.setText(mDefaultAddress.accountName);
            mobileText.setText(mDefaultAddress.mobile);
            // The address is shown as province, city and street joined by single spaces. The same
            // format is used for a picked address.
            addressText.setText(String.format("%s %s %s", mDefaultAddress.provDesc, mDefaultAddress.cityDesc, mDefaultAddress.address));
            defaultChip.setVisibility(View.VISIBLE);
        } else {
            addressNoneLinear.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This starts from the "num" intent extra. A saved value replaces it on recreation, and the
     * amount listener updates it afterwards.
     */
    private String productNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the model objects come back from the bundle. The view setup and listeners
        // below run on every start, and the saved quantity and picked address are reapplied.
        if (savedInstanceState != null) {
            userInfo = (UserInfo) savedInstanceState.getSerializable(USER_INFO);
            mProduct = savedInstanceState.getParcelable(GOOD_INFO);
            goodItem = savedInstanceState.getParcelable(GOOD_ITEM);
        }
        {
            // initData assigns userInfo, mProduct and goodItem again from the intent, which
            // replaces the values just read from the bundle.
            initData();
            if (savedInstanceState != null) {
                // A saved quantity replaces the intent's "num" only when it is non-null.
                if (savedInstanceState.getString(PRODUCT_NUM) != null) {
                    productNum = savedInstanceState.getString(PRODUCT_NUM);
                }
                mAddress = savedInstanceState.getParcelable(ADDRESS);
                if (mAddress != null) {
                    addressNoneLinear.setVisibility(View.GONE);
                    nameText.setText(mAddress.accountName);
                    mobileText.setText(mAddress.mobile);
                    addressText.setText(String.format("%s %s %s", mAddress.provDesc, mAddress.cityDesc, mAddress.address));
                    // The default chip is shown only when the picked address has defaultFlag "1".
                    defaultChip.setVisibility(mAddress.defaultFlag.equals("1") ? View.VISIBLE : View.GONE);
                }
            }
            // Runs after initData. In the good_item path it overrides the storage limit with 50,
            // and it overrides the initial amount with the "num" extra.
            if (mProduct == null) {
                amountView.setGoods_storage(50);
            }
            amountView.setAmount(productNum);
            // This keeps productNum in step with the control and recomputes the total. For
            // example, a price of "12.50" and an amount of 3 give 37.50, shown as 共 3 件, 合计:
            // 37.50元. BigDecimal avoids binary rounding in the product, and %.2f rounds it
            // half-up.
            amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
                @Override
                public void onAmountChange(View view, int amount) {
                    productNum = String.valueOf(amount);
                    BigDecimal price = (new BigDecimal(productPrice)).multiply(new BigDecimal(amount));
                    String  total = new String();
                    total = String.format("%.2f", price);
                    totalText.setText(String.format("共 %s 件, 合计: %s元", amount, total));
                }
            });


            // setCompoundDrawables draws using the drawable's own bounds, so the bounds must be
            // set first or the check icon would have zero size.
            Drawable img = getResources().getDrawable(R.drawable.baseline_check_white_24);
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
            txtRightTitle.setCompoundDrawables(null, null, img, null);
            // At confirm, an empty quantity or a missing address shows a toast and sends nothing.
            // money, pwd and memo are always passed as empty strings from here.
            txtRightTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (productNum.isEmpty()) {
                        ToastUtil.show(getApplicationContext(), "请选择产品数量");
                        return;
                    }

                    if (mAddress != null) {
                        createPreOrder(productId, productNum, "", "", mAddress.provDesc + " "
                                + mAddress.cityDesc + " " + mAddress.address, mAddress.accountName, mAddress.mobile, "");
                    } else if (mDefaultAddress != null) {
                        createPreOrder(productId,  productNum, "", "", mDefaultAddress.provDesc + " "
                                + mDefaultAddress.cityDesc + " " + mDefaultAddress.address, mDefaultAddress.accountName, mDefaultAddress.mobile, "");
                    } else {
                        ToastUtil.show(getApplicationContext(), "请选择送货地址");
                        return;
                    }
                }
            });

            // The left title button only closes this screen.
            txtLeftTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            txtMainTitle.setText("确认订单");

            productNameText.setText(productTitle);

            // The initial total is productPrice × productNum. The price text shows the unit price.
            String price = String.format("%.2f", (new BigDecimal(productPrice)).multiply(new BigDecimal(productNum)));
            totalText.setText(String.format("共 %s 件, 合计: %s元", productNum, price));
            // The unit price is shown with two decimals, so "9.9" appears as 9.90.
            productPriceText.setText(String.format("%.2f", new BigDecimal(productPrice)));
            // The "choose" extra and the user info go to the address picker, and its result comes
            // back to onActivityResult under CHOOSE_ADDRESS_REQUEST.
            editAddressLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(PayConfirmActivity.this, AddressActivity.class);
                    intent.putExtra("choose","choose");
                    intent.putExtra("user_info", userInfo);
                    startActivityForResult(intent, CHOOSE_ADDRESS_REQUEST);
                }
            });

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data for the address request is handled, so a cancelled
        // pick keeps the current address on screen.
        if (data != null && requestCode == CHOOSE_ADDRESS_REQUEST && resultCode == RESULT_OK) {
            com.velvovel.android.cactus.model.address.Info address = data.getParcelableExtra("address");
            addressNoneLinear.setVisibility(View.GONE);
            // Storing the pick makes it win at confirm and puts it into the saved state.
            mAddress = address;
            nameText.setText(address.accountName);
            mobileText.setText(address.mobile);
            addressText.setText(String.format("%s %s %s", address.provDesc, address.cityDesc, address.address));
            if (address.defaultFlag.equals("1")) {
                defaultChip.setVisibility(View.VISIBLE);
            } else {
                defaultChip.setVisibility(View.GONE);
            }
        }


    }

    /**
     * This builds the direct-buy form from the given values and the stored user token. The sign
     * entry is computed from the map as it stands when make_sign is called, so every field to be
     * signed must be put in before that line.
     */
    private void createPreOrder(String productId, String productNum, String money, String pwd, String addressStr,
                                String accountName, String mobile, String memo) {
        Map<String, String> params = new HashMap<>();
        HttpInfo.Builder build = new HttpInfo.Builder();
        params.put("token", BaseApplication.getUserToken());
        params.put("goods_id", productId);
        params.put("goods_num", productNum);
        params.put("address", addressStr);
        params.put("mobile", mobile);

        // memo goes into the form only when it is non-empty. Calls from this screen always pass
        // "", so they never send it.
        if (!memo.isEmpty()) {
            params.put("memo", memo);
        }
        params.put("account_name", accountName);
        params.put("sign", SignUtil.make_sign(params, BaseApplication.getInitData().data.newKey));
        HttpInfo info = build
                .setUrl("https://api.example/mall/direct/buy")
                .setRequestType(1)
                .addParams(params)
                .build();
        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) {
                // TypeToken keeps the generic type BaseData<PrePay>, which erasure would otherwise
                // lose, so that Gson can parse the nested data.
                Type type = new TypeToken<BaseData<PrePay>>() {
                }.getType();
                BaseData<PrePay> preData = info.getRetDetail(type);
                // Only respcd "0000" counts as success. Any other code shows the server's respmsg
                // as a toast.
                if (preData.respcd.equals("0000")) {
                    String orderNo = preData.data.data.orderNo;
                    String amount = preData.data.data.orderAmt;
                    String time = preData.data.data.orderTime;
                    OakLog.d(orderNo);


                    Intent intent = new Intent(PayConfirmActivity.this, PayActivity.class);
                    // productNum here is the method parameter, which holds the quantity at the
                    // moment confirm was pressed. PayActivity gets it together with the order
                    // number, amount, time and a payStatus of "0".
                    intent.putExtra("num", productNum);
                    intent.putExtra("orderAmt", amount);
                    intent.putExtra("orderTime", time);
                    intent.putExtra("payStatus", "0");
                    intent.putExtra("orderId", orderNo);

                    startActivity(intent);
                } else {
                    ToastUtil.show(getApplicationContext(), preData.respmsg);
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                // On failure, the raw response body is logged and the library's error detail is
                // shown as a toast.
                OakLog.d(info.getResponse().body() + "");
                ToastUtil.show(getApplicationContext(), info.getRetDetail());
            }
        });

    }

    /**
     * The three models, the quantity and the picked address survive recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(USER_INFO, userInfo);
        outState.putParcelable(GOOD_INFO, mProduct);
        outState.putParcelable(GOOD_ITEM, goodItem);
        outState.putString(PRODUCT_NUM, productNum);
        // mAddress may be null. It is then stored as null, which is why onCreate checks the
        // restored value before using it.
        outState.putParcelable(ADDRESS, mAddress);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // This runs after onCreate, so it only reassigns the three model fields and does not
        // refresh the views already filled there.
        super.onRestoreInstanceState(savedInstanceState);
        userInfo = (UserInfo) savedInstanceState.getSerializable(USER_INFO);
        mProduct = savedInstanceState.getParcelable(GOOD_INFO);
        goodItem = savedInstanceState.getParcelable(GOOD_ITEM);
    }

}
