/*
 * Shows a paged, pull-to-refresh list of stream records for one merchant id, plus a dialog that
 * binds a POS device to a listed user. Attaching to a window starts the first refresh. The refresh
 * and load-more callbacks record the list state and the offset, then ask the presenter for a page.
 * The view owns the paging offset and the bind dialog. The presenter is handed this view and can
 * call back through the interface to hide the refresh, roll back the offset or confirm a bind.
 */
package com.velvovel.android.cactus.activity.merchant_application.stream.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.classic.common.MultipleStatusView;
import com.google.zxing.integration.android.IntentIntegrator;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.merchant_application.stream.data.bean.Info;
import com.velvovel.android.cactus.activity.merchant_application.stream.presenter.MerchantStreamListPresenter;
import com.velvovel.android.cactus.activity.merchant_application.stream.presenter.inter.IMerchantStreamListPresenter;
import com.velvovel.android.cactus.view.DividerItemDecoration;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.constants.Constants;
import com.velvovel.android.common.utils.StringUtils;
import com.velvovel.android.common.utils.ToastUtils;
import com.velvovel.android.common.utils.Utils;

public class MerchantStreamListView extends FrameLayout implements IMerchantStreamListPresenter.View {

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.container)
    CoordinatorLayout container;
    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    private LoadingDialog mLoadingDialog;
    /**
     * Starts as a refresh. Each loading callback records whether the pending request replaces the
     * list or appends a page, and getListState exposes that value.
     */
    private int currentListState = Constants.LIST_LOAD_REFRESH;
    private boolean isActive;
    /**
     * Offset paging: mStart is the item offset of the next request and mLength is the page size,
     * so pages start at 0, 10, 20 and so on.
     */
    private int mStart = 0;
    private int mLength = 10;
    private IMerchantStreamListPresenter.Presenter mPresenter;
    /**
     * Sent with every page request and null until setMid runs, so it must be set before the view
     * is attached.
     */
    private String mId;
    /**
     * The dialog and its text field exist only after showBindDialog has run, and hideBindPosDialog
     * and setPosEditText depend on them.
     */
    private AlertDialog dialog;
    private EditText posBindEdit;

    public MerchantStreamListView(@NonNull Context context) {
        super(context);
        initView();
        mPresenter = new MerchantStreamListPresenter(this);
    }

    public MerchantStreamListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        mPresenter = new MerchantStreamListPresenter(this);
    }


    private void initView() {
        // Inflates the layout into this FrameLayout and binds the annotated fields, which has to
        // happen before any of them is touched below.
        View view = inflate(Utils.getActivity(this), R.layout.view_merchant_stream_list, this);
        ButterKnife.bind(this, view);
        txtMainTitle.setText("审核记录");
        txtRightTitle.setVisibility(View.GONE);
        txtLeftTitle.setOnClickListener(v -> {
            Utils.getActivity(this).finish();
        });
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(),
                LinearLayoutManager.VERTICAL);
        recyclerview.addItemDecoration(itemDecoration);
        recyclerview.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);//显示上次刷新时间
        recyclerview.getDefaultFootView().setNoMoreHint("已加载全部数据");
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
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
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setRefreshProgressStyle(ProgressStyle.Pacman);
        // Load-more fires once the list scrolls within two items of its end.
        recyclerview.setLimitNumberToCallLoadMore(2);
    }

    @Override
    public void refreshData() {
        // A refresh always restarts from offset 0 and discards whatever loadMore advanced.
        mStart = 0;
        mPresenter.loadRemoteStreamData(String.valueOf(mStart), String.valueOf(mLength), mId);

    }


    private void loadMore() {
        // Advances before the request; with mLength 10 the offsets go 0, 10, 20.
        mStart += mLength;
        mPresenter.loadRemoteStreamData(String.valueOf(mStart), String.valueOf(mLength), mId);
    }


    @Override
    public void showError(String message) {
        ToastUtils.showShortToast(message);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isActive = true;
        // Every attach starts a library refresh, which runs the onRefresh callback set in
        // initView, so the list reloads from offset 0.
        recyclerview.refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isActive = false;
    }

    @Override
    public void showEmpty() {
        multipleStatusView.showEmpty();
    }

    @Override
    public void hideLoading() {
        getLoadingDialog().dismiss();
    }

    @Override
    public void showContent() {
        multipleStatusView.showContent();
    }

    @Override
    public void needReLogin() {

    }


    @Override
    public void destroyView() {
        // After this, recyclerview is null: getRecyclerView returns null, and hideRefresh and
        // bindPosSuccess must not be called.
        if (recyclerview != null) {
            recyclerview.destroy();
            recyclerview = null;
        }
    }

    public LoadingDialog getLoadingDialog() {
        // Created lazily on first use and then reused; a tap outside does not close it.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(Utils.getActivity(this));
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        return mLoadingDialog;
    }


    @Override
    public int getListState() {
        return currentListState;
    }

    @Override
    public void setMid(String mId) {
        this.mId = mId;
    }

    @Override
    public void hideRefresh() {
        recyclerview.refreshComplete();
    }

    @Override
    public void showBindDialog(Info info) {
        // base alert dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(Utils.getActivity(this), R.style.dialog_soft_input);
        // 自定义布局
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bind_new_pos, null);
        // 确定按钮
        Button btnSure = v.findViewById(R.id.dialog_btn_sure);
        // 取消按钮
        Button btnCancel = v.findViewById(R.id.dialog_btn_cancel);
        posBindEdit = v.findViewById(R.id.pos_bind_edit);
        Button scanBtn = v.findViewById(R.id.scan_btn);
        // Starts a 1D barcode scan from the hosting activity. The result arrives at that activity
        // and can be passed in through setPosEditText.
        scanBtn.setOnClickListener(v1 -> {
            IntentIntegrator integrator = new IntentIntegrator(Utils.getActivity(this));
            integrator.setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES);
            integrator.setPrompt("请对准机器背面条形码，自动识别机器编号");
            integrator.setOrientationLocked(false);
            integrator.initiateScan();
        });
        // 将布局设置给dialog
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        // The dialog is shown before its window content is set, so the custom layout replaces the
        // builder's default content.
        dialog.show();
        dialog.getWindow().setContentView(v);
        // Clearing these flags lets the EditText take focus and raise the soft keyboard. The
        // keyboard stays hidden when the dialog opens, and the window resizes when it appears.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        btnSure.setOnClickListener(v12 -> {
            String posNo = posBindEdit.getText().toString();
            // An empty number shows a toast; any other number opens a second dialog that names the
            // number and the user.
            if (!StringUtils.isEmpty(posNo)) {
                AlertDialog.Builder builder1 = new AlertDialog.Builder(Utils.getActivity(this));
                builder1.setMessage(String.format("确定将设备编号为: %s 的机具，绑定到用户: %s 么?", posNo, info.name));
                builder1.setPositiveButton("确定", (dialog, which) -> {
                    // Sends the number with the record's id and productId. The bind dialog stays
                    // open until hideBindPosDialog closes it.
                    mPresenter.bindRemotePos(posNo, info.id, info.productId);
                });
                builder1.setNegativeButton("取消", (dialog, which) -> {
                    // Here dialog is the lambda parameter, which shadows the field, so only the
                    // confirmation closes.
                    dialog.dismiss();
                });
                builder1.create().show();
            } else {
                ToastUtils.showShortToast("机具编号不能为空");
            }
        });
        //点击取消的时候，记得让dialog隐藏
        btnCancel.setOnClickListener(v99 -> {
            dialog.dismiss();
        });
    }

    @Override
    public void bindPosSuccess() {
        ToastUtils.showShortToast("绑定POS机成功！");
        // Resets the state to a refresh from offset 0 before reloading, so the first page is
        // fetched again.
        currentListState = Constants.LIST_LOAD_REFRESH;
        mStart = 0;
        recyclerview.refresh();
    }

    @Override
    public void hideBindPosDialog() {
        dialog.dismiss();
    }

    @Override
    public void setPosEditText(String posNo) {
        // An empty value leaves the current text unchanged.
        if (!StringUtils.isEmpty(posNo)) {
            posBindEdit.setText(posNo);
        }
    }

    @Override
    public XRecyclerView getRecyclerView() {
        return recyclerview;
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public void rollBackListStart() {
        // Undoes one loadMore step; for example, mStart 20 becomes 10, so the next loadMore asks
        // for offset 20 again.
        mStart -= mLength;
    }

    @Override
    public void setPresenter(IMerchantStreamListPresenter.Presenter presenter) {
        mPresenter = presenter;
    }
}
