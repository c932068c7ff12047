/*
 * Pairs a list-screen view with its presenter. The view exposes list state, data delivery,
 * content, empty and loading display, and its XRecyclerView. It receives its Presenter through
 * setPresenter.
 */
package com.velvovel.android.common.base;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

/**
* 定义抽象化的 获取列表数据的presenter的接口,每个有列表展示的模块可以继承此接口，只需要重写各个需要的实现的方法
 * 或则差异化的部分
*/
public interface IBaseListPresenter{
    interface View<T> extends BaseView<Presenter> {
        int getListState();
        void refreshData();
        void setPartnerData(List<T> list);
        boolean isActive (); //当前左边是否在fragment中，是否此fragment显示了，即是否生效
        void destroyView();
        void showContent();
        void showEmpty();
        void hideLoading();
        XRecyclerView getRecyclerView();
    }

    interface Presenter extends BasePresenter {
    }
}
