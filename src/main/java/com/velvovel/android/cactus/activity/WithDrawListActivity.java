/*
 * Hosts a tabbed list of withdrawal orders and opens the detail screen for a tapped order.
 * initData turns each entry of mProductMap into a tab, with the key as text and the value as tag.
 * It also builds a WithDrawListFragment from the same value in the same pass, so tab and page
 * positions match. Only one entry is added, giving a single tab. Fragments report taps through
 * onWithDrawListFragmentInteraction, which starts WithDrawDetailActivity with the order's
 * withdrawId.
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
import com.velvovel.android.cactus.base.BaseTabActivity;
import com.velvovel.android.cactus.fragment.withdraw.WithDrawListFragment;
import com.velvovel.android.cactus.fragment.withdraw.adapter.WithDrawListRecyclerViewAdapter;
import com.velvovel.android.cactus.model.withdraw.Info;
import com.velvovel.android.cactus.util.OakLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WithDrawListActivity extends BaseTabActivity implements WithDrawListFragment.WithDrawListFragmentInteractionListener {
    private static final String TAG = "StoreListActivity";
    @BindView(R.id.tab_layout)
    TabLayout storeTabLayout;
    @BindView(R.id.view_pager)
    ViewPager storeListViewpager;
    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    /**
     * LinkedHashMap keeps insertion order, which fixes the order of the tabs and fragments built
     * from it.
     */
    private Map<String, String> mProductMap = new LinkedHashMap<>();

    /**
     * 标签标题
     */
    private List<String> titlesList = new ArrayList<>();

    private static final int STORE_LIST_COLUMN = 1;


    @Override
    protected int initLayout() {
        return R.layout.activity_withdraw_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txtMainTitle.setText("提现订单");
        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txtRightTitle.setVisibility(View.GONE);
        initUI(storeTabLayout, storeListViewpager);
        initData();
    }

    @Override
    protected void initData() {
        mProductMap.put("全部", "0");

        // This title is added by hand rather than derived from mProductMap, so a new map entry
        // needs a matching title here.
        getmTitleList().add("全部");

        if (mProductMap != null && mProductMap.size() > 0) {
            addProductUI(mProductMap);
        }
        // Notifying the adapter lets the pager pick up the fragment added above before the first
        // page is selected.
        getmFragmentAdapter().notifyDataSetChanged();
        storeListViewpager.setCurrentItem(0);
    }

    private void addProductFragment(String sc) {
        // STORE_LIST_COLUMN (1) and the map value go to newInstance; for the only tab that value
        // is "0".
        WithDrawListFragment productListFragment = WithDrawListFragment.newInstance(STORE_LIST_COLUMN, sc);
        getmFragmentList().add(productListFragment);
    }

    private void addProductUI(Map<String, String> productMap) {
        Iterator iterator = productMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            OakLog.d("productMap.get(key)  " + productMap.get(key));
            storeTabLayout.addTab(storeTabLayout.newTab().setText(key).setTag(productMap.get(key)));
            addProductFragment(productMap.get(key));
        }
    }


    @Override
    public void onWithDrawListFragmentInteraction(Info item, WithDrawListRecyclerViewAdapter.ItemVH vh) {
        // A null item is ignored. The extra key "withdrawId" must match the one
        // WithDrawDetailActivity reads.
        if (item != null) {
            Intent intent = new Intent(WithDrawListActivity.this, WithDrawDetailActivity.class);
            intent.putExtra("withdrawId", item.withdrawId);
            startActivity(intent);
        }
    }


}
