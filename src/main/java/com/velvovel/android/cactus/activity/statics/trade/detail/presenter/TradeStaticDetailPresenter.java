/*
 * Loads day or month statistics detail and pushes the result into the view. The constructor
 * registers itself with the view, so the view's mPresenter is set as soon as the presenter exists.
 * Each load checks that the view is active and that its type matches the call (1 for day, 2 for
 * month), shows the loading dialog, then fetches from the remote data source. On success it writes
 * the three amounts, clears old product rows and adds one per product or shows the no-data text;
 * on error it shows the message; both paths hide the loading dialog.
 */
package com.velvovel.android.cactus.activity.statics.trade.detail.presenter;

import com.velvovel.android.cactus.activity.statics.trade.detail.data.RemoteStaticDetailDataSource;
import com.velvovel.android.cactus.activity.statics.trade.detail.data.bean.Product;
import com.velvovel.android.cactus.activity.statics.trade.detail.data.bean.StaticDetail;
import com.velvovel.android.cactus.activity.statics.trade.detail.data.source.IStaticDetailDataSource;
import com.velvovel.android.cactus.activity.statics.trade.detail.presenter.inter.ITradeDetailStaticPresenter;

import java.util.List;

/**
 * @Description 统计详情的presenter
 */
public class TradeStaticDetailPresenter implements ITradeDetailStaticPresenter.Presenter {

    private ITradeDetailStaticPresenter.View mView;

    /**
     * One instance per presenter; both day and month loads go through it.
     */
    private RemoteStaticDetailDataSource mDataSource = new RemoteStaticDetailDataSource();

    public TradeStaticDetailPresenter(ITradeDetailStaticPresenter.View view) {
        this.mView = view;
        // The view's onAttachedToWindow calls mPresenter, so this registration has to happen
        // before the view is attached.
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadDayStaticData(String userToken, String startTime, String endTime,
                                  String appSecret) {
        // Skips the request once the view has been detached, so no dialog or text is touched on a
        // view no longer shown.
        if (!mView.isActive()) {
            return;
        }
        // Only a type 1 view runs day loads; a month view (type 2) or any other type gets nothing
        // from this call.
        if (mView.getType() != 1) {
            return;
        }
        mView.showLoading();
        mDataSource.loadStaticDetailDataByDay(userToken, startTime, endTime, appSecret, new IStaticDetailDataSource.StaticDetailCallBack() {
            @Override
            public void loadStaticDetailSuccess(StaticDetail staticDetail) {
                mView.setMerchantViewAmt(staticDetail.data.data.ownAmt);
                mView.setPartnerViewAmt(staticDetail.data.data.sonAmt);
                mView.setTotalViewAmt(staticDetail.data.data.totalAmt);
                // Clearing before adding makes a reload replace the rows instead of appending a
                // second set.
                mView.clearStaticView();
                List<Product> productList = staticDetail.data.data.product;
                // An empty list adds no rows and turns the no-data text on instead.
                if (productList.size() > 0) {
                    mView.noDataStaticView(false);
                    for (Product product : productList) {
                        String productName = product.productName;
                        String productAmt = product.successAmt;
                        mView.addStaticProductView(productName, productAmt);
                    }
                } else {
                    mView.noDataStaticView(true);
                }
                // Hidden only after all rows are added, so the dialog covers the whole rebuild.
                mView.hideLoading();
            }

            @Override
            public void loadStaticDetailError(String message) {
                mView.showError(message);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void loadMonthStaticData(String userToken, String startTime, String endTime,
                                    String appSecret) {
        if (!mView.isActive()) {
            return;
        }
        // Only a type 2 view runs month loads; the success path below matches the day one step for
        // step.
        if (mView.getType() != 2) {
            return;
        }
        mView.showLoading();
        mDataSource.loadStaticDetailDataByMonth(userToken, startTime, endTime, appSecret, new IStaticDetailDataSource.StaticDetailCallBack() {
            @Override
            public void loadStaticDetailSuccess(StaticDetail staticDetail) {
                mView.setMerchantViewAmt(staticDetail.data.data.ownAmt);
                mView.setPartnerViewAmt(staticDetail.data.data.sonAmt);
                mView.setTotalViewAmt(staticDetail.data.data.totalAmt);
                mView.clearStaticView();
                List<Product> productList = staticDetail.data.data.product;
                if (productList.size() > 0) {
                    mView.noDataStaticView(false);
                    for (Product product : productList) {
                        String productName = product.productName;
                        String productAmt = product.successAmt;
                        mView.addStaticProductView(productName, productAmt);
                    }
                } else {
                    mView.noDataStaticView(true);
                }
                mView.hideLoading();
            }

            @Override
            public void loadStaticDetailError(String message) {
                mView.showError(message);
                mView.hideLoading();
            }
        });
    }
}
