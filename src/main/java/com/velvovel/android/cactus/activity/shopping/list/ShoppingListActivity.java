/*
 * Shows the purchase-order screen as a tab strip over a ViewPager whose pages are ShoppingListView
 * instances, one per order status. onCreate binds the views, injects mUserInfo, builds stausMap,
 * and then derives both the page list and the tab titles from that one map, so pages and titles
 * line up by index. The pager adapter holds the same viewList that onDestroy walks to call
 * destroyView on each page.
 */
package com.velvovel.android.cactus.activity.shopping.list;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.shopping.list.adapter.ShoppingViewPagerAdapter;
import com.velvovel.android.cactus.activity.shopping.list.view.ShoppingListView;
import com.velvovel.android.common.base.BaseActivity;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/cactus/aty/shopping_list")
public class ShoppingListActivity extends BaseActivity {

    /*--------------------------------------------------------------------------------------------*
     * Annotations                                                                        *
     *--------------------------------------------------------------------------------------------*/
    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.main_content)
    LinearLayout mainContent;

    /*--------------------------------------------------------------------------------------------*
     * Global Variables                                                                           *
     *--------------------------------------------------------------------------------------------*/
    @Autowired(name = "userInfo")
    Data_ mUserInfo;

    private ShoppingViewPagerAdapter mAdapter;
    private List<String> mTabs;

    /**
     * Pages in status order; the same list is handed to the pager adapter and torn down in
     * onDestroy.
     */
    private List<ShoppingListView> viewList;

    private ShoppingListView currentShoppingListView;
    /**
     * Maps status id to tab title, and LinkedHashMap keeps insertion order so keySet and values
     * come out aligned; for example, index 1 is key "2" and its title.
     */
    private Map<String, String> stausMap;


    /*--------------------------------------------------------------------------------------------*
     * Activity Life Cycle Functions                                                              *
     *--------------------------------------------------------------------------------------------*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shopping_list);
        // Views must be bound before txtMainTitle and the other fields are used below, and inject
        // fills mUserInfo from the intent extra.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);

        // Must run before getListViews and getTabTitlesList, since both read stausMap.
        initTabData();
        txtMainTitle.setText("购买订单");
        txtLeftTitle.setOnClickListener(v -> this.finish());
        // Keeps one page on each side of the current one attached to the pager.
        viewPager.setOffscreenPageLimit(1);

        //创建ViewPagerAdapter适配器
        mAdapter = new ShoppingViewPagerAdapter(getListViews(), getTabTitlesList());

        // Tab labels come from the adapter's getPageTitle, which returns the map's values by
        // position.
        viewPager.setAdapter(mAdapter);

        //TabLayout加载viewPager
        tabLayout.setupWithViewPager(viewPager);

        //设置当前显示标签页为第一页
        viewPager.setCurrentItem(0);
    }

    /**
     * Makes one ShoppingListView per status id and tags it with that id, so the six map entries
     * give six pages tagged "1" to "6".
     */
    private List<? extends View> getListViews() {

        viewList = new ArrayList<>();
        List<String>  statusList = getStatusId();
        for (int i=0;i<statusList.size();i++) {
            String statusTagId = statusList.get(i);
            ShoppingListView mView = new ShoppingListView(this);
            mView.setStatusTag(statusTagId);
            viewList.add(mView);
        }

        return viewList;
    }

    private void initTabData() {
        stausMap = new LinkedHashMap<>();
        stausMap.put("1", "全部");
        stausMap.put("2", "待付款");
        stausMap.put("3", "待发货");
        stausMap.put("4", "待收货");
        stausMap.put("5", "已收货");
        stausMap.put("6", "已关闭");
    }

    private List<String> getStatusId() {
        return new ArrayList<>(stausMap.keySet());
    }

    private List<String> getTabTitlesList() {
        return new ArrayList<>(stausMap.values());
    }

    @Override
    protected void onDestroy() {
        // Each page's destroyView runs before the activity's own teardown.
        for (ShoppingListView oneView : viewList) {
            oneView.destroyView();
        }
        super.onDestroy();
    }


}
