/*
 * Shows a paged, filterable list of merchant applications fetched with a signed HTTP GET. Each row
 * has a right-swipe menu to delete or edit it, and the toolbar can add a new application or open a
 * search screen. loadData builds its query from the base class's paging offset and length plus the
 * three search strings. It signs the query and merges the reply into the shared data list, which
 * the adapter also holds. The search result sets those strings and shows one closable chip per
 * active filter; closing a chip clears that filter and reloads from offset 0, as onStart also
 * does.
 */
package com.velvovel.android.cactus.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.chip.Chip;
import android.support.design.chip.ChipGroup;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.adapter.MerchantApplicationRecyclerViewAdapter;
import com.velvovel.android.cactus.base.BaseApplication;
import com.velvovel.android.cactus.base.BaseMenuRecyclerViewActivity;
import com.velvovel.android.cactus.constants.Constants;
import com.velvovel.android.cactus.model.BaseData;
import com.velvovel.android.cactus.model.merchantapplication.Info;
import com.velvovel.android.cactus.model.merchantapplication.MerchantApplication;
import com.velvovel.android.cactus.util.OakLog;
import com.velvovel.android.cactus.util.SignUtil;
import com.velvovel.android.cactus.util.ToastUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * List rows are Info entries. The activity registers itself as the toolbar's menu click listener
 * in onCreate.
 */
public class MerchantApplicationListActivity extends BaseMenuRecyclerViewActivity<Info> implements Toolbar.OnMenuItemClickListener {
    /**
     * Request code for the search screen. onActivityResult does not check it, so any RESULT_OK
     * result that carries data is applied as a search.
     */
    private static final int REQUEST_SEARCH = 0x01;
    @BindView(R.id.container)
    CoordinatorLayout container;
    @BindView(R.id.name_chip)
    Chip nameChip;
    @BindView(R.id.mobile_chip)
    Chip mobileChip;
    @BindView(R.id.status_chip)
    Chip statusChip;
    @BindView(R.id.search_chip)
    ChipGroup searchChip;
    /**
     * Row holding the filter chips. It is hidden whenever none of the three filters is active.
     */
    @BindView(R.id.top_linear)
    LinearLayout topLinear;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Dialog built in showChooseDialog, kept as a field so each option's click listener can
     * dismiss it.
     */
    private Dialog dialog;
    private MerchantApplicationRecyclerViewAdapter mAdapter;
    /**
     * Active filters. An empty string means the filter is left out of the request.
     * searchStatusDesc is only the label shown on the status chip and passed back to the search
     * screen; it is never sent to the server.
     */
    private String searchName = "";
    private String searchMobile = "";
    private String searchStatus = "";
    private String searchStatusDesc = "";

    @Override
    protected int initLayout() {
        return R.layout.activity_application_merchant_list;
    }

    @Override
    protected void init() {
        // The same list instance goes to the base class and to the adapter. Later clear, addAll
        // and remove calls on getDataList() therefore change what the adapter shows without
        // building a new adapter.
        List<Info> infoList = new ArrayList<>();
        setDataList(infoList);
        mAdapter = new MerchantApplicationRecyclerViewAdapter(this, infoList);
        getRecyclerView().setSwipeMenuItemClickListener(mMenuItemClickListener);
        getRecyclerView().setSwipeMenuCreator(swipeMenuCreator);
        setListAdapter(mAdapter);
    }

    /**
     * 右侧菜单: 0.删除 1.编辑
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        // Fills only the right menu: delete first, then edit. Their menu positions are therefore 0
        // and 1, and the left menu stays empty for every view type.
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Both buttons are dp_70 converted to pixels wide and fill the full row height.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);

            SwipeMenuItem deleteItem = new SwipeMenuItem(MerchantApplicationListActivity.this)
                    .setBackground(R.drawable.selector_red)
                    .setImage(R.mipmap.ic_action_delete)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
            SwipeMenuItem editItem = new SwipeMenuItem(MerchantApplicationListActivity.this)
                    .setBackground(R.drawable.selector_green)
                    .setText("编辑")
                    .setImage(R.mipmap.ic_edit)
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(editItem);
        }
    };

    /**
     * Handles taps on the swipe buttons. The adapter position picks the Info row from the shared
     * data list, and the menu position picks the action.
     */
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {

        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            Info info = getDataList().get(adapterPosition);
            // Direction -1 is this library's right menu, the only one the creator fills, so
            // position 0 means delete and 1 means edit.
            int direction = menuBridge.getDirection();
            int position = menuBridge.getPosition();
            if (direction == -1) {
                if (position == 0) {
                    /**
                     * 只有已提交(status 0)的申请可删除
                     * */
                    if (info.status.equals("0")) {
                        // Passes both the id for the request and the row object, so the success
                        // callback can remove that same object from the list.
                        deleteMerchantApplication(getDataList().get(adapterPosition).mid, getDataList().get(adapterPosition));
                    } else {
                        ToastUtil.show(getApplicationContext(), "只有已提交状态才能删除");
                    }
                } else if (position == 1) {
                    // 已提交(status 0)或审核失败(status 4)的申请可重新编辑
                    if (getDataList() != null && getDataList().size() > 0) {
                        if (info.status.equals("0") || info.status.equals("4")) {
                            // Editing opens the web form for this row's mid, with the user token,
                            // in PhotoWebViewActivity. Rows with any other status only get a
                            // toast.
                            Intent intent=new Intent(MerchantApplicationListActivity.this, PhotoWebViewActivity.class);
                            intent.putExtra("TITLE_TEXT", "个体商户入件");
                            intent.putExtra("WEB_URL", String.format("https://api.example/cactus/modify_Young_merchant.html?mid=%s&token=%s&id=3", getDataList().get(adapterPosition).mid, BaseApplication.getUserToken()));
                            startActivity(intent);
                        } else {
                            ToastUtil.show(getApplicationContext(), "已提交 或者 审核失败 才能重新编辑");
                        }
                    }
                }
                // Closes the swiped row after every right-menu tap, including refused ones.
                menuBridge.closeMenu();
            }
        }
    };

    /**
     * Fetches one page starting at getStart() with getLength() rows and merges it into the list.
     * Filters are added only when they are non-empty.
     */
    @Override
    public void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("start", String.valueOf(getStart()));
        map.put("length", String.valueOf(getLength()));
        if (!searchMobile.isEmpty()) {
            map.put("mobile", searchMobile);
        }
        if (!searchName.isEmpty()) {
            map.put("name", searchName);
        }
        if (!searchStatus.isEmpty()) {
            map.put("status", searchStatus);
        }
        // The sign is computed over every entry already in the map, so it must be added last; a
        // parameter put after it would not be covered. This request signs with
        // Constants.APP_SECRET, while delete signs with the init data key.
        map.put("token", BaseApplication.getUserToken());
        map.put("sign", SignUtil.make_sign(map, Constants.APP_SECRET));
        OkHttpUtil.getDefault(this).doGetAsync(HttpInfo.Builder().setUrl("https://api.example/merchant/list")
                        .addParams(map)
                        .build()
                , new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) {
                        BaseData baseData = info.getRetDetail(new TypeToken<BaseData<MerchantApplication>>() {
                        }.getType());
                        // Only respcd "0000" takes this branch. Here data holds the page rows in
                        // info and the total matching count, as a string, in cnt.
                        if (baseData.respcd.equals("0000")) {
                            List<Info> news = ((MerchantApplication) baseData.data).info;
                            int count = Integer.parseInt(((MerchantApplication) baseData.data).cnt);
                            // A zero total on the first page stops the spinner and shows the empty
                            // view, then returns before the list is touched.
                            if (count == 0 && getStart() == 0) {                //如果数据为空
                                getSwipeRefreshLayout().setRefreshing(false);
                                getMultipleStatusView().showEmpty();
                                return;
                            } else {
                                getMultipleStatusView().showContent();
                            }
                            // A first-page reply replaces the list, so rows from an earlier load
                            // or search are cleared before the new page goes in.
                            if (getStart() == 0) {
                                getDataList().clear();
                                mAdapter.notifyDataSetChanged();
                            }
                            /** 若[服务端数据总量] 大于 [列表已加载的Item数量] 说明有新数据*/
                            if (count > getDataList().size()) {
                                // Example: cnt 25 with 20 rows held and a page of 5 gives size 25.
                                // With load type 2 the range starting at 20 with 5 items is
                                // announced; with load type 1 only the refresh spinner is stopped.
                                getDataList().addAll(news);
                                if (getLoadType() == 1) {
                                    getSwipeRefreshLayout().setRefreshing(false);
                                } else if (getLoadType() == 2) {
                                    mAdapter.notifyItemRangeInserted(getDataList().size() - news.size(), news.size());
                                }
                                // Reports that the list is not empty and more data remains.
                                getRecyclerView().loadMoreFinish(false, true);
                            }
                            // Once the list holds every row the server counts, load-more is
                            // finished with no more data. Start is then stepped back by one page
                            // length (20 with length 10 becomes 10), and the adapter is fully
                            // refreshed.
                            if (count == getDataList().size()) {
                                getRecyclerView().loadMoreFinish(true, false);
                                setStart(getStart() - getLength());
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // On an error code, a load-more (type 2) steps start back by one page
                            // length; any other load only stops the refresh spinner.
                            if (getLoadType() == 2) {
                                setStart(getStart() - getLength());
                            } else {
                                getSwipeRefreshLayout().setRefreshing(false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) {
                        // A request failure is handled the same way as an error code.
                        if (getLoadType() == 2) {
                            setStart(getStart() - getLength());
                        } else {
                            getSwipeRefreshLayout().setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * Relies on super.onCreate having bound the toolbar, since it is used right away. The back
     * arrow finishes the activity, and toolbar menu clicks go to onMenuItemClick.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.round_arrow_back_white_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_application, menu);
        return true;
    }

    /**
     * Add opens the type chooser. Search passes the current filters to the search screen, and its
     * result comes back in onActivityResult. Both cases return false.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.title_add:
                showChooseDialog();
                break;
            case R.id.title_search:
                Intent intent = new Intent(this, MerchantApplicationSearchActivity.class);
                intent.putExtra("searchName", searchName);
                intent.putExtra("searchMobile", searchMobile);
                intent.putExtra("searchStatusDesc", searchStatusDesc);
                intent.putExtra("searchStatus", searchStatus);
                startActivityForResult(intent, REQUEST_SEARCH);
                break;
        }
        return false;
    }

    /**
     * Offers three application types. Each option opens the new-application web form with its own
     * name and id values plus the user token, then dismisses the dialog through the dialog field.
     */
    private void showChooseDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MerchantApplicationListActivity.this, R.style.dialog_soft_input);
        View view = LayoutInflater.from(MerchantApplicationListActivity.this).inflate(R.layout.dialog_choose_application, null);
        final LinearLayout linearMicroMerchant = (LinearLayout) view.findViewById(R.id.linear_micro_merchant);
        final LinearLayout linearPersonalMerchant = (LinearLayout) view.findViewById(R.id.linear_personal_merchant);
        final LinearLayout linearCompanyMerchant = (LinearLayout) view.findViewById(R.id.linear_company_merchant);
        linearMicroMerchant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MerchantApplicationListActivity.this, PhotoWebViewActivity.class);
                intent.putExtra("TITLE_TEXT", "小微商户入件");
                intent.putExtra("WEB_URL", String.format("https://api.example/cactus/Young_merchant.html?name=%s&token=%s&id=1", "xw", BaseApplication.getUserToken()));
                startActivity(intent);
                dialog.dismiss();
            }
        });
        linearPersonalMerchant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MerchantApplicationListActivity.this, PhotoWebViewActivity.class);
                intent.putExtra("TITLE_TEXT", "个体商户入件");
                intent.putExtra("WEB_URL", String.format("https://api.example/cactus/Young_merchant.html?name=%s&token=%s&id=2", "gt", BaseApplication.getUserToken()));
                startActivity(intent);
                dialog.dismiss();
            }
        });
        linearCompanyMerchant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MerchantApplicationListActivity.this, PhotoWebViewActivity.class);
                intent.putExtra("TITLE_TEXT", "企业商户入件");
                intent.putExtra("WEB_URL", String.format("https://api.example/cactus/Young_merchant.html?name=%s&token=%s&id=3", "qy", BaseApplication.getUserToken()));
                startActivity(intent);
                dialog.dismiss();
            }
        });
        // The dialog is shown before its window's content view is replaced with the inflated
        // layout, because the layout is set on the window rather than through the builder. A touch
        // outside the dialog does not cancel it.
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.getWindow().setContentView(view);
        // Clearing these flags lets the window take focus and the input method. The keyboard
        // starts hidden, and the window resizes when the keyboard appears.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.show();
    }

    /**
     * Stores the returned filters and shows the chip row only if at least one filter is set. It
     * shows a closable chip for each non-empty filter and hides the rest, then reloads from offset
     * 0 with the spinner on.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null) {
            searchName = data.getStringExtra("searchName");
            searchMobile = data.getStringExtra("searchMobile");
            searchStatus = data.getStringExtra("searchStatus");
            searchStatusDesc = data.getStringExtra("searchStatusDesc");
            if (searchName.isEmpty() && searchMobile.isEmpty() && searchStatus.isEmpty()) {
                topLinear.setVisibility(View.GONE);
            } else {
                topLinear.setVisibility(View.VISIBLE);
            }
            if (!searchStatus.isEmpty()) {
                statusChip.setVisibility(View.VISIBLE);
                // Closing the status chip clears both the status and its label. It hides the chip
                // row when the name and mobile chips are also hidden, then reloads the first page.
                statusChip.setOnCloseIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        statusChip.setVisibility(View.GONE);
                        searchStatusDesc = "";
                        searchStatus = "";
                        if (mobileChip.getVisibility() == View.GONE && nameChip.getVisibility() == View.GONE) {
                            topLinear.setVisibility(View.GONE);
                        }
                        setStart(0);
                        getSwipeRefreshLayout().setRefreshing(true);
                        loadData();
                    }
                });
                statusChip.setText(String.format("状态:%s", searchStatusDesc));
            } else {
                statusChip.setVisibility(View.GONE);
            }
            if (!searchName.isEmpty()) {
                nameChip.setVisibility(View.VISIBLE);
                // Same pattern as the status chip, for the name filter.
                nameChip.setOnCloseIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        nameChip.setVisibility(View.GONE);
                        searchName = "";
                        if (mobileChip.getVisibility() == View.GONE && statusChip.getVisibility() == View.GONE) {
                            topLinear.setVisibility(View.GONE);
                        }
                        setStart(0);
                        getSwipeRefreshLayout().setRefreshing(true);
                        loadData();
                    }
                });
                nameChip.setText(String.format("姓名:%s", searchName));
            } else {
                nameChip.setVisibility(View.GONE);
            }
            if (!searchMobile.isEmpty()) {
                mobileChip.setVisibility(View.VISIBLE);
                // Same pattern as the status chip, for the mobile filter.
                mobileChip.setOnCloseIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mobileChip.setVisibility(View.GONE);
                        searchMobile = "";
                        if (nameChip.getVisibility() == View.GONE && statusChip.getVisibility() == View.GONE) {
                            topLinear.setVisibility(View.GONE);
                        }
                        setStart(0);
                        getSwipeRefreshLayout().setRefreshing(true);
                        loadData();
                    }
                });
                mobileChip.setText(String.format("手机号:%s", searchMobile));
            } else {
                mobileChip.setVisibility(View.GONE);
            }
            // Resetting start to 0 makes loadData take the first-page branch, which clears the old
            // rows before the filtered page is added.
            setStart(0);
            getSwipeRefreshLayout().setRefreshing(true);
            loadData();
        }
    }

    /**
     * Sends a signed remove request for mid. On "0000" it removes the given Info from the shared
     * list with List.remove, which matches by equals, and refreshes the adapter. Otherwise it
     * shows the server message or the failure detail.
     */
    private void deleteMerchantApplication(String mid, final Info merchant) {
        Map<String, String> map = new HashMap<>();
        map.put("mid", mid);
        map.put("token", BaseApplication.getUserToken());
        // Signs with newKey from the app's init data, unlike loadData.
        map.put("sign", SignUtil.make_sign(map, BaseApplication.getInitData().data.newKey));
        doHttpAsync(HttpInfo.Builder()
                        .setUrl("https://api.example/merchant/remove")
                        .setRequestType(1)
                        .addParams(map).build()
                , new Callback() {

                    @Override
                    public void onSuccess(HttpInfo info) {
                        BaseData baseData = info.getRetDetail(new TypeToken<BaseData>() {
                        }.getType());
                        if (baseData.respcd.equals("0000")) {
                            ToastUtil.show(getApplicationContext(), "删除成功");
                            getDataList().remove(merchant);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.show(getApplicationContext(), baseData.respmsg);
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
     * Reloads the first page each time the activity becomes visible, including the return from the
     * add or edit web page, so new or edited applications are fetched again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        setStart(0);
        loadData();
    }
}
