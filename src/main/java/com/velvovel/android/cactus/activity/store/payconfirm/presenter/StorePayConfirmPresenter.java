/*
 * Drives the pay-confirm view: it creates orders through RemoteCreateOrderDataSource and loads the
 * user's default address through RemoteUserInfoDataSource, both asynchronously. Each request shows
 * the view's loading dialog first and closes it in the callback, then passes the server reply to
 * one view method. A successful user-info reply also stores the user in MyApplication before the
 * address view is chosen.
 */
package com.velvovel.android.cactus.activity.store.payconfirm.presenter;

import com.velvovel.android.cactus.activity.store.payconfirm.data.RemoteCreateOrderDataSource;
import com.velvovel.android.cactus.activity.store.payconfirm.data.bean.CreateOrder;
import com.velvovel.android.cactus.activity.store.payconfirm.data.source.IRemoteCreateOrderDataSource;
import com.velvovel.android.cactus.activity.store.payconfirm.presenter.inter.IStorePayConfirmPresenter;
import com.velvovel.android.cactus.activity.store.storelist.data.bean.Info;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.base.InfoCallback;
import com.velvovel.android.common.bean.userInfo.RemoteUserInfoDataSource;
import com.velvovel.android.common.bean.userInfo.bean.UserInfo;
import com.velvovel.android.common.utils.StringUtils;

public class StorePayConfirmPresenter implements IStorePayConfirmPresenter.Presenter {

    private RemoteCreateOrderDataSource mDataSource;

    private IStorePayConfirmPresenter.View mView;

    private Info mStoreItem;
    private int mStoreCount;

    private RemoteUserInfoDataSource mUserDataSource;

    /**
     * Both data sources are made here, so one presenter keeps one of each for its whole lifetime.
     */
    public StorePayConfirmPresenter(IStorePayConfirmPresenter.View view) {
        mView = view;
        mDataSource = new RemoteCreateOrderDataSource();
        mUserDataSource = new RemoteUserInfoDataSource();
    }


    @Override
    public void createOrder(String token, String goods_id,String goods_num,String price,String point,String address,String accountName,String mobile,String memo,String secret) {
        mView.getLoadingDialog().showDialog();
        mDataSource.createOrderData(token,goods_id,goods_num,price,point,address,accountName,mobile,memo,secret, new IRemoteCreateOrderDataSource.CreateOrderCallback() {
            @Override
            public void createOrderSuccess(CreateOrder createOrder) {
                mView.getLoadingDialog().dismiss();
                // Only a respcd of exactly "0000" reaches orderCreated, with the nested data.data
                // order details; any other code shows the server's respmsg.
                if (createOrder.respcd.equals("0000")) {
                    mView.orderCreated(createOrder.data.data);
                } else {
                    mView.showError(createOrder.respmsg);
                }
            }

            @Override
            public void createOrderNotAvailable() {
                // The dialog is dismissed on failure too, so in createOrder it never stays up
                // after either callback.
                mView.getLoadingDialog().dismiss();
                mView.showError("创建订单出错，请检查网络");
            }
        });

    }

    @Override
    public void getDefaultAddress(String userId,String token) {
        mView.getLoadingDialog().showDialog();
        mUserDataSource.getUserInfoData(userId, token, new InfoCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo info) {
                mView.getLoadingDialog().dismiss();
                // On a code other than "0000" the dialog is already dismissed and no address view
                // is set, so the screen keeps its previous address.
                if (info.respcd.equals("0000")) {
                    // 设置当前用户的信息
                    MyApplication.setUserInfo(info.data.data);

                    // The empty view is shown when there is no default address or its address
                    // string is empty; every other case goes to setDefaultAddressView.
                    if (info.data.data.defaultAddress == null
                            || StringUtils.isEmpty(info.data.data.defaultAddress.address)) {
                        mView.setEmptyAddressView();
                    } else {
                        mView.setDefaultAddressView(info.data.data.defaultAddress);
                    }
                }
            }

            @Override
            public void onError(int statusCode, String error) {
                // Unlike the other callbacks, an error here marks the dialog as failed instead of
                // dismissing it.
                mView.getLoadingDialog().failed();
            }
        });
    }

    @Override
    public void start() {

    }

}
