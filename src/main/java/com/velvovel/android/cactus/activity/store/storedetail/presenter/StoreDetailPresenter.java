/*
 * Presenter for the item detail screen. handleData keeps the user info and item and pushes the
 * item's title, images, stock rules and price to the view. The view reports quantity changes
 * through productNumChange. When the pay button is pressed, the view reads the item, the user and
 * the quantity back through the getters.
 */
package com.velvovel.android.cactus.activity.store.storedetail.presenter;

import com.velvovel.android.cactus.activity.store.storedetail.presenter.inter.IStoreDetailPresenter;
import com.velvovel.android.cactus.activity.store.storelist.data.bean.Info;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

public class StoreDetailPresenter implements IStoreDetailPresenter.Presenter {

    private IStoreDetailPresenter.View mView;

    private Data_ mUserInfo;

    private Info mStoreItem;

    /**
     * Starts at 1, which matches the view showing "1" when there is no positive start number,
     * because in that case the view does not report a quantity.
     */
    private int mChooseProductNum = 1;

    public StoreDetailPresenter(IStoreDetailPresenter.View view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void productNumChange(int productNum) {
        mChooseProductNum = productNum;
    }


    @Override
    public void handleData(Data_ userInfo, Info storeItem) {
        // A null item leaves both stored fields unset and the view untouched, so the getters
        // return null.
        if (storeItem != null) {
            mUserInfo = userInfo;
            mStoreItem = storeItem;
            mView.setViewTitle(storeItem.goodsName);
            mView.setStoreBasicImage(storeItem.goodsBasicUrl);
            mView.setStoreDetailImage(storeItem.goodsDetailUrl);
            // The stock values arrive as strings. parseInt throws NumberFormatException on null or
            // non-numeric text, for example "" or "10.0".
            int goodsInventory = Integer.parseInt(storeItem.goodsInventory);
            int goodsStartNum = Integer.parseInt(storeItem.goodsStartNum);
            int startLength = Integer.parseInt(storeItem.goodsStartLength);

            // This call can call back into productNumChange, so mChooseProductNum may change
            // before handleData returns.
            mView.setStoreItemStorage(goodsInventory, goodsStartNum, startLength);
            mView.setStoreItemPrice(storeItem.goodsPrice);
        }
    }

    @Override
    public Data_ getUserInfo() {
        // Returns the stored value, which is null until handleData gets a non-null item.
        return mUserInfo != null ? mUserInfo : null;
    }

    @Override
    public Info getStoreItem() {
        return mStoreItem != null ? mStoreItem : null;
    }

    @Override
    public int getChooseStoreItemNum() {
        return mChooseProductNum;
    }


}
