/*
 * Connects the address-list view to a remote data source. It loads the list and deletes entries
 * only while the view reports itself active, and turns each response into view calls. A response
 * code of "0000" counts as success; any other code shows the server's message. It also holds the
 * screen mode and user data, which come from the constructor or from setInitData. Once it is given
 * the list adapter, it receives that adapter's item clicks and routes them by mode, either
 * returning the chosen address or opening it for editing.
 */
package com.velvovel.android.cactus.activity.address.list.presenter;

import com.velvovel.android.cactus.activity.address.list.adapter.AddressListAdapter;
import com.velvovel.android.cactus.activity.address.list.data.RemoteAddressListData;
import com.velvovel.android.cactus.activity.address.list.data.bean.Address;
import com.velvovel.android.cactus.activity.address.list.data.bean.Info;
import com.velvovel.android.cactus.activity.address.list.data.source.IRemoteAddressListData;
import com.velvovel.android.cactus.activity.address.list.presenter.inter.IAddressListPresenter;
import com.velvovel.android.common.base.BaseData;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

public class AddressListPresenter implements IAddressListPresenter.Presenter, AddressListAdapter.OnViewHolderClick {
    private IAddressListPresenter.View mView;
    private Data_ mUserInfo;
    private String mAddressType;
    private IRemoteAddressListData mDataSource;
    private AddressListAdapter mAdapter;

    public AddressListPresenter(IAddressListPresenter.View mView, Data_ userInfo, String addrType) {
        this.mView = mView;
        this.mUserInfo = userInfo;
        this.mAddressType = addrType;
        // The presenter registers itself with the view here, so the view can call back into it as
        // soon as construction ends.
        this.mView.setPresenter(this);
        this.mDataSource = new RemoteAddressListData();
    }

    @Override
    public void start() {

    }

    @Override
    public void loadAddressListData(String token, final String appSecret) {
        // An inactive view gets neither the loading indicator nor a request.
        if (mView.isActive()) {
            mView.showLoading();

            mDataSource.loadAddressListData(token, appSecret, new IRemoteAddressListData.LoadAddressListCallback() {
                @Override
                public void loadAddressListSuccess(Address address) {
                    // Success needs respcd "0000"; a count of "0" then shows the empty state
                    // instead of the list, so an empty list and a server error look different to
                    // the user.
                    if (address.respcd.equals("0000")) {
                        if (address.data.cnt.equals("0")) {
                            mView.showDataEmptyView();
                        } else {
                            mView.showContent();
                            mView.addressListLoaded(address.data.info);
                        }
                    } else {
                        mView.showError(address.respmsg);
                    }

                    // hideLoading runs after every branch of a delivered response, so the refresh
                    // spinner stops whether the list loaded, came back empty or failed.
                    mView.hideLoading();
                }

                @Override
                public void loadAddressListNotAvailable() {
                    mView.hideLoading();
                    mView.showError("获取列表信息失败,请检查网络后重试");
                }
            });
        }
    }

    @Override
    public void deleteAddressItem(String token, final String appSecret, final int index, String addrID) {
        if (mView.isActive()) {
            mView.getLoadingDialog().showDialog();

            mDataSource.deleteAddressData(token, appSecret, addrID, new IRemoteAddressListData.DeleteAddressCallback() {
                @Override
                public void deleteAddressSuccess(BaseData data) {
                    // Only a "0000" code removes the row at index. That index is the position
                    // captured when the delete started, so it stays correct only if the list has
                    // not changed while the request was pending.
                    if (data.respcd.equals("0000")) {
                        mView.deleteAddressItemFinish(index);
                    } else {
                        mView.showError(data.respmsg);
                        mView.getLoadingDialog().failed();
                    }

                    // The dialog is dismissed after both outcomes of a delivered response,
                    // following the failed call on error.
                    mView.getLoadingDialog().dismiss();
                }

                @Override
                public void deleteAddressNotAvailable() {
                    mView.showError("删除地址失败,请检查网络");
                    mView.getLoadingDialog().failed();
                }
            });
        }
    }

    @Override
    public void setInitData(String addrType, Data_ userInfo) {
        this.mAddressType = addrType;
        this.mUserInfo = userInfo;
    }

    @Override
    public String getAddressType() {
        return mAddressType;
    }

    @Override
    public Data_ getUserInfo() {
        return mUserInfo;
    }

    @Override
    public AddressListAdapter getAddressListAdapter() {
        return mAdapter;
    }

    @Override
    public void setAddressListAdapter(AddressListAdapter adapter) {
        // The presenter becomes the adapter's click listener before it stores the adapter, so row
        // taps arrive in setOnClick below.
        adapter.setAddressClickListener(this);
        this.mAdapter = adapter;
    }

    @Override
    public void setOnClick(Info addressInfo) {
        // Mode "0" sends the tapped address back to the caller and mode "1" opens it for editing;
        // any other value ignores the tap.
        if (getAddressType().equals("0")) {
            mView.finishChooseActivity(addressInfo);
        } else if (getAddressType().equals("1")) {
            mView.go2EditAddressActivity(addressInfo);
        }
    }
}
