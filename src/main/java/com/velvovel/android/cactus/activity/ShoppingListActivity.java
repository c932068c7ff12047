/*
 * Shows the user's orders as six tabs, one per order status, each backed by a MallListFragment
 * created with that status's code, and handles the actions those fragments report back. initData
 * fills an ordered map of tab title to status code and builds tabs and fragments from it in
 * insertion order, so tab i and fragment i match. A fragment action either opens another screen or
 * shows a dialog whose positive button posts a signed request to confirm receipt or remove an
 * order. The request's outcome goes back through the EditResultCallback the fragment supplied, as
 * success or fail.
 */
package com.velvovel.android.cactus.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.okhttplib.HttpInfo;
import com.okhttplib.callback.Callback;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseApplication;
import com.velvovel.android.cactus.base.BaseTabActivity;
import com.velvovel.android.cactus.fragment.shopping.EditResultCallback;
import com.velvovel.android.cactus.fragment.shopping.MallListFragment;
import com.velvovel.android.cactus.fragment.shopping.adapter.MallListRecyclerViewAdapter;
import com.velvovel.android.cactus.model.BaseData;
import com.velvovel.android.cactus.model.Data;
import com.velvovel.android.cactus.model.mall.Info;
import com.velvovel.android.cactus.model.user.UserInfo;
import com.velvovel.android.cactus.util.OakLog;
import com.velvovel.android.cactus.util.SignUtil;
import com.velvovel.android.cactus.util.ToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShoppingListActivity extends BaseTabActivity implements MallListFragment.MallListFragmentInteractionListener {

    private static final String TAG = "StoreListActivity";

    /**
     * Passed as the first argument to MallListFragment.newInstance for every tab.
     */
    private static final int STORE_LIST_COLUMN = 1;
    /**
     * Action codes for showConfirmDialog: 1 asks to confirm receipt, 2 asks to delete the order.
     */
    private static final int DIALOG_TYPE_CONFIRM = 1;
    private static final int DIALOG_TYPE_DELETE = 2;

    /**
     * Read from the launching intent's "user_info" extra in initData and forwarded to
     * PayConfirmActivity; null if the extra is absent.
     */
    private UserInfo userInfo;

    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.tab_layout)
    TabLayout storeTabLayout;
    @BindView(R.id.view_pager)
    ViewPager storeListViewpager;

    /**
     * Tab title to status code; the LinkedHashMap keeps insertion order, which fixes tab and
     * fragment order from "All" (code "1") to "Closed" (code "6").
     */
    private Map<String, String> mProductMap = new LinkedHashMap<>();

    private List<String> titlesList = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_shopping_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title reads "My orders"; the right-hand title is hidden and the left one closes the
        // screen.
        txtMainTitle.setText("我的订单");
        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txtRightTitle.setVisibility(View.GONE);

        // initUI runs before initData, so the tabs and fragments are appended to an already
        // prepared tab layout and pager.
        initUI(storeTabLayout, storeListViewpager);

        initData();
    }

    @Override
    protected void initData() {
        userInfo = (UserInfo) getIntent().getSerializableExtra("user_info");

        // Each status is put in the map and its title appended to the base title list in the same
        // step, keeping titles aligned with the tabs built from the map; the later ones are
        // awaiting payment, awaiting shipment, awaiting receipt, received and closed.
        mProductMap.put("全部", "1");
        getmTitleList().add("全部");

        mProductMap.put("待付款", "2");
        getmTitleList().add("待付款");

        mProductMap.put("待发货", "3");
        getmTitleList().add("待发货");

        mProductMap.put("待收货", "4");
        getmTitleList().add("待收货");

        mProductMap.put("已收货", "5");
        getmTitleList().add("已收货");

        mProductMap.put("已关闭", "6");
        getmTitleList().add("已关闭");

        if (mProductMap != null && mProductMap.size() > 0) {
            addProductUI(mProductMap);
        }
        // Tells the adapter about the fragments appended after initUI so the pager shows them,
        // then selects the first tab, "All".
        getmFragmentAdapter().notifyDataSetChanged();

        storeListViewpager.setCurrentItem(0);
    }

    @Override
    public void onMallListFragmentInteraction(Info item, MallListRecyclerViewAdapter.ViewHolder holder, EditResultCallback callBack, int viewType) {
        if(viewType == 1){
            Intent toIntent = new Intent(this, PayConfirmActivity.class);
            toIntent.putExtra("good_item", item);
            toIntent.putExtra("user_info", userInfo);
            toIntent.putExtra("num", item.goodsNum);
            startActivity(toIntent);
        }else if(viewType == 2){
            showConfirmDialog(2, item, callBack);
        }else if(viewType == 3){
            showConfirmDialog(1, item, callBack);
        }else if(viewType == 4){
            Intent toIntent = new Intent(this, ShoppingDetailActivity.class);
            toIntent.putExtra("order_info", item);
            startActivity(toIntent);
        }
    }

    private void addProductFragment(String merchantId){

        MallListFragment fragment = MallListFragment.newInstance(STORE_LIST_COLUMN, merchantId);

        getmFragmentList().add(fragment);
    }

    private void addProductUI(Map<String, String> productMap){

        // Iterates in insertion order; for example the second entry adds a tab titled "Awaiting
        // payment" tagged "2" and, as the second fragment, one created for code "2".
        for(String key : productMap.keySet()){
            OakLog.d("productMap.get(key)  " + productMap.get(key));
            storeTabLayout.addTab(storeTabLayout.newTab().setText(key).setTag(productMap.get(key)));

            addProductFragment(productMap.get(key));
        }
    }

    /**
     * Builds a two-button dialog for the action code: Cancel only dismisses, OK sends the request,
     * and a code other than 1 or 2 shows nothing. mInfo and callBack are final so the button
     * listeners can use them.
     */
    private void showConfirmDialog(int actionType, final Info mInfo, final EditResultCallback callBack){
        if(actionType == DIALOG_TYPE_CONFIRM){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("确认收货");
            builder.setMessage("是否确认收货？");

            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    editOrderStatus(mInfo.orderNo, callBack);
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }else if(actionType == DIALOG_TYPE_DELETE){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("删除订单");
            builder.setMessage("是否要删除订单？");

            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    closeOrderStatus(mInfo.orderNo, callBack);
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }

    /**
     * 确认收货
     */
    private void editOrderStatus(String orderNo, final EditResultCallback callback) {
        // make_sign runs before the "sign" entry is put, so the signature covers only order_no and
        // token, with newKey from the app's init data as its key.
        Map<String, String> map = new HashMap<>();
        map.put("order_no", orderNo);
        map.put("token", BaseApplication.getUserToken());
        map.put("sign", SignUtil.make_sign(map, BaseApplication.getInitData().data.newKey));
        HttpInfo info = HttpInfo.Builder().setUrl("https://api.example/mall/confirm/receive")
                .setRequestType(1)
                .addParams(map).build();

        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) {
                // The body is parsed as BaseData<Data>; respcd "0000" counts as success, and any
                // other code shows the server's respmsg and reports fail.
                Type infoType = new TypeToken<BaseData<Data>>(){}.getType();
                BaseData resp = info.getRetDetail(infoType);

                if(resp.respcd.equals("0000")) {
                    callback.success();
                    ToastUtil.show(getApplicationContext(), "确认收货成功！");
                } else {
                    ToastUtil.show(getApplicationContext(), resp.respmsg);
                    callback.fail();
                }

            }

            @Override
            public void onFailure(HttpInfo info) {
                // On failure it logs the response body, shows the library's error detail and
                // reports fail so the fragment can react.
                OakLog.d("" + info.getResponse().body());
                ToastUtil.show(getApplicationContext(), info.getRetDetail());
                callback.fail();
            }
        });
    }

    /**
     * 删除订单
     */
    private void closeOrderStatus(String orderNo, final EditResultCallback callback) {
        // Same signed request shape as editOrderStatus, differing only in the endpoint and the
        // success message.
        Map<String, String> map = new HashMap<>();
        map.put("order_no", orderNo);
        map.put("token", BaseApplication.getUserToken());
        map.put("sign", SignUtil.make_sign(map, BaseApplication.getInitData().data.newKey));
        HttpInfo info = HttpInfo.Builder().setUrl("https://api.example/mall/order/remove")
                .setRequestType(1)
                .addParams(map).build();

        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) {
                Type infoType = new TypeToken<BaseData<Data>>(){}.getType();
                BaseData resp = info.getRetDetail(infoType);

                if(resp.respcd.equals("0000")) {
                    callback.success();
                    ToastUtil.show(getApplicationContext(), "删除成功！");
                } else {
                    ToastUtil.show(getApplicationContext(), resp.respmsg);
                    callback.fail();
                }

            }

            @Override
            public void onFailure(HttpInfo info) {
                OakLog.d("" + info.getResponse().body());
                ToastUtil.show(getApplicationContext(), info.getRetDetail());
                callback.fail();
            }
        });
    }
}
