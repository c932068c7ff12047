/*
 * Shows the user's bank cards in a list with swipe menus and pull-to-refresh, plus a back title
 * and an add title. Each constructor creates a presenter, and the view receives it through
 * setPresenter. Attaching to the window or pulling to refresh calls loadBankCardList. The delete
 * and edit swipe items call the presenter with the row position. The presenter drives the view's
 * loading, refresh and status methods and reads its recycler view and card mode. Navigation,
 * result delivery and closing all cast the context to Activity, so the host context must be an
 * Activity.
 */
package com.velvovel.android.cactus.activity.wallet.bank_card.list.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.classic.common.MultipleStatusView;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.cashdraw.main.data.bean.bank_card.Info;
import com.velvovel.android.cactus.activity.wallet.bank_card.list.presenter.BankCardPresenter;
import com.velvovel.android.cactus.activity.wallet.bank_card.list.presenter.inter.IBankCardPresenter;
import com.velvovel.android.cactus.view.LinearSpacingItemDecoration;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.utils.ToastUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;
import java.util.Random;

public class BankCardListView extends FrameLayout implements IBankCardPresenter.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Created lazily by getLoadingDialog; go through that method rather than this field.
     */
    private LoadingDialog mLoadingDialog;

    /**
     * Assigned only in setPresenter and null until then; attach, refresh and swipe clicks all
     * dereference it.
     */
    private IBankCardPresenter.Presenter mPresenter;

    private Context mContext;

    /**
     * True only between onAttachedToWindow and onDetachedFromWindow.
     */
    private boolean isActive;

    /**
     * Handed to the presenter's initAdapter when list data arrives, so setBankCardModel must run
     * before that to take effect.
     */
    private String mBankModel = "1";

    /**
     * Adds the same two right-side items to every row, sized dp_70 wide and dp_120 high. The add
     * order fixes the menu positions: delete is 0 and edit is 1. The click listener in initView
     * maps on those positions, so reordering these calls would swap the actions.
     */
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
        //set menu height
        int height = getResources().getDimensionPixelSize(R.dimen.dp_120);

        SwipeMenuItem deleteItem =
            new SwipeMenuItem(mContext).setBackground(R.drawable.selector_red)
                .setImage(R.mipmap.ic_action_delete)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(height);
        rightMenu.addMenuItem(deleteItem);

        SwipeMenuItem addressItem =
            new SwipeMenuItem(mContext).setBackground(R.drawable.selector_green)
                .setImage(R.mipmap.ic_edit)
                .setText("编辑")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(height);
        rightMenu.addMenuItem(addressItem);
    };

    public BankCardListView(@NonNull Context context) {
        super(context);
        // The presenter is not stored here; mPresenter is set only through setPresenter.
        new BankCardPresenter(this);
        this.mContext = context;
        initView();
    }

    public BankCardListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        new BankCardPresenter(this);
        this.mContext = context;
        initView();
    }

    private void initView() {
        // Inflating with this as root puts the layout inside the FrameLayout; binding must follow
        // before any bound field below is touched.
        View view = inflate(mContext, R.layout.view_bank_card_list, this);
        ButterKnife.bind(this, view);

        txtMainTitle.setText("我的银行卡");
        Drawable icon = getResources().getDrawable(R.mipmap.baseline_add_white_24);
        // setCompoundDrawables draws using the drawable's bounds, so they are set to the intrinsic
        // minimum size first.
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        txtRightTitle.setCompoundDrawables(null, null, icon, null);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

        recyclerView.addItemDecoration(new LinearSpacingItemDecoration(1, 50,false));
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setSwipeMenuItemClickListener((menuBridge, position) -> {
            int direction = menuBridge.getDirection();
            int menuPositini = menuBridge.getPosition();

            // Only right menus are created, so any other direction is ignored and its menu is left
            // open.
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                if (menuPositini == 0) {
                    mPresenter.deleteBankCard(position);
                } else if (menuPositini == 1) {
                    Info bankCardEntity = mPresenter.getEditBankCardInfo(position);
                    // Uses the same route and request code 7 as the add action, but also passes
                    // the card as a "bank_card" parcelable.
                    ARouter.getInstance().build("/cactus/aty/bank_card_edit")
                            .withParcelable("bank_card", bankCardEntity)
                            .navigation((Activity) mContext, 7);
                }
                // Closes the row's menu after either right-side action.
                menuBridge.closeMenu();
            }
        });

        recyclerView.setSwipeMenuCreator(swipeMenuCreator);

        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void setBankCardListData(List<Info> dataList) {
        // Picks a random accent colour per call; with five colours, nextInt(5) returns an index
        // from 0 to 4. An empty array makes nextInt throw.
        final int[] proArray = getResources().getIntArray(R.array.customizedColors);
        int proRandom = new Random().nextInt(proArray.length);
        final int color = proArray[proRandom];

        ((BankCardPresenter) mPresenter).initAdapter(color, mBankModel);
    }

    @Override
    public boolean isActive() {
        return this.isActive;
    }

    @Override
    public void showEmpty() {
        multipleStatusView.showEmpty();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShortToast(msg);
    }

    /**
     * 需要重新登录
     */
    @Override
    public void needReLogin() {
    }

    @Override
    public void hideRefresh() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showRefresh() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void showLoading() {
        getLoadingDialog().showDialog();
    }

    @Override
    public void hideLoading() {
        getLoadingDialog().dismiss();
    }

    @Override
    public void showContent() {
        multipleStatusView.showContent();
    }

    /**
     * Reuses one dialog, so showLoading and hideLoading always act on the same instance. Touching
     * outside does not cancel it.
     */
    @Override
    public LoadingDialog getLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        return mLoadingDialog;
    }

    @Override
    public SwipeMenuRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void setBankCardModel(String model) {
        this.mBankModel = model;
    }

    @Override
    public String getBankCardModel() {
        return mBankModel;
    }

    @Override
    public void setChooseBankCardFinish(Info data) {
        // Uses the same "bank_card" key as the edit launch, and the result is sent before finish
        // so the caller receives it.
        Intent intent = new Intent();
        intent.putExtra("bank_card", data);
        ((Activity) mContext).setResult(Activity.RESULT_OK, intent);
        ((Activity) mContext).finish();
    }

    @Override
    public void setPresenter(IBankCardPresenter.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @OnClick({R.id.txt_left_title, R.id.txt_right_title})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.txt_left_title:
                ((Activity) mContext).finish();
                break;
            case R.id.txt_right_title:
                // The add action opens the editor without a card extra, which distinguishes it
                // from an edit.
                ARouter.getInstance().build("/cactus/aty/bank_card_edit").navigation((Activity) mContext, 7);
                break;
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.loadBankCardList();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.isActive = true;

        // Every attach reloads, so the list is fetched again whenever the view returns to a
        // window.
        mPresenter.loadBankCardList();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.isActive = false;
    }
}
