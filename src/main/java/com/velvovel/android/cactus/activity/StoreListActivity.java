/*
 * Shows the store as tabs over paged product lists: a "全部" tab with id "0" first, then one tab per
 * goods tag from the application's init data. Each tab is backed by a two-column StoreListFragment
 * for that tag id. Tabs and fragments are added in the same loop over an insertion-ordered map, so
 * tab i and page i refer to the same tag. When a fragment reports a tapped product, the activity
 * opens StoreDetailActivity with that product and the user from its own intent.
 */
package com.velvovel.android.cactus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseApplication;
import com.velvovel.android.cactus.base.BaseTabActivity;
import com.velvovel.android.cactus.fragment.store.StoreListFragment;
import com.velvovel.android.cactus.fragment.store.adapter.MyStoreListRecyclerViewAdapter;
import com.velvovel.android.cactus.model.good.Info;
import com.velvovel.android.cactus.model.init.GoodsTag;
import com.velvovel.android.cactus.model.user.UserInfo;
import com.velvovel.android.cactus.util.OakLog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StoreListActivity extends BaseTabActivity implements StoreListFragment.OnStoreListFragmentInteractionListener {

    private static final String TAG = "StoreListActivity";
    private static final String USER_INFO = "user_info";
    private static final String GOOD_INFO = "good_info";
    /**
     * Column count given to every StoreListFragment.
     */
    private static final int STORE_LIST_COLUMN = 2;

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
    private UserInfo userInfo;

    @Override
    protected int initLayout() {
        return R.layout.activity_list_store;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 恢复回来的数据
        if (savedInstanceState != null) {
            // On restore userInfo comes back; the title, tabs and fragments are built below as on
            // a first start.
            userInfo = (UserInfo) savedInstanceState.getSerializable(USER_INFO);

        }
        //初始化数据
        txtMainTitle.setText("机具商城");
        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txtRightTitle.setVisibility(View.GONE);
        // The base class gets the tab layout and pager first. initData then fills the title and
        // fragment lists it holds and calls notifyDataSetChanged so the pager picks them up.
        initUI(storeTabLayout, storeListViewpager);
        initData();
    }

    @Override
    protected void initData() {

        // 从BaseApplication获取数据List
        List<GoodsTag> tagsList = BaseApplication.getInitData().data.goodsTags;
        userInfo = (UserInfo) getIntent().getSerializableExtra("user_info");
        // Put first so "全部" becomes tab and page 0.
        mProductMap.put("全部", "0");
        getmTitleList().add("全部");
        for (GoodsTag tag : tagsList) {
            // The description is the map key and tab text, and the id becomes the tab's tag and
            // the fragment's argument.
            mProductMap.put(tag.tagDesc, tag.tagId);
            getmTitleList().add(tag.tagDesc);
        }

        // The map always holds at least "全部" at this point, so tabs are always added.
        if (mProductMap != null && mProductMap.size() > 0) {
            addProductUI(mProductMap);
        }
        getmFragmentAdapter().notifyDataSetChanged();
        // 有传入的数据
        int position = getIntent().getIntExtra("CURRENT_POS", 0);
        storeListViewpager.setCurrentItem(position);
    }

    private void addProductFragment(String tagId) {

        StoreListFragment itemFragment = StoreListFragment.newInstance(STORE_LIST_COLUMN, tagId);
        getmFragmentList().add(itemFragment);
    }

    @Override
    public void onStoreListFragmentInteraction(Info item, MyStoreListRecyclerViewAdapter.ViewHolder holder) {
        // The extra keys match those StoreDetailActivity.initData reads.
        Intent intent = new Intent(this, StoreDetailActivity.class);
        intent.putExtra("good_item", item);
        intent.putExtra("user_info", userInfo);
        startActivity(intent);
    }


    /**
     * 动态创建分类标签
     *
     * @param productMap 分类map <分类名 分类id>
     */
    private void addProductUI(Map<String, String> productMap) {
        // LinkedHashMap iterates in insertion order, which keeps the added tabs aligned with the
        // fragment list.
        for (String key : productMap.keySet()) {
            OakLog.d("productMap.get(key)  " + productMap.get(key));
            storeTabLayout.addTab(storeTabLayout.newTab().setText(key).setTag(productMap.get(key)));
            addProductFragment(productMap.get(key));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the user is saved; tabs and fragments are rebuilt from the init data in onCreate.
        outState.putSerializable(USER_INFO, userInfo);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        userInfo = (UserInfo) savedInstanceState.getSerializable(USER_INFO);
    }


    /**
     * map 保证存储顺序
     */
    private Map<String, String> mProductMap = new LinkedHashMap<>();
    private List<String> titlesList = new ArrayList<>();
}
