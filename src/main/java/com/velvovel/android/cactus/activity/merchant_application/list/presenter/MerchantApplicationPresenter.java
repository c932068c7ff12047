/*
 * Drives the merchant application list screen. It fetches pages from the remote data source, keeps
 * them in a list handed to the swipe recycler adapter, and turns each response into view calls for
 * content, empty, error and refresh state. Deleting, the edit and delete permission checks, and
 * navigation to the edit and detail pages all index into that same list. The view must already
 * supply its recycler view when the constructor runs, because the adapter is attached there.
 */
package com.velvovel.android.cactus.activity.merchant_application.list.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.activity.merchant_application.list.adapter.MerchantApplicationRecyclerViewAdapter;
import com.velvovel.android.cactus.activity.merchant_application.list.callback.MerchantApplicationItemListener;
import com.velvovel.android.cactus.activity.merchant_application.list.data.MerchantApplicationRemoteDataSource;
import com.velvovel.android.cactus.activity.merchant_application.list.data.bean.delete.Delete;
import com.velvovel.android.cactus.activity.merchant_application.list.data.bean.merchat_list.Info;
import com.velvovel.android.cactus.activity.merchant_application.list.data.bean.merchat_list.MerchantApplicationList;
import com.velvovel.android.cactus.activity.merchant_application.list.data.inter.IMerchantApplicationRemoteDataSource;
import com.velvovel.android.cactus.activity.merchant_application.list.presenter.inter.IMerchantApplicationPresenter;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.constants.Constants;

import java.util.ArrayList;
import java.util.List;

public class MerchantApplicationPresenter implements IMerchantApplicationPresenter.Presenter,
        MerchantApplicationItemListener {

    private IMerchantApplicationRemoteDataSource mDataSource;
    private IMerchantApplicationPresenter.View mView;
    private MerchantApplicationRecyclerViewAdapter mAdapter;

    /**
     * The same list instance is given to the adapter, and every change made to it here is followed
     * by notifyDataSetChanged.
     */
    private List<Info> mLists;
    /**
     * Holds the total count the server reported on the last successful load. It starts at 0, so a
     * load-more before any load returns at once because 0 equals the empty list's size.
     */
    private int totalCnt;

    public MerchantApplicationPresenter(IMerchantApplicationPresenter.View view){
        mView = view;
        mDataSource = new MerchantApplicationRemoteDataSource();
        mView.setPresenter(this);
        initAdapter();
    }


    @Override
    public void start() {
    }

    @Override
    public void initAdapter() {
        mAdapter = new MerchantApplicationRecyclerViewAdapter();
        mLists = new ArrayList<>();
        mAdapter.setValueData(mLists);
        mAdapter.setMerchantApplicationItemListener(this);
        mView.getRecyclerView().setAdapter(mAdapter);
    }

    @Override
    public void loadMerchantDataList(String mer_name, String status, String type, String st, String et) {
        if(mView.isActive()){
            mView.showContent();

            //加载更多情况下，如果增量==总数则不再请求
            if(mView.getListState() == Constants.LIST_LOAD_MORE && totalCnt == mLists.size()){
               mView.hideRefresh();
               return;
            }

            // The request uses the stored user token and app secret. The callback reads the view's
            // list state when it fires, not when the call was made.
            mDataSource.loadMerchantApplicationData(MyApplication.getUserToken(), mer_name, status, type,
                        st, et, MyApplication.getAppSecret(),
                        new IMerchantApplicationRemoteDataSource.LoadMerchantApplicationCallback() {
                @Override
                public void loadMerchantApplicationDataFinish(MerchantApplicationList data) {
                    if(data.respcd.equals("0000")){
                        // parseInt throws NumberFormatException if cnt is not a decimal integer.
                        totalCnt = Integer.parseInt(data.data.cnt);

                        if(mView.getListState() == Constants.LIST_LOAD_REFRESH){
                            // A refresh replaces the list, so old rows are dropped before the new
                            // page is appended. A load-more skips this and appends: 20 loaded plus
                            // a page of 10 gives 30, and once that equals totalCnt further
                            // load-more calls stop at the early return.
                            mLists.clear();
                            if(totalCnt == 0){
                                mView.hideRefresh();
                                mView.showEmpty();
                            }
                        }
                        mLists.addAll(data.data.info);
                        mAdapter.notifyDataSetChanged();

                    }else{
                        // Only a failed load-more rolls back the view's list start; a failed
                        // refresh leaves it as is.
                        if (mView.getListState() == Constants.LIST_LOAD_MORE) {
                            mView.rollBackListStart();
                        }
                        mView.showError(data.respmsg);
                    }

                    // The refresh indicator is hidden on both the success and the error branch.
                    mView.hideRefresh();
                }

                @Override
                public void loadMerchantApplicationDataNotAvailable() {
                    if (mView.getListState() == Constants.LIST_LOAD_MORE) {
                        mView.rollBackListStart();
                    }
                    mView.showError("获取入件商户列表失败, 请检查网络");
                    mView.hideRefresh();
                }
            });
        }
    }

    @Override
    public void deleteMerchantData(int position,String mid) {
        // The loading dialog stays up until one of the two callback methods hides it.
        mView.showLoading();
        mDataSource.deleteMerchantApplicationData(MyApplication.getUserToken(), mid,
                MyApplication.getAppSecret(),
                new IMerchantApplicationRemoteDataSource.DeleteMerchantApplicationCallback() {
                    @Override
                    public void deleteMerchantApplicationDataFinish(Delete data) {

                        if(data.respcd.equals("0000")){
                            // The position captured when the delete was requested is removed as-is
                            // when the response arrives. The list is only touched after the server
                            // reports "0000".
                            mLists.remove(position);
                            mAdapter.notifyDataSetChanged();
                        }else{
                            mView.showError(data.respmsg);
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void deleteMerchantApplicationDataNotAvailable() {
                        mView.showError("删除失败，请检查网络");
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void deleteMerchantApplication(int pos) {
        // Looks up the mid of the row at pos, so pos must lie within the current list.
        deleteMerchantData(pos,mLists.get(pos).mid);
    }

    @Override
    public boolean checkCanDelete(int pos) {
        Info info = mLists.get(pos);
        // Only status "0" allows deletion; a null status on a non-null item throws
        // NullPointerException.
        if(info != null && info.status.equals("0")){
            return true;
        }else{
            return false;
        }
    }

    @Override
    public boolean checkCanEdit(int pos) {
        Info info = mLists.get(pos);
        // Editing is allowed for status "0" or "4", so every deletable item is also editable.
        if(info != null && (info.status.equals("0") || info.status.equals("4"))){
            return true;
        }else{
            return false;
        }
    }

    @Override
    public void go2EditWebActivity(int position) {
        //去修改商户订单
        ARouter.getInstance().build("/cactus/aty/photo_web")
                .withString("TITLE_TEXT",
                        "编辑入件")
                .withString("WEB_URL",
                        String.format("%s?mid=%s&token=%s&id=%s","https://merchant.example/cactus/modify_Young_merchant.html",
                                mLists.get(position).mid,MyApplication.getUserToken(),"3"))
                .navigation();

    }

    @Override
    public void setMerchantApplicationItemListener(Info info) {
        // This is the item click callback from the adapter; it opens the detail route with the
        // tapped item passed as a parcelable.
        ARouter.getInstance().build("/cactus/aty/merchant_application_detail")
                .withParcelable("merchant_application", info)
                .navigation();
    }



}
