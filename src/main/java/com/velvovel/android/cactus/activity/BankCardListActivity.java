/*
 * Shows the signed-in user's bank cards in a swipe-menu list and lets the user delete, edit, add
 * or set the default card, and, in choose mode, pick one. The cards are reloaded from the server
 * on every resume and on pull-to-refresh. Loading, deleting and changing the default each build a
 * token-plus-sign parameter map and call the server asynchronously. Their callbacks change the
 * shared bankList in place and notify the one adapter built over it. When started with the
 * "choose_bank" extra, tapping a row returns that card as the activity result. A handler briefly
 * opens and then closes the first row's swipe menu after startup.
 */
package com.velvovel.android.cactus.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.google.gson.reflect.TypeToken;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.adapter.BankListAdapter;
import com.velvovel.android.cactus.base.BaseActivity;
import com.velvovel.android.cactus.base.BaseApplication;
import com.velvovel.android.cactus.model.BaseData;
import com.velvovel.android.cactus.model.bankCard.BankCard;
import com.velvovel.android.cactus.model.bankCard.Info;
import com.velvovel.android.cactus.util.OakLog;
import com.velvovel.android.cactus.util.SignUtil;
import com.velvovel.android.cactus.util.ToastUtil;
import com.velvovel.android.cactus.view.LinearSpacingItemDecoration;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Receives row taps and default-checkbox changes from BankListAdapter through OnViewHolderClick,
 * handled by setOnClick and setDefaultCard.
 */
public class BankCardListActivity extends BaseActivity implements BankListAdapter.OnViewHolderClick {

    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;

    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;

    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;

    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView list;

    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * The single list the adapter displays; created in onCreate and changed in place by the
     * refresh, delete and default callbacks, so each change must be followed by
     * notifyDataSetChanged.
     */
    private List<Info> bankList;
    private BankListAdapter mAdapter;
    /**
     * True only when the caller passed "choose_bank"; decides whether a row tap returns the card
     * or does nothing.
     */
    private boolean isChooseBank = false;

    @Override
    protected int initLayout() {
        return R.layout.activity_bank_list;
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void initData() {
        isChooseBank = getIntent().getBooleanExtra("choose_bank", false);

        // Message 0 is sent 1 s after initData and message 1 is sent 1 s after that, so the first
        // row's menu stays open for about one second.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
                // 第二秒做收起动作：
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(1);
                    }
                }, 1000);
            }
        }, 1000);
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0: {
                    list.smoothOpenRightMenu(0);
                }
                break;
                case 1: {
                    list.smoothCloseMenu();
                }
                break;
            }
        }
    };

    /**
     * Every row gets the same right menu. The add order fixes the positions that
     * mMenuItemClickListener checks: 0 is delete and 1 is edit, both sized from the dp_70 and
     * dp_120 dimensions.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
            int height = getResources().getDimensionPixelSize(R.dimen.dp_120);

            SwipeMenuItem deleteItem = new SwipeMenuItem(BankCardListActivity.this)
                    .setBackground(R.drawable.selector_red)
                    .setImage(R.mipmap.ic_action_delete)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height);
            rightMenu.addMenuItem(deleteItem);

            SwipeMenuItem editItem = new SwipeMenuItem(BankCardListActivity.this)
                    .setBackground(R.drawable.selector_green)
                    .setImage(R.mipmap.ic_edit)
                    .setText("编辑")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height);
            rightMenu.addMenuItem(editItem);
        }
    };

    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            int direction = menuBridge.getDirection();
            int position = menuBridge.getPosition();

            // Only right-menu clicks act, and position is the menu item's index, not the row's.
            // The row comes from adapterPosition.
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                if (position == 0) {
                    deleteBank(bankList.get(adapterPosition).cardId, bankList.get(adapterPosition));
                } else if (position == 1) {
                    if (bankList != null && bankList.size() > 0) {
                        Intent intent = new Intent(BankCardListActivity.this, EditBankCardActivity.class);
                        intent.putExtra("bank_card", (Serializable) bankList.get(adapterPosition));
                        // When this is the only card, the editor is told it is the default,
                        // matching the rule in setDefaultCard that one card must stay default.
                        if (bankList.size() == 1) {
                            intent.putExtra("isDefault", true);
                        }
                        startActivity(intent);
                    }
                }
                // The menu is closed after either action so the row slides back.
                menuBridge.closeMenu();
            }
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txtMainTitle.setText("我的银行卡");

        Drawable drawable= getResources().getDrawable(R.drawable.baseline_add_white_24);
        // setCompoundDrawables draws nothing without bounds, so the icon is given its intrinsic
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        txtRightTitle.setCompoundDrawables(null, null, drawable, null);

        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        bankList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        list.addItemDecoration(new LinearSpacingItemDecoration(1, 50, false));
        list.setLayoutManager(layoutManager);
        list.setSwipeMenuItemClickListener(mMenuItemClickListener);
        list.setSwipeMenuCreator(swipeMenuCreator);

        // 如果在刷新 不要让用户操作其他东西
        list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so rows can't be swiped or tapped while a
                // reload is in progress; false leaves normal handling.
                if (refreshLayout.isRefreshing()) {
                    return true;
                }
                return false;
            }
        });

        int[] colors = getResources().getIntArray(R.array.customizedColors);
        // One color is picked at random each time the activity is created; for example, a
        // five-color array gives an index from 0 to 4. The chosen color is passed to the adapter.
        int randomColorIndex = new Random().nextInt(colors.length);
        int selectColor = colors[randomColorIndex];

        mAdapter = new BankListAdapter(bankList, this, selectColor);
        list.setAdapter(mAdapter);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLayout.setRefreshing(true);
                // Clearing before the reload is needed because getBankCardList appends to
                // bankList; without it every refresh would duplicate the rows.
                bankList.clear();
                mAdapter.notifyDataSetChanged();
                getBankCardList();
            }
        });

        txtRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BankCardListActivity.this, EditBankCardActivity.class);
                // With no cards shown, the card about to be added is marked as the default.
                if(bankList.size() == 0) {
                    intent.putExtra("isDefault", true);
                }
                startActivity(intent);
            }
        });

        // Runs last so the handler's menu open finds the list already configured.
        initData();
    }

    /**
     * 删除银行卡
     * @param cardId
     * @param item
     */
    private void deleteBank(String cardId, final Info item) {
        // Deletion is sent to the modify endpoint with show_flag "0"; the same endpoint takes
        // default_flag in defaultBank.
        Map<String, String> map = new HashMap<>();
        map.put("card_id", cardId);
        map.put("show_flag", "0");
        map.put("token", BaseApplication.getUserToken());
        // The sign is computed over card_id, show_flag and token with the init data's newKey
        // before "sign" itself is put, so it covers only those three.
        String sign = SignUtil.make_sign(map, BaseApplication.getInitData().data.newKey);
        map.put("sign", sign);

        // 请求类型 1 为 POST
        HttpInfo info = HttpInfo.Builder().setUrl("https://api.service.example/agency/bank/modify").setRequestType(1).addParams(map).build();
        doHttpAsync(info, new Callback() {

            @Override
            public void onSuccess(HttpInfo info) {
                BaseData<BaseData> data = info.getRetDetail(new TypeToken<BaseData>(){}.getType());
                // A respcd of "0000" means success; any other code only shows the server's
                // respmsg.
                if(data.respcd.equals("0000")) {
                    // 代表是默认的已经删除了，设置一张新的默认卡
                    if(item.defaultFlag.equals("1") && BaseApplication.getUserInfo().data.bankInfo.size() > 1) {
                        // This touches only the cached user info, not bankList; index 0 of that
                        // cached list is dropped only when the deleted card was the default and
                        // more than one card is cached.
                        BaseApplication.getUserInfo().data.bankInfo.remove(0);
                    }

                    // Removes the card object from the shown list; when it was the last one, the
                    // empty state replaces the list.
                    bankList.remove(item);
                    mAdapter.notifyDataSetChanged();
                    ToastUtil.show(getApplicationContext(), "删除成功");

                    if(bankList.size() == 0) {
                        multipleStatusView.showEmpty();
                    }
                } else {
                    ToastUtil.show(getApplicationContext(), data.respmsg);
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                OakLog.d(info.getResponse().body() + "");
                ToastUtil.show(getApplicationContext(), info.getRetDetail());
            }
        });
    }

    /**
     * 设置默认卡
     * @param cardId
     * @param flag
     */
    private void defaultBank(String cardId, final String flag, final Info item, final CheckBox checkBox) {
        // A flag of "1" makes cardId the default and "0" clears its default flag. The checkbox is
        // passed so the user's toggle can be undone on failure.
        Map<String, String> map = new HashMap<>();
        map.put("card_id", cardId);
        map.put("default_flag", flag);
        map.put("token", BaseApplication.getUserToken());
        String sign = SignUtil.make_sign(map, BaseApplication.getInitData().data.newKey);
        map.put("sign", sign);

        // 请求类型 1 为 POST
        HttpInfo info = HttpInfo.Builder().setUrl("https://api.service.example/agency/bank/modify").setRequestType(1).addParams(map).build();
        doHttpAsync(info, new Callback() {

            @Override
            public void onSuccess(HttpInfo info) {
                BaseData<BaseData> data = info.getRetDetail(new TypeToken<BaseData>(){}.getType());
                if(data.respcd.equals("0000")) {
                    ToastUtil.show(getApplicationContext(), "设置成功");

                    // When setting a default, every card is cleared first so that at most one
                    // local card keeps "1".
                    if ("1".equals(flag)) {
                        for (Info other : bankList) {
                            other.defaultFlag = "0";
                        }
                    }
                    item.defaultFlag = flag;
                    // The changed card is moved to the top. For example, [A, B, C] with C changed
                    // becomes [C, A, B].
                    bankList.remove(item);
                    bankList.add(0, item);
                    mAdapter.notifyDataSetChanged();

                } else {
                    ToastUtil.show(getApplicationContext(), data.respmsg);
                    // Undoes the user's toggle: a rejected "1" unchecks the box and a rejected "0"
                    // checks it again.
                    checkBox.setChecked(!"1".equals(flag));
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                OakLog.d(info.getResponse().body() + "");
                ToastUtil.show(getApplicationContext(), info.getRetDetail());
                // A transport failure rolls the checkbox back in the same way.
                checkBox.setChecked(!"1".equals(flag));
            }
        });
    }

    /**
     * Appends to bankList rather than replacing it, so both callers clear the list before calling.
     */
    private void getBankCardList() {
        Map<String, String> map = new HashMap<>();
        map.put("token", BaseApplication.getUserToken());
        String sign = SignUtil.make_sign(map, BaseApplication.getInitData().data.newKey);
        map.put("sign", sign);

        // 请求类型 2 为 GET
        HttpInfo info = HttpInfo.Builder().setUrl("https://api.service.example/agency/bank/list").setRequestType(2).addParams(map).build();
        OkHttpUtil.getDefault(this).doGetAsync(info, new Callback() {

            @Override
            public void onSuccess(HttpInfo info) {
                BaseData<BankCard> data = info.getRetDetail(new TypeToken<BaseData<BankCard>>(){}.getType());
                if (data.respcd.equals("0000")) {

                    List<Info> scrBankList = data.data.info;
                    // cnt arrives as text, and parseInt throws on non-numeric values. A count of 0
                    // shows the empty view, a positive count appends info and shows content, and a
                    // negative count only stops the spinner.
                    int count = Integer.parseInt(data.data.cnt);
                    if (count == 0) {
                        multipleStatusView.showEmpty();
                        refreshLayout.setRefreshing(false);
                        return;
                    } else if (count > 0) {
                        bankList.addAll(scrBankList);
                        mAdapter.notifyDataSetChanged();
                        multipleStatusView.showContent();
                    }
                    refreshLayout.setRefreshing(false);
                } else {
                    ToastUtil.show(getApplicationContext(), data.respmsg);
                    multipleStatusView.showError();
                    refreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                OakLog.d(info.getResponse().body() + "");
                ToastUtil.show(getApplicationContext(), info.getRetDetail());
                // Both server rejection and transport failure end with the error view and stop the
                // spinner.
                multipleStatusView.showError();
                refreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate and again on every return, for example from
        // EditBankCardActivity, so added or edited cards appear. Clearing first avoids duplicate
        // rows.
        bankList.clear();
        mAdapter.notifyDataSetChanged();
        getBankCardList();
    }

    @Override
    public void setOnClick(Info item) {
        // Outside choose mode a row tap does nothing here; in choose mode the tapped card goes
        // back as "bank_card" with RESULT_OK.
        if(isChooseBank) {
            Intent intent = new Intent();
            intent.putExtra("bank_card", item);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void setDefaultCard(CheckBox checkBox, final Info item, boolean isChecked) {
        final String cardId = item.cardId;
        // Checking always asks the server to make this card the default. Unchecking is sent only
        // when another card exists; with a single card the box is checked again and a toast says a
        // default card is required.
        if(isChecked) {
            defaultBank(cardId, "1", item, checkBox);
        } else {
            if(bankList.size() > 1) {
                defaultBank(cardId, "0", item, checkBox);
            } else {
                checkBox.setChecked(true);
                ToastUtil.show(getApplicationContext(), "必须要有一张默认的银行卡。");
            }
        }
    }
}
