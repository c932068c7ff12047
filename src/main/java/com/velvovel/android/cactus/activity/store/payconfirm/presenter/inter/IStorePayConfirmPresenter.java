/*
 * Contract between the pay-confirm presenter and its view: the presenter starts address and order
 * requests, and the view renders items, totals, addresses and order results.
 */
package com.velvovel.android.cactus.activity.store.payconfirm.presenter.inter;

import com.velvovel.android.cactus.activity.shopping.list.data.bean.shopping_list.Info;
import com.velvovel.android.cactus.activity.store.payconfirm.data.bean.Data_;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;
import com.velvovel.android.common.bean.userInfo.bean.DefaultAddress;

public interface IStorePayConfirmPresenter {

    interface Presenter extends BasePresenter {

        /**
         * In StorePayConfirmPresenter this ends in setDefaultAddressView or setEmptyAddressView
         * when the reply code is "0000".
         */
        void getDefaultAddress(String userId,String token);

        /**
         * The arguments are positional strings passed straight to the data source, so callers must
         * keep this exact order.
         */
        void createOrder(String token, String goods_id,String goods_num,String price,String point,String address,String accountName,String mobile,String memo,String secret);

    }

    /**
     * StorePayConfirmActivity supplies a StorePayConfirmView as this view when it builds the
     * presenter.
     */
    interface View extends BaseView<Presenter> {

        void showPayChooseDialog(String payJson);

        boolean isActive();

        /**
         * 选择默认地址
         */
        void setDefaultAddressView(DefaultAddress defaultAddress);

        //添加一个选择地址的逻辑
        void chooseAddress();

        //显示空的地址
        void setEmptyAddressView();

        //选择某个地址后，更新视图
        void setSelectAddressView(com.velvovel.android.cactus.activity.address.list.data.bean.Info info);
        //获取远程地址
        void getRemoteUserInfo();
        //检查订单是否已经创建
        boolean checkOrderCreate();
        //订单已经创建
        void orderCreated(Data_ data);
        //设置购买商品的视图
        void setDataWithStoreItem(com.velvovel.android.cactus.activity.store.storelist.data.bean.Info storeItem, int storeCount);
        //设置购买的购物车里商品的视图
        void setDataWithShoppingItem(Info item);

        /**
         * The presenter shows this dialog before each request and, in the callback, dismisses it
         * or marks it failed.
         */
        LoadingDialog getLoadingDialog();

        /**
         * 设置商店物品的总数与总价
         * @param mStoreItem
         * @param mStoreCount
         */
        void setAmountViewByStoreItem(com.velvovel.android.cactus.activity.store.storelist.data.bean.Info mStoreItem,int mStoreCount);

        /**
         * 设置购物车中商品的总数与总价
         * @param mShoppingInfo
         * @param count
         */
        void setAmountViewByShoppingItem(Info mShoppingInfo,int count);
    }

}
