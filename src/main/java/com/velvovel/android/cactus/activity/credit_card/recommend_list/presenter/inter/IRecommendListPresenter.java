/*
 * Defines the contract between a presenter that fetches one page of recommendation records,
 * filtered by name, mobile, time range and status, and a view that pages the list, tracks whether
 * a load is a refresh or a load-more, shows or hides the empty and loading states, keeps the
 * search criteria and opens the search and web screens.
 */
package com.velvovel.android.cactus.activity.credit_card.recommend_list.presenter.inter;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvovel.android.cactus.activity.credit_card.recommend_list.data.bean.Info;
import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;

import java.util.List;

public interface IRecommendListPresenter {
  interface Presenter extends BasePresenter {

    /**
     * start is the row offset and length the page size, both passed as decimal strings; the view
     * sends offset 0 for a refresh.
     */
    void loadRecommendListData(String name,
                               String mobile, String startTime, String endTime, String start, String length, String status);
  }

  interface View extends BaseView<Presenter> {

    XRecyclerView getRecyclerView();

    /**
     * Steps the paging offset back by one page.
     */
    void rollBackListStart();

    int getListState();

    /**
     * 展示空白页
     */
    void showEmpty();

    /**
     * 显示有数据
     */
    void showContent();

    /**
     * 隐藏loading加载
     */
    void hideLoading();

    /**
     * 刷新列表数据
     */
    void refreshData();

    void toggleSearch(String searchName, String searchMobile, String searchStartTime, String searchEndTime);

    void goToSearchActivity();

    boolean isActive();

    void destroyView();

    void goWebActivity(String title, String url);

    /**
     * 展示数据
     */
    void setRecommendList(List<Info> data);

  }
}
