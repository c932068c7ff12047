/*
 * Drives the shopping-order list: it asks the remote data source for pages of orders and for
 * delete or confirm actions, fills a row list it owns, and tells the view what to show. start()
 * must run before any load, because it creates the row list and adapter and attaches the adapter
 * to the view's recycler; until then getAdapter() returns null. The view's list state decides
 * whether a successful page replaces or extends the rows, and totalCnt from the last successful
 * response decides when load-more stops.
 */
package com.velvovel.android.cactus.activity.shopping.list.presenter;

import com.velvovel.android.cactus.activity.shopping.list.adapter.MallListRecyclerViewAdapter;
import com.velvovel.android.cactus.activity.shopping.list.data.RemoteShoppingListDataSource;
import com.velvovel.android.cactus.activity.shopping.list.data.bean.confirm_shopping.Confirm;
import com.velvovel.android.cactus.activity.shopping.list.data.bean.delete_shopping.Delete;
import com.velvovel.android.cactus.activity.shopping.list.data.bean.shopping_list.Info;
import com.velvovel.android.cactus.activity.shopping.list.data.bean.shopping_list.ShoppingList;
import com.velvovel.android.cactus.activity.shopping.list.data.inter.IRemoteShoppingListDataSource;
import com.velvovel.android.cactus.activity.shopping.list.presenter.inter.IShoppingListPresenter;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.constants.Constants;

import java.util.ArrayList;
import java.util.List;

public class ShoppingListPresenter implements IShoppingListPresenter.Presenter {
    private IShoppingListPresenter.View mView;
    private IRemoteShoppingListDataSource mDataSource;
    /**
     * Rows loaded so far; a refresh clears them and each successful page appends to them, and the
     * adapter is notified after every change.
     */
    private List<Info> mLists;
    private MallListRecyclerViewAdapter mAdapter;
    /**
     * Server-reported total for the current filters, parsed from data.cnt on each successful page;
     * it stays 0 until the first success.
     */
    private int totalCnt;

    /**
     * Always wires the concrete remote data source and registers itself with the view, so the
     * view's presenter field is set here before the caller assigns it.
     */
    public ShoppingListPresenter(IShoppingListPresenter.View view) {
        mDataSource = new RemoteShoppingListDataSource();
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void doLoadRemoteShoppingListData(int start, int length, String f1, String f2, String f3) {
        // Nothing is requested unless the view reports itself active, which the view sets only
        // while attached to a window.
        if (!mView.isActive()) {
            return;
        }
        mView.showContent();
        // list state 2 = loading more; stop when everything is already loaded
        if (mView.getListState() == Constants.LIST_LOAD_MORE && totalCnt == mLists.size()) {
            // Example: with cnt 25 and page size 10, after pages at offsets 0, 10 and 20 the list
            // holds 25 rows, so the next load-more marks the footer as finished instead of
            // requesting offset 30.
            mView.getRecyclerView().setNoMore(true);
            return;
        }

        // The token and app secret are read from the application on every request rather than
        // stored here.
        mDataSource.loadRemoteShoppingList(MyApplication.getUserToken(), start, length, f1, f2, f3, "",
                MyApplication.getAppSecret(), new IRemoteShoppingListDataSource.LoadRemoteShoppingListCallback() {
                    @Override
                    public void loadRemoteShoppingListFinish(ShoppingList shopList) {
                        // Only respcd "0000" counts as success; any other code shows the server's
                        // respmsg and steps the view's offset back one page so the same page is
                        // asked for next time.
                        if (shopList.respcd.equals("0000")) {
                            // parseInt throws NumberFormatException on a non-numeric cnt, and that
                            // exception escapes this callback.
                            totalCnt = Integer.parseInt(shopList.data.cnt);
                            // list state 1 = refreshing
                            if (mView.getListState() == Constants.LIST_LOAD_REFRESH) {
                                // A refresh replaces the rows instead of appending, so the old
                                // pages are dropped before the new first page is added.
                                mLists.clear();
                                if (totalCnt == 0) {
                                    mView.hideRefresh();
                                    mView.showEmpty();
                                }
                                // The edit listener is set again on each successful refresh so the
                                // row buttons reach the view's click handlers.
                                mView.setAdapterEditListener();
                            }
                            mLists.addAll(shopList.data.info);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mView.rollBackListStart();
                            mView.showError(shopList.respmsg);
                        }
                        // Runs on success and on a failing code alike, so the pull-to-refresh
                        // indicator stops whatever the outcome.
                        mView.hideRefresh();
                    }

                    @Override
                    public void loadRemoteShoppingListNotAvailable() {
                        // No response at all: step the offset back, show a fixed message and stop
                        // the refresh indicator.
                        mView.rollBackListStart();
                        mView.showError("获取商户列表失败, 请检查网络");
                        mView.hideRefresh();
                    }
                });
    }

    @Override
    public void doConfirmRemoteShopping(String orderNo) {
        // Confirm and delete only report success or failure to the view; the view's success
        // handlers reload the list instead of rows being edited here.
        mDataSource.confirmRemoteShopping(MyApplication.getUserToken(), orderNo, MyApplication.getAppSecret(),
                new IRemoteShoppingListDataSource.ConfirmRemoteShoppingCallback() {
                    @Override
                    public void confirmRemoteShoppingFinish(Confirm confirm) {
                        if (confirm.respcd.equals("0000")) {
                            mView.confirmShoppingSuccess();
                        } else {
                            mView.showError(confirm.respmsg);
                            mView.confirmShoppingFailed();
                        }
                    }

                    @Override
                    public void confirmRemoteShoppingNotAvailable() {
                        mView.showError("确认收货失败，请稍候重试");
                        mView.confirmShoppingFailed();
                    }
                });
    }

    @Override
    public void doDeleteRemoteShopping(String orderNo) {
        mDataSource.deleteRemoteShopping(MyApplication.getUserToken(), orderNo, MyApplication.getAppSecret(),
                new IRemoteShoppingListDataSource.DeleteRemoteShoppingCallback() {
                    @Override
                    public void deleteRemoteShoppingFinish(Delete delete) {
                        if (delete.respcd.equals("0000")) {
                            mView.deleteShoppingSuccess();
                        } else {
                            mView.showError(delete.respmsg);
                            mView.deleteShoppingFailed();
                        }
                    }

                    @Override
                    public void deleteRemoteShoppingNotAvailable() {
                        mView.showError("删除订单失败，请稍候重试");
                        mView.deleteShoppingFailed();
                    }
                });
    }

    @Override
    public MallListRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void start() {
        // Creates fresh state on each call, so calling start again drops the loaded rows and
        // attaches a new adapter.
        mLists = new ArrayList<>();
        mAdapter = new MallListRecyclerViewAdapter();
        mAdapter.setData(mLists);
        mView.getRecyclerView().setAdapter(mAdapter);
    }


}
