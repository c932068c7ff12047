/*
 * Shows the machine list inside a FrameLayout: it inflates the layout, binds its views, creates
 * the presenter that fills the recycler, and keeps the paging state the presenter reads. The
 * recycler's pull-to-refresh and load-more callbacks set the list state and request a page from
 * offset mStart with page size mLength. Attaching to the window marks the view active and starts a
 * refresh. A batch-bind dialog collects a mobile number, looks up the partner and sends the
 * selected machines to be bound, with results coming back through showError, setPartnerView and
 * bindPosSuccess.
 */
package com.velvovel.android.cactus.activity.pos.list.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.pos.list.PosListActivity;
import com.velvovel.android.cactus.activity.pos.list.callback.PosListSelectListener;
import com.velvovel.android.cactus.activity.pos.list.data.bean.pos_list.Info;
import com.velvovel.android.cactus.activity.pos.list.presenter.PosListPresenter;
import com.velvovel.android.cactus.activity.pos.list.presenter.inter.IPosListPresenter;
import com.velvovel.android.cactus.view.DividerItemDecoration;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.constants.Constants;
import com.velvovel.android.common.utils.StringUtils;
import com.velvovel.android.common.utils.ToastUtils;

import java.util.List;

public class PosListView extends FrameLayout implements IPosListPresenter.View {
    @BindView(R.id.statics_desc_text)
    TextView staticsDescText;
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    private Context mContext;
    private IPosListPresenter.Presenter mPresenter;
    private boolean isActive;
    // 1: refreshing, 2: loading more
    private int currentListState = Constants.LIST_LOAD_REFRESH;
    private LoadingDialog mLoadingDialog;
    /**
     * Offset of the last page requested; 0 after a refresh and advanced by mLength on each
     * load-more.
     */
    private int mStart;
    private int mLength = 10;
    private String mPosSn, mActiveState, mProductId;
    private TextView partnerText;
    private Button matchBtn;
    /**
     * initView must run before the presenter is built, because the presenter's constructor
     * attaches its adapter to recyclerView; the presenter registers itself through setPresenter,
     * the only place mPresenter is assigned.
     */
    public PosListView(@NonNull Context context) {
        super(context);
        mContext = context;
        initView();
        new PosListPresenter(this);
    }

    public PosListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        new PosListPresenter(this);
    }

    private void initView() {

        View view = inflate(mContext, R.layout.view_pos_list, this);
        ButterKnife.bind(this, view);
        recyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        recyclerView.getDefaultFootView().setNoMoreHint("已加载全部数据");
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext,1);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                currentListState = Constants.LIST_LOAD_REFRESH;
                refreshData();
            }

            @Override
            public void onLoadMore() {
                currentListState = Constants.LIST_LOAD_MORE;
                loadMore();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setRefreshProgressStyle(25);
    }

    /**
     * Example: after a refresh mStart is 0; a load-more moves it to 10 and asks for start "10",
     * length "10". If that load fails, rollBackListStart brings it back to 0.
     */
    private void loadMore() {
        mStart = mStart + mLength;
        mPresenter.loadRemotePosListData(String.valueOf(mStart), String.valueOf(mLength), mPosSn, mActiveState,mProductId);
    }

    @Override
    public void needReLogin() {

    }

    @Override
    public void setPresenter(IPosListPresenter.Presenter presenter) {
        mPresenter = presenter;
    }

    public void setProductId(String productId) {
        mProductId = productId;
    }

    public void setPosSn(String posSn) {
        mPosSn = posSn;
    }

    public void setActiveStatus(String activeStatus) {
        mActiveState = activeStatus;
    }

    @Override
    public void showError(String errorMessage) {
        ToastUtils.showShortToast(errorMessage);
    }

    @Override
    public void bindPosSuccess() {
        ToastUtils.showShortToast("划拨设备成功！");
        // After a successful bind the hosting activity is reset and the list reloads from the
        // first page.
        resetActivity();
        recyclerView.refresh();
    }

    @Override
    public void setPosListData(List<Info> list) {
       
    }

    @Override
    public void showEmpty() {
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRefresh() {
        recyclerView.refreshComplete();
    }

    @Override
    public void showLoading() {
        getLoadingDialog().showDialog();
    }

    @Override
    public void hideLoading() {
        // dismiss detaches the window but keeps the dialog instance, so getLoadingDialog reuses it.
        getLoadingDialog().dismiss();
    }

    @Override
    public void refreshData() {
        // A refresh always restarts paging at offset 0, using the serial, activation and product
        // filters set through the setters above.
        mStart = 0;
        mPresenter.loadRemotePosListData(String.valueOf(mStart), String.valueOf(mLength), mPosSn, mActiveState, mProductId);
    }

    @Override
    public void showContent() {
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void destroyView() {
        // Afterwards getRecyclerView returns null.
        if (recyclerView != null) {
            recyclerView.destroy();
            recyclerView = null;
        }
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public XRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public LoadingDialog getLoadingDialog() {
        // Created once on first use and kept; touching outside it does not cancel it.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        return mLoadingDialog;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Active must be set before the refresh, because the presenter skips load requests while
        // the view is inactive.
        isActive = true;
        recyclerView.refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Once detached, later presenter calls that check isActive skip their requests.
        isActive = false;
    }

    @Override
    public int getListState() {
        return currentListState;
    }

    @Override
    public void rollBackListStart() {
        mStart = mStart - mLength;
    }

    @Override
    public void setPostStaticDescTextView(String text) {
        // An empty text hides the summary line rather than showing a blank one.
        if(!StringUtils.isEmpty(text)){
            staticsDescText.setVisibility(View.VISIBLE);
            staticsDescText.setText(text);
        }else{
            staticsDescText.setVisibility(View.GONE);
        }
    }

    @Override
    public void toggleListMultiSelect() {
        mPresenter.setListDataMultiSelect();
    }

    @Override
    public boolean toggleListSingleSelect() {
       return mPresenter.setListDataSingleSelect();
    }

    @Override
    public void addItemStatusListener(PosListSelectListener selectListener){
        ((PosListPresenter) mPresenter).setItemListener(selectListener);
    }

    @Override
    public void resetActivity() {
        ((PosListActivity)mContext).resetActivity();
    }

    @Override
    public void setPartnerView(String name,String mobile) {
        // partnerText and matchBtn exist only after showBindDialog has run, so a lookup result
        // before that is ignored. The name is shown when present, otherwise the mobile, and the
        // match button is disabled once a result arrives.
        if(partnerText != null){
            if(!StringUtils.isEmpty(name)){
                partnerText.setVisibility(VISIBLE);
                partnerText.setText(String.format("创客姓名：%s",name));
            }else{
                partnerText.setVisibility(VISIBLE);
                partnerText.setText(String.format("创客手机号：%s",mobile));
            }
            matchBtn.setEnabled(false);
        }
    }

    public void showBindDialog(Activity mContext, List<String> snList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.dialog_soft_input);
        View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bind_pos_batch, null);
        Button sureBtn = mView.findViewById(R.id.dialog_btn_sure);
        Button cancelBtn = mView.findViewById(R.id.dialog_btn_cancel);
        EditText mobileEdit = mView.findViewById(R.id.mobile_bind_edit);
        matchBtn = mView.findViewById(R.id.match_btn);
        partnerText = mView.findViewById(R.id.partner_name);
        partnerText.setVisibility(GONE);
        // A lookup is sent only for a mobile that is non-empty after trimming.
        matchBtn.setOnClickListener(v -> {
            String mobile = mobileEdit.getText().toString().trim();
            if(!StringUtils.isEmpty(mobile)){
                mPresenter.getPartnerRemoteName(mobile);
            }
        });
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.getWindow().setContentView(mView);
        // Allow the edit text in the dialog to receive focus and show the soft keyboard
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Confirm sends the trimmed mobile and the machine list and closes the dialog at once; the
        // outcome arrives later through bindPosSuccess or showError.
        sureBtn.setOnClickListener(v -> {
            String mobile = mobileEdit.getText().toString().trim();
            mPresenter.bindRemotePos(mobile, snList);
            dialog.dismiss();
        });
        cancelBtn.setOnClickListener(v -> dialog.dismiss());
    }


}
