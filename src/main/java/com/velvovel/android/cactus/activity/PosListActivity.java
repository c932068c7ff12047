/*
 * Shows an agent's POS terminals as paged lists: a leading "全部" page with key "0", then one
 * PosListFragment per product from the app's init data. Page listeners keep currentFragment
 * pointing at the visible page, and that fragment receives the posSn/posStatus filters returned by
 * PosListSearchActivity through onActivityResult. The edit menu item switches the fragment into
 * multi-select and locks paging and tabs. onSelectItemCount then collects checked ids in
 * selectedPos, and the right title opens a dialog where a mobile number is matched by
 * getPartnerName and bindPos posts the transfer. Back press leaves selection mode before it leaves
 * the activity.
 */
package com.velvovel.android.cactus.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.chip.Chip;
import android.support.design.chip.ChipGroup;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.okhttplib.HttpInfo;
import com.okhttplib.callback.Callback;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseApplication;
import com.velvovel.android.cactus.base.BaseTabActivity;
import com.velvovel.android.cactus.fragment.pos.PosListFragment;
import com.velvovel.android.cactus.model.BaseData;
import com.velvovel.android.cactus.model.Data;
import com.velvovel.android.cactus.model.init.PosProduct;
import com.velvovel.android.cactus.model.pos.Info;
import com.velvovel.android.cactus.util.OakLog;
import com.velvovel.android.cactus.util.SignUtil;
import com.velvovel.android.cactus.util.TabLayoutUtils;
import com.velvovel.android.cactus.util.ToastUtil;
import com.velvovel.android.cactus.view.EnabledViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

//代理商 pos list
public class PosListActivity extends BaseTabActivity implements PosListFragment.OnPosListFragmentInteractionListener, Toolbar.OnMenuItemClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    EnabledViewPager viewPager;
    @BindView(R.id.pos_status_chip)
    Chip posStatusChip;
    @BindView(R.id.pos_sn_chip)
    Chip posSnChip;
    @BindView(R.id.search_chip)
    ChipGroup searchChip;
    @BindView(R.id.top_linear)
    LinearLayout topLinear;
    @BindView(R.id.statics_desc_text)
    TextView staticsDescText;
    @BindView(R.id.search_toolbar)
    LinearLayout searchToolbar;
    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_select_title)
    TextView txtSelectTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.container)
    CoordinatorLayout container;
    /**
     * Dialog created by showBindDialog; the success callback in bindPos dismisses it, so it is set
     * whenever a transfer request is sent.
     */
    private Dialog dialog;
    /**
     * Request code for PosListSearchActivity. onActivityResult does not check it, so any RESULT_OK
     * result that carries data is read as a search result.
     */
    private static final int SEARCH_POS = 0x01;
    /**
     * Active filters, with empty meaning no filter. onActivityResult overwrites them, and the chip
     * close handlers reset them to empty.
     */
    private String posStatus = "";
    private String posSn = "";
    //创客绑定view
    EditText mobileBindEdit;
    Button matchBtn;
    TextView partnerText;
    /**
     * Fragment of the page being shown. The menu, back press and filter handlers all act on it.
     */
    PosListFragment currentFragment;
    String posStatusDesc = "";
    /**
     * Ids of checked terminals in the order they were checked. It is filled by onSelectItemCount
     * and cleared when selection mode is left. Nothing filters duplicates, and remove() drops only
     * the first equal entry.
     */
    private List<String> selectedPos = new ArrayList<>();

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.round_arrow_back_white_24);
        //设置导航的返回按钮
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Sends toolbar menu clicks to onMenuItemClick below.
        toolbar.setOnMenuItemClickListener(this);
        // initUI receives the tab layout and pager first; initData then fills the title and
        // fragment lists that the pager shows.
        initUI(tabLayout, viewPager);
        initData();
        // Keeps currentFragment in step with the pager. onPageScrolled also fires mid-swipe, with
        // position being the leftmost visible page. initData registers a second listener, so both
        // run on every event.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentFragment = (PosListFragment) getmFragmentList().get(position);
            }

            @Override
            public void onPageSelected(int position) {
                currentFragment = (PosListFragment) getmFragmentList().get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pos_list, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        //点击事件的区分
        switch (item.getItemId()) {
            case R.id.title_edit:
                // These listeners are attached again each time edit is chosen. The left title
                // cancels selection mode and the right title submits it.
                txtLeftTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setNoScroll(false);
                        TabLayoutUtils.enableTabs(tabLayout,true);
                        currentFragment.toggleListSingleSelect();
                        // Emptied so the next selection round starts with no ids.
                        selectedPos.clear();
                    }
                });
                txtRightTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the transfer dialog only when at least one terminal is checked; an
                        // empty selection only shows a toast.
                        if (selectedPos.size() > 0) {
                            showBindDialog(selectedPos);
                        } else {
                            ToastUtil.show(getApplicationContext(), "请选择机具");
                        }
                    }
                });
                // Tabs and paging stay locked while selecting, which keeps the selection tied to
                // one fragment. The cancel handler above and onBackPressed undo this.
                TabLayoutUtils.enableTabs(tabLayout,false);
                currentFragment.toggleListMultiSelect();
                viewPager.setNoScroll(true);
                break;
            case R.id.title_search:
                //跳转搜索页
                Intent intent = new Intent(PosListActivity.this, PosListSearchActivity.class);
                // Passes the current filters so the search page can show them; its answer comes
                // back in onActivityResult.
                intent.putExtra("posSn", posSn);
                intent.putExtra("posStatus", posStatus);
                intent.putExtra("posStatusDesc", posStatusDesc);
                startActivityForResult(intent, SEARCH_POS);
                break;
        }
        // Returning false reports the click as not consumed.
        return false;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_pos_list;
    }

    @Override
    protected void initData() {
        // Each product adds a title, a tab and a fragment, in list order: desc is the title and
        // key goes to the fragment. With two products A and B, the pager holds three fragments
        // keyed "0", A's key and B's key.
        List<PosProduct> posProduct = BaseApplication.getInitData().data.posProduct;
        getmTitleList().add("全部");
        PosListFragment f = PosListFragment.newInstance("0");
        getmFragmentList().add(f);
        Iterator<PosProduct> it = posProduct.iterator();
        while (it.hasNext()) {
            PosProduct p = it.next();
            String desc = p.desc;
            String key = p.key;
            getmTitleList().add(desc);
            tabLayout.addTab(tabLayout.newTab().setText(desc));
            PosListFragment f1 = PosListFragment.newInstance(key);
            getmFragmentList().add(f1);
        }
        //默认显示第一个Fragment
        viewPager.setCurrentItem(0);
        // Unlike the listener in onCreate, this one reapplies the current filters whenever a page
        // is selected, so a newly shown tab searches with the same posSn and posStatus.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentFragment = (PosListFragment) getmFragmentList().get(position);
            }

            @Override
            public void onPageSelected(int position) {
                //重新刷新
                currentFragment = (PosListFragment) getmFragmentList().get(position);
                currentFragment.toggleSearch(posSn, posStatus, posStatusDesc);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tells the pager's adapter that the fragment list has just been filled.
        getmFragmentAdapter().notifyDataSetChanged();
    }

    @Override
    public void onPosListFragmentInteractionListener(Info item) {
        // Opens the detail page for the tapped terminal, which is passed whole as the "pos" extra.
        Intent intent = new Intent(PosListActivity.this, PosDetailActivity.class);
        intent.putExtra("pos", item);
        startActivity(intent);
    }

    @Override
    public void showSelectMenu(boolean needShow) {
        if (needShow) {
            searchToolbar.setVisibility(View.VISIBLE);
        } else {
            searchToolbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSelectItemCount(int count, String selectedPosId, boolean checked) {
        // Shows the count the fragment reports: a count of 3 gives "已选中 3 个". A null id updates
        // only this text and leaves selectedPos unchanged.
        txtSelectTitle.setText(String.format("已选中 %s 个", count));
        if (selectedPosId != null) {
            if (checked) {
                selectedPos.add(selectedPosId);
            } else {
                selectedPos.remove(selectedPosId);
            }
        }
    }

    @Override
    public void resetSelectItem() {
        //刷新title
        txtSelectTitle.setText("");
    }

    @Override
    public void onPosStaticsListener(String posTotalCount, String posActiveCount, String posInactiveCount) {
        // The counts arrive as strings and fill the text in the order total, active, inactive.
        staticsDescText.setText(String.format("共%s台机具，已激活%s台，未激活%s台", posTotalCount, posActiveCount, posInactiveCount));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //如果是更新返回
        if (resultCode == RESULT_OK) {
            // Only a RESULT_OK return that carries data changes anything; any other return keeps
            // the current filters and chips.
            if (data != null) {
                posSn = data.getStringExtra("posSn");
                posStatus = data.getStringExtra("posStatus");
                posStatusDesc = data.getStringExtra("posStatusDesc");
                //设置顶部布局显示
                if (posSn.isEmpty() && posStatus.isEmpty()) {
                    topLinear.setVisibility(View.GONE);
                } else {
                    topLinear.setVisibility(View.VISIBLE);
                }
                //更新筛选chip
                if (!posSn.isEmpty()) {
                    topLinear.setVisibility(View.VISIBLE);
                    posSnChip.setVisibility(View.VISIBLE);
                    // Closing the serial chip clears only posSn. It hides the bar if the status
                    // chip is already gone, then reruns the current page's search with whatever
                    // status filter remains.
                    posSnChip.setOnCloseIconClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            posSnChip.setVisibility(View.GONE);
                            currentFragment.setPosSn("");
                            if (posStatusChip.getVisibility() == View.GONE) {
                                topLinear.setVisibility(View.GONE);
                            }
                            posSn = "";
                            currentFragment.toggleSearch(posSn, posStatus, posStatusDesc);
                        }
                    });
                    posSnChip.setText(String.format("机具编号:%s", posSn));
                } else {
                    posSnChip.setVisibility(View.GONE);
                }

                // The chip shows posStatusDesc, while the search itself uses posStatus.
                if (!posStatus.isEmpty()) {
                    posStatusChip.setVisibility(View.VISIBLE);
                    // Closing the status chip clears both posStatus and its description and keeps
                    // any serial filter.
                    posStatusChip.setOnCloseIconClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            posStatusChip.setVisibility(View.GONE);
                            currentFragment.setPosStatus("");
                            if (posSnChip.getVisibility() == View.GONE) {
                                topLinear.setVisibility(View.GONE);
                            }
                            posStatus = "";
                            posStatusDesc = "";
                            currentFragment.toggleSearch(posSn, posStatus, posStatusDesc);
                        }
                    });
                    posStatusChip.setText(String.format("状态:%s", posStatusDesc));
                } else {
                    posStatusChip.setVisibility(View.GONE);
                }
                //刷新机具列表
                currentFragment.toggleSearch(posSn, posStatus, posStatusDesc);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When toggleListSingleSelect returns false, the default back handling runs. When it
        // returns true, back only leaves selection mode: selectedPos, paging, tabs and the select
        // toolbar are reset.
        if (!currentFragment.toggleListSingleSelect()) super.onBackPressed();
        else {
            //重置checkbox列表 不选任何一个
            selectedPos.clear();
            viewPager.setNoScroll(false);
            TabLayoutUtils.enableTabs(tabLayout,true);
            searchToolbar.setVisibility(View.GONE);
        }
    }

    /**
     * Posts a transfer of the given terminal ids to the account for mobile. Each id is followed by
     * a comma, so [12, 15] becomes "12,15,". The sign is computed over token, mobile and pos_id
     * with the init data's newKey and added afterwards, so it is not part of the signed map. Only
     * respcd "0000" takes the branch that toasts success, dismisses the dialog and finishes the
     * activity; any other code toasts respmsg.
     */
    private void bindPos(String mobile, List<String> posIds) {
        Map<String, String> params = new HashMap<>();
        params.put("token", BaseApplication.getUserToken());
        params.put("mobile", mobile);
        StringBuilder posIdsStr = new StringBuilder();
        for (String item : posIds) {
            posIdsStr.append(item).append(",");
        }
        params.put("pos_id", posIdsStr.toString());
        String sign = SignUtil.make_sign(params, BaseApplication.getInitData().data.newKey);
        params.put("sign", sign);
        HttpInfo info = HttpInfo.Builder().setUrl("https://api.example/pos/transfer")
                .setRequestType(1).addParams(params)
                .build();
        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) {
                BaseData<Data> payResult = info.getRetDetail(new TypeToken<BaseData<Data>>() {
                }.getType());
                if (payResult.respcd.equals("0000")) {
                    ToastUtil.show(getApplicationContext(), "划拨成功！");
                    dialog.dismiss();
                    finish();
                } else {
                    ToastUtil.show(getApplicationContext(), payResult.respmsg);
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                // On failure the response body is logged and the library's error detail is
                // toasted.
                OakLog.d(info.getResponse().body() + "");
                ToastUtil.show(getApplicationContext(), info.getRetDetail());
            }
        });
    }

    /**
     * Looks up the name for a mobile number, using the same token/mobile signing as bindPos. On
     * "0000" the dialog's partnerText shows the name, or the typed mobile when the name is empty,
     * and matchBtn is disabled so this dialog runs one lookup.
     */
    private void getPartnerName(String mobile) {
        Map<String, String> params = new HashMap<>();
        params.put("token", BaseApplication.getUserToken());
        params.put("mobile", mobile);
        String sign = SignUtil.make_sign(params, BaseApplication.getInitData().data.newKey);
        params.put("sign", sign);
        HttpInfo info = HttpInfo.Builder().setUrl("https://api.example/helper/mobile2name")
                .setRequestType(2).addParams(params)
                .build();
        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) {
                BaseData<Data> payResult = info.getRetDetail(new TypeToken<BaseData<Data>>() {
                }.getType());
                if (payResult.respcd.equals("0000")) {
                    String partnerName = payResult.data.data;
                    // partnerText stays null until showBindDialog has run at least once.
                    if (partnerText != null) {
                        if (!partnerName.isEmpty()) {
                            partnerText.setVisibility(View.VISIBLE);
                            partnerText.setText(String.format("创客姓名：%s", partnerName));
                        } else {
                            partnerText.setVisibility(View.VISIBLE);
                            partnerText.setText(String.format("创客手机号：%s", mobileBindEdit.getText().toString()));
                        }
                        matchBtn.setEnabled(false);
                    }
                } else {
                    ToastUtil.show(getApplicationContext(), payResult.respmsg);
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                OakLog.d(info.getResponse().body() + "");
                ToastUtil.show(getApplicationContext(), info.getRetDetail());
            }
        });
    }

    //输入绑定创客信息
    private void showBindDialog(List<String> posIds) {
        //显示绑定创客对话框
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.dialog_soft_input);
        // Inflated without a parent because the view is set as the window content only after
        // show().
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_bind_pos_batch, null);
        Button sureBtn = (Button) view.findViewById(R.id.dialog_btn_sure);
        Button cancelBtn = (Button) view.findViewById(R.id.dialog_btn_cancel);
        // Stored in fields so the callback in getPartnerName can update this dialog's views;
        // opening another dialog replaces them.
        mobileBindEdit = (EditText) view.findViewById(R.id.mobile_bind_edit);
        matchBtn = (Button) view.findViewById(R.id.match_btn);
        partnerText = (TextView) view.findViewById(R.id.partner_name);
        // The name line stays hidden until a lookup succeeds.
        partnerText.setVisibility(View.GONE);
        matchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = mobileBindEdit.getText().toString().trim();
                getPartnerName(mobile);
            }
        });
        // Kept in the field so the success callback in bindPos can dismiss it.
        dialog = dialogBuilder.create();
        // 设置点击屏幕不能关闭对话框
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // 一定要在dialog.show()之后加载布局文件。不然根本就不会改变
        dialog.getWindow().setContentView(view);
        // 在不获取焦点的情况下，可以点击输入框，打开键盘
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The window resizes for the keyboard, and the keyboard stays hidden when the dialog
        // opens.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        //绑定POS号到指定创客
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the mobile when confirm is pressed. The dialog is dismissed as soon as the
                // request is queued, before its result arrives.
                String mobile = mobileBindEdit.getText().toString().trim();
                // posIds is the selectedPos list itself, not a copy, so it holds whatever is
                // checked when confirm is pressed.
                bindPos(mobile, posIds);
                dialog.dismiss();
            }
        });
        //取消绑定操作
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
