/*
 * Defines the contract between the address-list presenter and its view. The view starts loading
 * and deletion through the presenter, which answers with view calls for loading state, content or
 * empty state, errors and navigation. The presenter checks isActive before starting any request.
 */
package com.velvovel.android.cactus.activity.address.list.presenter.inter;

import com.velvovel.android.cactus.activity.address.list.adapter.AddressListAdapter;
import com.velvovel.android.cactus.activity.address.list.data.bean.Info;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

import java.util.List;

public interface IAddressListPresenter {

    interface Presenter extends BasePresenter {
        String getAddressType();//判断进入界面的状态: 0-选择地址  1-地址管理

        Data_ getUserInfo();

        AddressListAdapter getAddressListAdapter();

        void setAddressListAdapter(AddressListAdapter adapter);

        void setInitData(String addrType, Data_ userInfo);

        void loadAddressListData(String token, String appSecret);

        /**
         * index is the list position to remove once the server confirms; addrID identifies the
         * address in the request.
         */
        void deleteAddressItem(String token, String appSecret, int index, String addrID);
    }

    interface View extends BaseView<Presenter> {

        LoadingDialog getLoadingDialog();

        void addressListLoaded(List<Info> addressList);

        /**
         * Loading and deletion start only while this returns true.
         */
        boolean isActive();

        void showLoading();

        void hideLoading();

        void deleteAddressItemFinish(int index);

        //选择地址返回
        void finishChooseActivity(Info addressInfo);

        //编辑 || 新增
        void go2EditAddressActivity(Info addressInfo);

        void showDataEmptyView();//无数据显示

        void showContent();//有数据显示

    }
}
