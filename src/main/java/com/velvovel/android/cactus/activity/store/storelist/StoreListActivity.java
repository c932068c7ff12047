/*
 * Shows the store as one scrollable page per goods tag, with a tab strip above the pages. onCreate
 * inflates the layout, binds the views, sets the title and injects mUserInfo from the intent. It
 * then builds the page list and the title list and hands both to StoreListViewAdapter. Both lists
 * read the same goodsTags list from the app's init bean and start with an extra "all" entry, so
 * page i always lines up with title i. Tapping the left title closes the screen.
 */
package com.velvovel.android.cactus.activity.store.storelist;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.pay.base.PayFinishSelfBaseActivity;
import com.velvovel.android.cactus.activity.store.storelist.adapter.StoreListViewAdapter;
import com.velvovel.android.cactus.activity.store.storelist.view.StoreListView;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.bean.init.bean.GoodsTag;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

import java.util.ArrayList;
import java.util.List;

/**
 * 机具商城
 */
@Route(path = "/cactus/aty/store_list")
public class StoreListActivity extends PayFinishSelfBaseActivity{

    //==========控件==========

    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;

    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;

    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;

    @BindView(R.id.view_pager)
    ViewPager storeListViewpager;

    @BindView(R.id.tab_layout)
    TabLayout storeTabLayout;

    @Autowired(name = "userInfo")
    Data_ mUserInfo;

    //声明
    private StoreListViewAdapter mListAdapter;

    //==========系统==========

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_list);
        // Binding must come first because txtMainTitle and the pager fields are null until
        // ButterKnife fills them.
        ButterKnife.bind(this);

        //main title

        txtMainTitle.setText("机具商城");


        // 接收父页面传递的参数

        ARouter.getInstance().inject(this);

        //初始化

        mListAdapter = new StoreListViewAdapter(getStoreListViews(), getTabTitlesList());
        // The adapter was built after injection, so every page already holds mUserInfo.
        storeListViewpager.setAdapter(mListAdapter);
        // TabLayout creates one tab per adapter page and takes each tab's text from getPageTitle.
        storeTabLayout.setupWithViewPager(storeListViewpager);
    }


    /**
     * 获取对应的页面
     */
    private List<StoreListView> getStoreListViews() {
        List<StoreListView> views = new ArrayList<>();

        List<String> tagIdList = getTagIdList();
        if (tagIdList != null) {

            for (String tagId : tagIdList) {

                // Each page gets the injected user info and its own tag id; a missing extra hands
                // every page a null user.
                StoreListView storeListView = new StoreListView(this, mUserInfo, tagId);
                views.add(storeListView);
            }
        }

        return views;
    }


    /**
     * 获取机具类型标签
     */
    private List<String> getTabTitlesList() {

        List<String> tabList = new ArrayList<>();

        // goodsTags must already be loaded; an empty list leaves only the "全部" tab.
        List<GoodsTag> tags = MyApplication.getInitBean().data.data.goodsTags;
        //先添加全部栏目，其余的按数据数组
        tabList.add("全部");
        // For example, tags with ids 3 and 5 give titles [全部, desc of 3, desc of 5], matching ids
        // ["0", "3", "5"] below.
        for (GoodsTag tag : tags) {
            tabList.add(tag.tagDesc);
        }

        return tabList;
    }


    /**
     * 获取标签数组
     */
    private List<String> getTagIdList() {

        List<String> tagList = new ArrayList<>();

        List<GoodsTag> tags = MyApplication.getInitBean().data.data.goodsTags;
        //先添加整个标签，其余的按数据数组
        tagList.add("0");
        for (GoodsTag tag : tags) {
            // The numeric tagId is turned into a string because the pages take their tag as a
            // String.
            tagList.add(String.valueOf(tag.tagId));
        }

        return tagList;
    }


    /**
     * 返回事件
     */
    @OnClick(R.id.txt_left_title)
    void onClickView(View view) {

        // Only txt_left_title routes here, so this check matches every click that reaches the
        // method.
        if (view.getId() == R.id.txt_left_title) {

            finish();
        }
    }


}
