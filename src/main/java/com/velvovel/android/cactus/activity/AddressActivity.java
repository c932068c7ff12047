/*
 * Lists the user's saved addresses in a swipe-menu RecyclerView with refresh, add, edit and
 * delete. Every load goes through getAddressList, a signed GET whose callback fills addressList
 * and switches the status view between content, empty and error. onResume, pull-to-refresh and a
 * successful delete each clear the list before calling it. The row swipe menu holds delete and
 * edit. On first use, the Handler opens and closes the first row's menu as a hint, controlled by a
 * preference that onPause turns off. Tapping a row either returns it to the caller or opens the
 * editor, depending on a "choose" extra.
 */
package com.velvovel.android.cactus.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.google.gson.reflect.TypeToken;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.adapter.AddressListAdapter;
import com.velvovel.android.cactus.base.BaseActivity;
import com.velvovel.android.cactus.base.BaseApplication;
import com.velvovel.android.cactus.model.BaseData;
import com.velvovel.android.cactus.model.address.Address;
import com.velvovel.android.cactus.model.address.Info;
import com.velvovel.android.cactus.util.OakLog;
import com.velvovel.android.cactus.util.PreferenceUtils;
import com.velvovel.android.cactus.util.SignUtil;
import com.velvovel.android.cactus.util.ToastUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemStateChangedListener;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressActivity extends BaseActivity implements AddressListAdapter.OnViewHolderClick {


    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView list;
    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    private AddressListAdapter mAdapter;
    private List<Info> addressList;
    /**
     * Message 0 opens the right menu of row 0 and message 1 closes any open menu. getAddressList
     * posts these with delays to give the first-open hint.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    list.smoothOpenRightMenu(0);
                    break;
                case 1:
                    list.smoothCloseMenu();
                    break;
            }
        }
    };
    /**
     * Every row gets the same right-side menu. Delete is added first and edit second, and the
     * click listener relies on that order through menuPosition 0 and 1.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);

            SwipeMenuItem delete = new SwipeMenuItem(AddressActivity.this).setBackground(R.drawable.selector_red).setImage(R.mipmap.ic_action_delete).setText("删除").setTextColor(Color.WHITE).setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(delete);

            SwipeMenuItem edit = new SwipeMenuItem(AddressActivity.this).setBackground(R.drawable.selector_green).setText("编辑").setImage(R.mipmap.ic_edit).setTextColor(Color.WHITE).setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(edit);
        }
    };
    /**
     * position is the row in addressList and menuPosition is the index within the swipe menu. The
     * menu is closed after either action.
     */
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            int direction = menuBridge.getDirection();
            int menuPosition = menuBridge.getPosition();
            // Only the right menu has items, so clicks from any other direction are ignored.
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                if (menuPosition == 0) {
                    //删除
                    deleteAddress(addressList.get(position).addressId, addressList.get(position));
                } else if (menuPosition == 1) {
                    //编辑
                    if (addressList != null && addressList.size() > 0) {
                        Intent intent = new Intent(AddressActivity.this, EditAddressActivity.class);
                        intent.putExtra("address", addressList.get(position));
                        startActivity(intent);
                    }
                }
                menuBridge.closeMenu();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These views are used right after super.onCreate, so they must already be bound by the
        // time it returns.
        txtMainTitle.setText("地址管理");
        Drawable drawable = getResources().getDrawable(R.drawable.baseline_add_white_24);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        txtRightTitle.setCompoundDrawables(null, null, drawable, null);
        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter holds this same list instance, so later clear and addAll calls followed by
        // notifyDataSetChanged update the display without making a new adapter.
        addressList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(ContextCompat.getColor(this, R.color.divider_color));
        list.addItemDecoration(itemDecoration);// 添加分割线。
        list.setLayoutManager(layoutManager);
        list.setSwipeMenuItemClickListener(mMenuItemClickListener);
        list.setSwipeMenuCreator(swipeMenuCreator);
        mAdapter = new AddressListAdapter(addressList, this);
        list.setAdapter(mAdapter);
        list.setOnItemStateChangedListener(new OnItemStateChangedListener() {
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                Log.d("actionState", "actionState  " + actionState);
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is cleared first so old rows are not shown while reloading.
                refreshLayout.setRefreshing(true);
                addressList.clear();
                mAdapter.notifyDataSetChanged();
                getAddressList();
            }
        });
        txtRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no "address" extra, EditAddressActivity is opened to add a new address. The
                // list reloads in onResume on return.
                Intent intent = new Intent(AddressActivity.this, EditAddressActivity.class);
                startActivity(intent);
            }
        });
        initData();
    }

    /**
     * 删除收货地址
     *
     * @param addressId
     */
    private void deleteAddress(String addressId, Info address) {
        // The sign is computed over address_id and token with the key from init data. It is added
        // only afterwards, so it is not part of its own input.
        Map<String, String> params = new HashMap<>();
        params.put("address_id", addressId);
        params.put("token", BaseApplication.getUserToken());
        String signId = SignUtil.make_sign(params, BaseApplication.getInitData().data.newKey);
        params.put("sign", signId);
        HttpInfo info = HttpInfo.Builder().setUrl("https://api.server.example/address/remove")
                .setRequestType(1).addParams(params)
                .build();
        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) {
                BaseData baseData = info.getRetDetail(new TypeToken<BaseData>() {
                }.getType());
                // "0000" is the success code checked here and in getAddressList. Any other code
                // shows the server message and leaves the list unchanged.
                if (baseData.respcd.equals("0000")) {
                    ToastUtil.show(getApplicationContext(), "删除成功");
                    // After the local removal, the whole list is cleared and fetched again, so the
                    // rows end up matching the server.
                    addressList.remove(address);
                    mAdapter.notifyDataSetChanged();
                    refreshLayout.setRefreshing(true);
                    addressList.clear();
                    mAdapter.notifyDataSetChanged();
                    getAddressList();
                } else {
                    ToastUtil.show(getApplicationContext(), baseData.respmsg);
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                // Logs the raw response body before showing the failure detail as a toast.
                OakLog.d("" + info.getResponse().body());
                ToastUtil.show(getApplicationContext(), info.getRetDetail());

            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * 获取已有的地址
     */
    private void getAddressList() {
        // Replaces the contents of addressList on success. Callers also clear the list first.
        Map<String, String> params = new HashMap<>();
        params.put("token", BaseApplication.getUserToken());
        // Same signing scheme as deleteAddress, with token as the only signed parameter.
        String signId = SignUtil.make_sign(params, BaseApplication.getInitData().data.newKey);
        params.put("sign", signId);
        OkHttpUtil.getDefault(this).doGetAsync(
                HttpInfo.Builder().setUrl("https://api.server.example/agency/address/list")
                        .setRequestType(2)
                        .addParams(params)
                        .build(),
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) {
                        BaseData<Address> baseData = info.getRetDetail(new TypeToken<BaseData<Address>>() {
                        }.getType());
                        if (baseData.respcd.equals("0000")) {
                            List<com.velvovel.android.cactus.model.address.Info> infoList = baseData.data.info;
                            // cnt arrives as a string, and Integer.parseInt throws on a
                            // non-numeric value. For example "0" shows the empty view without
                            // touching the list, and "3" replaces the list with the three returned
                            // rows.
                            int cnt = Integer.parseInt(baseData.data.cnt);
                            if (cnt == 0) {
                                multipleStatusView.showEmpty();
                                refreshLayout.setRefreshing(false);
                                return;
                            } else if (cnt > 0) {
                                // Cleared again here because two loads can overlap, for example
                                // onResume and a refresh. This keeps the later response from
                                // appending to rows already added.
                                addressList.clear();
                                addressList.addAll(infoList);
                                mAdapter.notifyDataSetChanged();
                                multipleStatusView.showContent();
                                // on first open, briefly show and hide the swipe menu as a hint
                                if (PreferenceUtils.getPrefBoolean(getApplicationContext(), "IS_FIRST_OPEN", true)) {
                                    // Timeline for the hint, counted from the response: at 1000 ms
                                    // message 0 opens row 0's menu, and at 2000 ms message 1
                                    // closes it.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            handler.sendEmptyMessage(0);
                                            Handler lastHandler = new Handler();
                                            lastHandler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    handler.sendEmptyMessage(1);
                                                }
                                            }, 1000);
                                        }
                                    }, 1000);
                                }
                            }
                            // Reached for positive and negative counts. A negative cnt leaves the
                            // list and status view as they were and only stops the spinner.
                            refreshLayout.setRefreshing(false);
                        } else {
                            ToastUtil.show(getApplicationContext(), baseData.respmsg);
                            // Both failure paths end the same way: the error view shows and the
                            // refresh spinner stops.
                            multipleStatusView.showError();
                            refreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) {
                        OakLog.d("" + info.getResponse().body());
                        ToastUtil.show(getApplicationContext(), info.getRetDetail());
                        multipleStatusView.showError();
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_address;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate as well, so this is also the first load. Returning from
        // EditAddressActivity reloads too. The list is cleared first so old rows are not shown
        // while reloading.
        addressList.clear();
        mAdapter.notifyDataSetChanged();
        getAddressList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Once the screen has been paused, the preference is false, so later loads skip the swipe
        // hint.
        PreferenceUtils.setPrefBoolean(getApplicationContext(), "IS_FIRST_OPEN", false);
    }

    @Override
    public void setOnClick(com.velvovel.android.cactus.model.address.Info address) {
        // Any non-null "choose" extra makes this screen a picker. The tapped address goes back to
        // the caller with RESULT_OK and the screen closes. Otherwise the address opens in the
        // editor.
        if (getIntent().getStringExtra("choose") != null) {
            Intent intent = new Intent();
            intent.putExtra("address", address);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Intent intent = new Intent(this, EditAddressActivity.class);
            intent.putExtra("address", address);
            startActivity(intent);
        }
    }
}
