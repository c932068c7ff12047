/*
 * Loads the machine list page by page into an adapter set on the view's recycler, binds selected
 * machines to a partner's mobile, and switches the list between single-click and multi-select.
 * Paging is split with the view: the view keeps the start offset and the list state, and this
 * class keeps the loaded items and the server's total count, comparing the two to stop load-more.
 * Each remote call is skipped unless the view reports itself active. Selection changes go out
 * through a listener that must be set with setItemListener before the user clicks or toggles
 * modes.
 */
package com.velvovel.android.cactus.activity.pos.list.presenter;

import com.velvovel.android.cactus.activity.pos.list.adapter.EasyAdapter;
import com.velvovel.android.cactus.activity.pos.list.adapter.PosListAdapter;
import com.velvovel.android.cactus.activity.pos.list.callback.PosListSelectListener;
import com.velvovel.android.cactus.activity.pos.list.data.RemotePosListData;
import com.velvovel.android.cactus.activity.pos.list.data.bean.bind_pos.BindPos;
import com.velvovel.android.cactus.activity.pos.list.data.bean.partner.Partner;
import com.velvovel.android.cactus.activity.pos.list.data.bean.pos_list.Info;
import com.velvovel.android.cactus.activity.pos.list.data.bean.pos_list.PosList;
import com.velvovel.android.cactus.activity.pos.list.data.inter.IRemotePosListData;
import com.velvovel.android.cactus.activity.pos.list.presenter.inter.IPosListPresenter;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.constants.Constants;

import java.util.ArrayList;
import java.util.List;

public class PosListPresenter implements IPosListPresenter.Presenter {
    private IPosListPresenter.View mView;
    private IRemotePosListData remoteDataSource;
    /**
     * Items loaded so far across all pages, in display order; adapter positions index straight
     * into it, and after initAdapter it is only cleared and appended in place.
     */
    private List<Info> mLists = new ArrayList<>();
    private PosListAdapter mAdapter;
    /**
     * Total number of machines on the server for the current filters, taken from the last
     * successful response.
     */
    private int totalCnt;
    private PosListSelectListener mListener;

    /**
     * setPresenter runs before initAdapter, and initAdapter needs the view's recycler already
     * bound because it attaches the adapter to it.
     */
    public PosListPresenter(IPosListPresenter.View view) {
        mView = view;
        mView.setPresenter(this);
        initAdapter();
        remoteDataSource = new RemotePosListData();
    }

    @Override
    public void start() {

    }

    public void initAdapter() {
        mAdapter = new PosListAdapter();
        mAdapter.setSelectMode(EasyAdapter.SelectMode.CLICK);
        mAdapter.setOnItemClickListener(i -> {
            mListener.onItemSingleClickCallback(mLists.get(i));
        });
        // In multi-select mode only unbound machines (posBindStatus "0") may change selection; the
        // listener gets the adapter's selected count, the machine id and the new state.
        mAdapter.setOnItemMultiSelectListener((operation, position, isSelected) -> {
            Info item = mLists.get(position);
            if (item.posBindStatus.equals("0")) {
                item.isSelected = isSelected;
                mListener.onItemMultiClickCallback(mAdapter.getMultiSelectedPosition().size(), item.posId, isSelected);
                mAdapter.notifyDataSetChanged();
            } else {
                // Only unbound machines may be selected; undo the selection just made
                mAdapter.getMultiSelectedPosition().remove(mAdapter.getMultiSelectedPosition().size() - 1);
                mView.showError("未绑定的机器才能划拨！");
            }
        });
        mLists = new ArrayList<>();
        mAdapter.setPosListData(mLists);
        mView.getRecyclerView().setAdapter(mAdapter);
    }

    @Override
    public void loadRemotePosListData(String start, String length, String posSn, String activeState, String productId) {
        if (mView.isActive()) {
            mView.showContent();
            // List state 2 means loading more; stop once everything is loaded
            if ((mView.getListState() == Constants.LIST_LOAD_MORE) && (totalCnt == mLists.size())) {
                mView.getRecyclerView().setNoMore(true);
                return;
            } else {
                remoteDataSource.loadRemotePosList(MyApplication.getUserToken(), start, length, posSn, activeState, productId, MyApplication.getAppSecret(),new IRemotePosListData.LoadPosListCallBack() {
                    @Override
                    public void loadPosListDataSuccess(PosList response) {
                        if (response.respcd.equals("0000")) {
                            // The total is reread on every success, including load-more, so the
                            // no-more check above uses the latest count.
                            totalCnt = Integer.parseInt(response.data.data.cnt);
                            // List state 1 means refreshing
                            if (mView.getListState() == Constants.LIST_LOAD_REFRESH) {
                                mLists.clear();
                                // When nothing matches, the method returns before the shared
                                // hideRefresh at the end, so it hides the refresh indicator itself
                                // here.
                                if (totalCnt == 0) {
                                    mView.hideRefresh();
                                    mView.showEmpty();
                                    mAdapter.notifyDataSetChanged();
                                    return;
                                }
                                String cnt = response.data.data.cnt;
                                String activeCnt = response.data.data.activeCnt;
                                // Inactive is derived as total minus active, e.g. cnt "25" and
                                // activeCnt "18" give "7"; both strings must parse as integers.
                                String inactiveCnt = String.valueOf(Integer.parseInt(cnt) - Integer.parseInt(activeCnt));
                                mView.setPostStaticDescTextView(String.format("共%s台机具，已激活%s台，未激活%s台", cnt, activeCnt, inactiveCnt));
                            }
                            // Refresh and load-more both append here; only a refresh clears the
                            // list first. Unbound machines are flagged selectable so multi-select
                            // can offer them.
                            List<Info> newList = new ArrayList<>();
                            for (Info postInfo : response.data.data.info) {
                                if (postInfo.posBindStatus.equals("0")) {
                                    postInfo.selectedAble = true;
                                }
                                newList.add(postInfo);
                            }
                            mLists.addAll(newList);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // A failed load-more undoes the offset the view already advanced, so
                            // the next load-more asks for the same page again.
                            if (mView.getListState() == Constants.LIST_LOAD_MORE) {
                                mView.rollBackListStart();
                            }
                            mView.showError(response.respmsg);
                        }
                        mView.hideRefresh();
                    }

                    @Override
                    public void loadPosListNotAvailable() {
                        if (mView.getListState() == Constants.LIST_LOAD_MORE) {
                            mView.rollBackListStart();
                        }
                        mView.showError("加载机具列表失败,请检查网络");
                        mView.hideRefresh();
                    }
                });

            }

        }
    }

    @Override
    public void bindRemotePos(String mobile, List<String> snList) {
        if (mView.isActive()) {
            mView.showLoading();
            // The loading dialog is shown before the request and hidden in both callbacks; on
            // success the view reloads the list.
            remoteDataSource.bindRemotePos(MyApplication.getUserToken(), mobile, snList, MyApplication.getAppSecret(),new IRemotePosListData.BindPosCallBack() {
                @Override
                public void bindPosSuccess(BindPos response) {
                    mView.hideLoading();
                    if (response.respcd.equals("0000")) {
                        mView.bindPosSuccess();
                    } else {
                        mView.showError(response.respmsg);
                    }
                }

                @Override
                public void bindPosNotAvailable() {
                    mView.hideLoading();
                    mView.showError("绑定设备失败,请稍候重试");
                }
            });
        }
    }

    @Override
    public void getPartnerRemoteName(String mobile) {
        if (mView.isActive()) {
            // On success the name from the response and the typed mobile go to the dialog; any
            // respcd other than "0000" shows the server message instead.
            remoteDataSource.getPartnerRemoteData(MyApplication.getUserToken(), mobile,MyApplication.getAppSecret(), new IRemotePosListData.GetPartnerNameCallBack() {
                @Override
                public void getNameSuccess(Partner response) {
                    mView.hideLoading();
                    if (response.respcd.equals("0000")) {
                        mView.setPartnerView(response.data.data, mobile);
                    } else {
                        mView.showError(response.respmsg);
                    }
                }

                @Override
                public void getNameNotAvailable() {
                    mView.showError("获取创客信息失败，请稍候重试");
                }
            });
        }
    }

    @Override
    public void setListDataMultiSelect() {
        // Multi-select is entered only from click mode and only when items exist; the listener is
        // told the current selected count.
        if (mAdapter.getSelectMode() == EasyAdapter.SelectMode.CLICK && mLists.size() > 0) {
            mAdapter.setSelectMode(EasyAdapter.SelectMode.MULTI_SELECT);
            mListener.onChangeItemStateCallback(EasyAdapter.SelectMode.MULTI_SELECT,mAdapter.getMultiSelectedPosition().size());
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public boolean setListDataSingleSelect() {
        // Leaving multi-select clears every item's isSelected flag and the adapter's selected
        // positions, then tells the listener the selection is empty; returns false and changes
        // nothing when already in click mode.
        if (mAdapter.getSelectMode() == EasyAdapter.SelectMode.MULTI_SELECT) {
            mAdapter.setSelectMode(EasyAdapter.SelectMode.CLICK);
            for (Info postInfo : mLists) {
                postInfo.isSelected = false;
            }
            mAdapter.notifyDataSetChanged();
            mAdapter.getMultiSelectedPosition().clear();
            mListener.selectedItemClear();
            mListener.onChangeItemStateCallback(EasyAdapter.SelectMode.CLICK,0);
            return true;
        }
        return false;
    }

    /**
     * Receives single clicks, multi-select changes and mode switches from the adapter listeners
     * and select-mode methods above.
     */
    public void setItemListener(PosListSelectListener listener) {
        this.mListener = listener;
    }

}
