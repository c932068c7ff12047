/*
 * Shows POS terminals one page at a time in an XRecyclerView with pull-to-refresh and load-more,
 * loading each page with a signed GET request, and switches between a click mode and a
 * multi-select mode for choosing terminals. The fragment and PosListAdapter share one list object,
 * so clearing or appending through the adapter changes the data list that the base class sees.
 * Paging state (start, length, load type) lives in the base class: onRefresh and onLoadMore set
 * it, and loadData reads it to build the request. The callbacks end the matching indicator and
 * move start back when a load-more fails. Item taps, selection counts, totals and select-menu
 * visibility all go to the host activity through the listener interface.
 */
package com.velvovel.android.cactus.fragment.pos;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.adapter.EasyAdapter;
import com.velvovel.android.cactus.base.BaseApplication;
import com.velvovel.android.cactus.base.BaseListFragment;
import com.velvovel.android.cactus.constants.Constants;
import com.velvovel.android.cactus.fragment.pos.adapter.PosListAdapter;
import com.velvovel.android.cactus.model.BaseData;
import com.velvovel.android.cactus.model.pos.Info;
import com.velvovel.android.cactus.model.pos.Pos;
import com.velvovel.android.cactus.util.OakLog;
import com.velvovel.android.cactus.util.SignUtil;
import com.velvovel.android.cactus.util.ToastUtil;
import com.velvovel.android.cactus.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * 机具列表。
 * Activities containing this fragment MUST implement the {@link OnPosListFragmentInteractionListener}
 * interface.
 */
public class PosListFragment extends BaseListFragment<Info> {

    /**
     * Bundle key under which newInstance stores the product id that onCreate reads back into tag.
     */
    private static final String ARG_FRAGMENT_TAG = "fragment-tag";
    // 产品ID，"0"表示全部pos机
    private String tag;
    private OnPosListFragmentInteractionListener mListener;
    /**
     * The one backing list: it is given to the base class as its data list and to the adapter as
     * its values, so both see the same rows.
     */
    private List<Info> posList = new ArrayList<>();
    private PosListAdapter listAdapter;
    private Context mContext;
    /**
     * Search filters set by toggleSearch; loadData adds pos_sn and active_status only when they
     * are non-null and non-empty.
     */
    private String posSn, posStatus, posStatusDesc;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public PosListFragment() {
    }

    /**
     * Puts the product id in the fragment arguments, so the id is still there when the system
     * recreates the fragment from its arguments.
     */
    public static PosListFragment newInstance(String tag) {
        PosListFragment fragment = new PosListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FRAGMENT_TAG, tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tag = getArguments().getString(ARG_FRAGMENT_TAG);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        mContext = view.getContext();

        unbinder = ButterKnife.bind(this, view);
        // 初始化数据
        init();

        // 设置下拉刷新头部显示刷新时间
        getRecyclerView().getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        // 设置加载更多的样式：LoadingMoreFooter
        getRecyclerView().getDefaultFootView().setNoMoreHint("已加载全部数据");
        getRecyclerView().setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                //下拉刷新
                setLoadType(1);
                // A refresh restarts paging at offset 0, which makes the success handler clear the
                // list before it adds the first page.
                setStart(0);
                loadData();

            }

            @Override
            public void onLoadMore() {
                setLoadType(2);
                // Moves the offset forward by one page, e.g. start 20 with length 10 asks for rows
                // from 30. A failed or rejected load-more subtracts the length again.
                setStart(getStart() + getLength());
                loadData();
            }
        });
        // Set the layout manager
        getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        // 设置下拉刷新的加载动画样式
        getRecyclerView().setRefreshProgressStyle(25);
        // how many items must be exist to load more
        getRecyclerView().setLimitNumberToCallLoadMore(2);

        // listAdapter is created in init above, so this call has to come after init or it would
        // attach a null adapter.
        getRecyclerView().setAdapter(listAdapter);

        // Starts in click mode, where a tap opens the item through the listener;
        // toggleListMultiSelect switches to multi-select.
        listAdapter.setSelectMode(EasyAdapter.SelectMode.CLICK);
        listAdapter.setOnItemClickListener(position -> {
            // getDataList() is the same list as the adapter's values, so the position picks the
            // tapped row.
            mListener.onPosListFragmentInteractionListener(getDataList().get(position));
        });

        // Only rows whose posBindStatus is "0" change isSelected. The count sent to the host is
        // the size of the adapter's multi-selected position set at the time of this call.
        listAdapter.setOnItemMultiSelectListener((operation, position, isSelect) -> {
            OakLog.d(position + "");
            Info info = listAdapter.getmValues().get(position);
            OakLog.d(isSelect + " ===>>> isSelected");
            OakLog.d(info.posBindStatusDesc + "");
            OakLog.d(info.posSn + "");
            // 不是未绑定状态的机器不能多选
            if (info.posBindStatus.equals("0")) {
                info.isSelected = isSelect;
                // 通知选中的数量
                mListener.onSelectItemCount(listAdapter.getMultiSelectedPosition().size(), info.posId, isSelect);
                // Redraws the whole list so each row shows or hides its check mark according to
                // isSelected.
                listAdapter.notifyDataSetChanged();
            } else {
                ToastUtil.show(getContext(), "未绑定的机器才能划拨！");
            }
        });

        return view;
    }

    /**
     * 切换到多选状态
     */
    public void toggleListMultiSelect() {
        // Does nothing when the list is already in multi-select or is empty. Rows whose positions
        // are already in the adapter's multi-selected set get isSelected first, so their check
        // marks show once the list redraws.
        if (listAdapter.getSelectMode() == EasyAdapter.SelectMode.CLICK && getDataList().size() > 0) {
            for (Integer i : listAdapter.getMultiSelectedPosition()) {
                getDataList().get(i).isSelected = true;
            }
            listAdapter.notifyDataSetChanged();
            listAdapter.setSelectMode(EasyAdapter.SelectMode.MULTI_SELECT);
            mListener.showSelectMenu(true);
        }
    }

    /**
     * 切换到单选状态
     */
    public boolean toggleListSingleSelect() {
        // Returns true only when it leaves multi-select. In that case every selected row is
        // unmarked, the position set is emptied, and the host is told to reset its count and hide
        // the select menu. Otherwise it returns false and changes nothing.
        if (listAdapter.getSelectMode() == EasyAdapter.SelectMode.MULTI_SELECT) {
            listAdapter.setSelectMode(EasyAdapter.SelectMode.CLICK);
            for (int i : listAdapter.getMultiSelectedPosition()) {
                listAdapter.getmValues().get(i).isSelected = false;
            }
            // Cleared after the loop above, because the loop needs the positions to find the rows
            // to unmark.
            listAdapter.getMultiSelectedPosition().clear();
            mListener.resetSelectItem();
            mListener.showSelectMenu(false);
            return true;
        } else {
            return false;
        }

    }

    @Override
    public void loadData() {
        // Paging uses an offset and a page size from the base class, e.g. start=10&length=10 for
        // the second page of ten.
        HashMap<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(getStart()));
        params.put("length", String.valueOf(getLength()));

        if (posSn != null && !posSn.isEmpty()) {
            params.put("pos_sn", posSn);
        }
        if (posStatus != null && !posStatus.isEmpty()) {
            params.put("active_status", posStatus);
        }
        // Any tag other than "0" limits the list to that product id; tag has to be set from the
        // arguments, since equals is called on it.
        if (!tag.equals("0")) {
            params.put("product_id", tag);
        }
        // The token is added before signing, so the signature covers it; sign is added after
        // make_sign, so it is not one of the signed values.
        params.put("token", BaseApplication.getUserToken());
        String sign = SignUtil.make_sign(params, Constants.APP_SECRET);
        params.put("sign", sign);

        OkHttpUtil.Builder()
                .build(this)
                .doGetAsync(
                        HttpInfo.Builder()
                                .setUrl("https://api.example/agency/pos/list")
                                .addParams(params)
                                .build()
                        , new Callback() {
                            @Override
                            public void onSuccess(HttpInfo info) {
                                // Parsed as BaseData<Pos>; res.data is cast to Pos to reach the
                                // total count, the active count and the page of rows.
                                BaseData res = (BaseData) info.getRetDetail(new TypeToken<BaseData<Pos>>() {
                                }.getType());
                                if (res.respcd.equals("0000")) {
                                    List<Info> data = ((Pos) res.data).data.info;
                                    // cnt is the server's total for the current filters, not the
                                    // size of this page; both counts must parse as integers or
                                    // this callback throws.
                                    int cnt = Integer.parseInt(((Pos) res.data).data.cnt);
                                    String allRecord = ((Pos) res.data).data.cnt;
                                    String activeRecord = ((Pos) res.data).data.activeCnt;
                                    // The inactive count is the difference between the two, e.g.
                                    // 25 total and 18 active gives "7".
                                    String inactiveRecord = String.valueOf(Integer.parseInt(allRecord) - Integer.parseInt(activeRecord));
                                    mListener.onPosStaticsListener(allRecord, activeRecord, inactiveRecord);
                                    // The empty view is shown only when the first page reports no
                                    // rows at all; a later page with a zero total goes to the
                                    // content branch.
                                    if (cnt == 0 && getStart() == 0) {
                                        getMultipleStatusView().showEmpty();
                                        getRecyclerView().refreshComplete();
                                    } else {
                                        getMultipleStatusView().showContent();

                                        if (getStart() == 0) {
                                            // The first page replaces the list instead of adding
                                            // to it.
                                            listAdapter.getmValues().clear();
                                        }
                                        // Rows are appended only while fewer are held than the
                                        // server total. Outside the empty case, the refresh and
                                        // load-more indicators are ended only inside this branch.
                                        if (cnt > listAdapter.getmValues().size()) {
                                            listAdapter.getmValues().addAll(data);
                                            listAdapter.notifyDataSetChanged();
                                            if (getLoadType() == 1) {
                                                getRecyclerView().setLoadingMoreEnabled(true);
                                                getRecyclerView().refreshComplete();
                                            } else if (getLoadType() == 2) {
                                                getRecyclerView().loadMoreComplete();
                                            }
                                        }
                                        // When the held rows reach the total, e.g. 20 held plus a
                                        // page of 5 against cnt 25, the footer shows the no-more
                                        // hint and load-more stops.
                                        if (cnt == listAdapter.getmValues().size()) {
                                            getRecyclerView().setNoMore(true);
                                        }
                                    }

                                } else {
                                    // A response code other than "0000" on a load-more moves start
                                    // back one page, so the next load-more asks for the same
                                    // offset again, e.g. 30 goes back to 20.
                                    if (getLoadType() == 2) {
                                        int curStart = getStart();
                                        setStart(curStart - getLength());
                                        getRecyclerView().loadMoreComplete();
                                    } else {
                                        getRecyclerView().refreshComplete();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(HttpInfo info) {
                                // A network failure is handled the same way as a rejected
                                // response.
                                if (getLoadType() == 2) {
                                    int curStart = getStart();
                                    setStart(curStart - getLength());
                                    getRecyclerView().loadMoreComplete();
                                } else {
                                    getRecyclerView().refreshComplete();
                                }
                            }
                        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener. mListener is set here, before
        // onCreateView, and init passes this same reference to the adapter.
        if (context instanceof OnPosListFragmentInteractionListener) {
            mListener = (OnPosListFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }


    @Override
    public void init() {
        setDataList(posList);
        listAdapter = new PosListAdapter(posList, mListener);
        setListAdapter(listAdapter);

        // getActivity() is wrapped in requireNonNull, which throws at once if the fragment has no
        // activity.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(Objects.requireNonNull(getActivity()), 1);
        getRecyclerView().addItemDecoration(itemDecoration);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the activity after it detaches.
        mListener = null;
    }

    /**
     * Stores the filters and starts a pull refresh, which runs onRefresh above, so start goes back
     * to 0 and the list reloads with the new filters.
     */
    public void toggleSearch(String sn, String status, String desc) {
        setPosSn(sn);
        setPosStatus(status);
        setLoadType(1);
        getRecyclerView().refresh();
    }

    public void setPosStatus(String status) {
        this.posStatus = status;
    }

    public void setPosSn(String sn) {
        this.posSn = sn;
    }

    /**
     * Callbacks into the host activity for item taps, list totals, select-menu visibility,
     * selection changes and resetting the selection count.
     */
    public interface OnPosListFragmentInteractionListener {
        void onPosListFragmentInteractionListener(Info info);

        void onPosStaticsListener(String allNum, String activeNum, String inactiveNum);

        void showSelectMenu(boolean shouldShow);

        void onSelectItemCount(int selectCount, String posId, boolean isSelected);

        void resetSelectItem();
    }

    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are not held past the
     * view's lifetime.
     */
    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_pos_list;
    }

}
