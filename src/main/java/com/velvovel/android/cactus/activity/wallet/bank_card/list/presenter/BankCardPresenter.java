/*
 * Drives the bank card list screen. It loads cards through RemoteBankCardDataSource, keeps them in
 * mLists for BankCardListAdapter, and sends delete and default changes back to the server. It also
 * receives item taps and default toggles from the adapter, turning a toggle into a set-default
 * request. When the view's bank card model is "0", a tap becomes setChooseBankCardFinish on the
 * view. initAdapter must run before any reply arrives, because the reply handlers call
 * notifyDataSetChanged on mAdapter. A default change reloads the whole list, whereas a delete
 * removes one entry locally.
 */
package com.velvovel.android.cactus.activity.wallet.bank_card.list.presenter;

import com.velvovel.android.cactus.activity.cashdraw.main.data.bean.bank_card.BankCard;
import com.velvovel.android.cactus.activity.cashdraw.main.data.bean.bank_card.Info;
import com.velvovel.android.cactus.activity.wallet.bank_card.list.adapter.BankCardListAdapter;
import com.velvovel.android.cactus.activity.wallet.bank_card.list.callback.IBankCardItemClickListener;
import com.velvovel.android.cactus.activity.wallet.bank_card.list.data.RemoteBankCardDataSource;
import com.velvovel.android.cactus.activity.wallet.bank_card.list.data.bean.EditDefault.EditDefault;
import com.velvovel.android.cactus.activity.wallet.bank_card.list.data.inter.IRemoteBankCardDataSource;
import com.velvovel.android.cactus.activity.wallet.bank_card.list.presenter.inter.IBankCardPresenter;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BankCardPresenter implements
        IBankCardPresenter.Presenter,
        IBankCardItemClickListener {

    private IBankCardPresenter.View mView;

    private IRemoteBankCardDataSource mDataSource;

    /**
     * This list is given to the adapter in initAdapter. It is cleared and refilled on each
     * successful load, and one entry is removed on each successful delete.
     */
    private List<Info> mLists = new ArrayList<>();

    private BankCardListAdapter mAdapter;

    /**
     * Holds the cnt value from the last successful load. It is used only to decide whether to show
     * the empty view.
     */
    private int totalCnt;

    /**
     * Registers itself with the view and creates its own data source, so no other implementation
     * can be passed in.
     */
    public BankCardPresenter(IBankCardPresenter.View view) {

        mView = view;
        view.setPresenter(this);
        mDataSource = new RemoteBankCardDataSource();
    }

    @Override
    public void start() {

    }

    /**
     * Only the first call has an effect; later calls with another layoutId or model are ignored.
     * bankCardModel must not be null. A model of "0" turns item checking off before the list and
     * listener are attached.
     */
    public void initAdapter(int layoutId, String bankCardModel) {

        if (mAdapter == null) {
            mAdapter = new BankCardListAdapter(layoutId);
            if (bankCardModel.equals("0")) {
                mAdapter.setCheckAble(false);
            }
            mAdapter.setBankList(mLists);
            mAdapter.setItemListener(this);
            mView.getRecyclerView().setAdapter(mAdapter);
        }
    }

    /**
     * 加载银行卡列表
     */
    @Override
    public void loadBankCardList() {


        if (mView.isActive()) {

            mView.showRefresh();

            mDataSource.doLoadBankCardListData(
                    MyApplication.getUserToken(),
                    MyApplication.getAppSecret(),
                    new IRemoteBankCardDataSource.LoadBankCardListCallback() {

                        @Override
                        public void loadBankCardListFinish(BankCard bankCard) {

                            // Only respcd "0000" takes the list path. Any other code shows respmsg
                            // and leaves mLists unchanged.
                            if (bankCard.respcd.equals("0000")) {

                                mLists.clear();
                                // cnt arrives as a string. Integer.parseInt throws
                                // NumberFormatException if it is null or not a number, and that
                                // would be thrown inside this callback.
                                totalCnt = Integer.parseInt(bankCard.data.cnt);
                                mView.setBankCardListData(bankCard.data.info);
                                // No return follows, so after the empty view is shown, the code
                                // below still appends info and notifies the adapter a second time.
                                if (totalCnt == 0) {
                                    mView.hideRefresh();
                                    mView.showEmpty();
                                    mAdapter.notifyDataSetChanged();
                                }

                                mLists.addAll(bankCard.data.info);
                                mAdapter.notifyDataSetChanged();

                            } else {
                                mView.showError(bankCard.respmsg);
                            }

                            // Runs on both branches, so the refresh indicator is cleared even when
                            // respcd reports an error. When cnt is 0, it is hidden twice.
                            mView.hideRefresh();
                        }

                        @Override
                        public void loadBankCardListNotAvailable() {
                            mView.showError("加载银行卡列表失败, 请检查网络");
                            mView.hideRefresh();
                        }
                    });
        }
    }

    /**
     * 设置默认银行卡
     */
    @Override
    public void defaultBankCard(String cardId, String defaultFlag) {

        if (mView.isActive()) {

            mView.showLoading();

            mDataSource.doDefaultBankCard(
                    MyApplication.getUserToken(),
                    cardId,
                    defaultFlag,

                    MyApplication.getAppSecret(),
                    new IRemoteBankCardDataSource.ModifyBankCardCallback() {
                        @Override
                        public void doModifyBankCardFinish(EditDefault ed) {

                            mView.hideLoading();
                            // Both outcomes reload the list, so the cards shown afterwards reflect
                            // the server's state whether or not the change was accepted.
                            if (ed.respcd.equals("0000")) {

                                loadBankCardList();

                            } else {
                                ToastUtils.showShortToast(ed.respmsg);
                                loadBankCardList();
                            }
                        }

                        @Override
                        public void doModifyBankCardNotAvailable() {
                            ToastUtils.showShortToast("修改银行卡失败，请检查网络");
                            mView.hideLoading();
                            loadBankCardList();
                        }
                    });
        }
    }

    @Override
    public void modifyBankCard(String showFlag,
                               String cardId,
                               String accountName,
                               String bankName,
                               String bankBranch,
                               String cardNo,
                               String defaultFlag) {

    }

    /**
     * Unlike the other requests, this does not check isActive. pos must index mLists at call time,
     * or get throws IndexOutOfBoundsException. default_flag is always sent as "0".
     */
    @Override
    public void deleteBankCard(final int pos) {

        mView.showLoading();
        final String cardId = mLists.get(pos).cardId;
        mDataSource.doDeleteBankCard(
                MyApplication.getUserToken(),
                cardId,
                "0",
                MyApplication.getAppSecret(),
                new IRemoteBankCardDataSource.ModifyBankCardCallback() {
                    @Override
                    public void doModifyBankCardFinish(EditDefault ed) {

                        if (ed.respcd.equals("0000")) {
                            // Removes the card whose id was captured when the request was made.
                            for (int i = 0; i < mLists.size(); i++) {
                                // Matching by id rather than reusing pos removes the right card
                                // even if mLists was reloaded or reordered while the request was
                                // pending. If the id is no longer there, nothing is removed.
                                if (cardId.equals(mLists.get(i).cardId)) {
                                    mLists.remove(i);
                                    break;
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                            // The empty view follows only when this delete left mLists empty;
                            // totalCnt is neither read nor changed here.
                            if (mLists.size() == 0) {
                                mView.showEmpty();
                            }
                        } else {
                            mView.showError(ed.respmsg);
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void doModifyBankCardNotAvailable() {
                        mView.showError("删除银行卡失败,请检查网络。");
                        mView.hideLoading();
                    }
                });

    }

    @Override
    public Info getEditBankCardInfo(int pos) {
        return mLists.get(pos);
    }

    @Override
    public void onBankCardClick(Info info) {
        // A tap hands the card to the view only when the model is "0"; with any other model it
        // does nothing.
        if (mView.getBankCardModel().equals("0")) {
            mView.setChooseBankCardFinish(info);
        }

    }

    @Override
    public void onBankCardDefault(Info info, boolean isSetDefault) {

        // isSetDefault true sends default_flag "1" and false sends "0". Each request is followed
        // by a full list reload.
        String cardId = info.cardId;
        if (isSetDefault) {
            defaultBankCard(cardId, "1");
        } else {
            defaultBankCard(cardId, "0");
        }
    }


}
