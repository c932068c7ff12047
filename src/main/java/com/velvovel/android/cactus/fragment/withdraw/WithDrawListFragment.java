/*
 * Shows a paged list of withdrawal records from the withdraw list endpoint. newInstance stores a
 * column count and a status tag, and onCreate reads them back. init gives one list to both the
 * base list fragment and WithDrawListRecyclerViewAdapter, and turns the tag into pay, send and
 * receive status codes. loadData sends a signed GET with the base class's start and length; its
 * callback clears the adapter's lists on the first page, passes each page to adapter.setItems, and
 * ends the refresh or load-more state. The host activity must implement
 * WithDrawListFragmentInteractionListener, and onDetach drops the reference to it.
 */
package com.velvovel.android.cactus.fragment.withdraw;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseApplication;
import com.velvovel.android.cactus.base.BaseListFragment;
import com.velvovel.android.cactus.constants.Constants;
import com.velvovel.android.cactus.fragment.withdraw.adapter.WithDrawListRecyclerViewAdapter;
import com.velvovel.android.cactus.model.BaseData;
import com.velvovel.android.cactus.model.withdraw.Info;
import com.velvovel.android.cactus.model.withdraw.WithDraw;
import com.velvovel.android.cactus.util.OakLog;
import com.velvovel.android.cactus.util.SignUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WithDrawListFragment extends BaseListFragment<Info> {
    private Unbinder unbind;
    public static final String STATUS_ALL = "1";
    public static final String STATUS_PAYING = "2"; //未付款
    public static final String STATUS_SHIP = "3"; //待发货
    public static final String STATUS_SHIPPING = "4"; //已发货
    public static final String STATUS_SHIPPED = "5"; //已确认收货
    private static final String ARG_COLUMN_COUNT = "column-count";
    private int mColumnCount = 1;
    private WithDrawListFragmentInteractionListener mListener;

    /**
     * Passed to both setDataList and the adapter in init.
     */
    private ArrayList<Info> withDrawList = new ArrayList<>();
    private String start = "";
    private String lenth = "";
    private String good_tag = "";
    private WithDrawListRecyclerViewAdapter adapter;
    private String tag = "";
    private static final String ARG_FRAGMENT_TAG = "fragment-tag";

    /**
     * Status codes set in init from tag. All three stay empty for STATUS_ALL or for any tag that
     * matches no case.
     */
    private String payStatus = "";
    private String sendStatus = "";
    private String receiveStatus = "";

    public static WithDrawListFragment newInstance(int columnCount, String fragmentTag) {
        WithDrawListFragment fragment = new WithDrawListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        args.putString(ARG_FRAGMENT_TAG, fragmentTag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
            tag = getArguments().getString(ARG_FRAGMENT_TAG);
        }

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_withdraw_list;
    }

    @Override
    public void init() {
        this.setDataList(withDrawList);
        this.adapter = new WithDrawListRecyclerViewAdapter(withDrawList, mListener);
        this.setListAdapter(adapter);
        // Each later status sets one more code: STATUS_PAYING gives pay 1, send 0, receive 0;
        // STATUS_SHIP gives 2, 0, 0; STATUS_SHIPPING gives 2, 1, 0; STATUS_SHIPPED gives 2, 1, 1.
        switch (tag) {
            case STATUS_PAYING:
                payStatus = "1";
                sendStatus = "0";
                receiveStatus = "0";
                break;
            case STATUS_SHIP:
                payStatus = "2";
                sendStatus = "0";
                receiveStatus = "0";
                break;
            case STATUS_SHIPPING:
                payStatus = "2";
                sendStatus = "1";
                receiveStatus = "0";
                break;
            case STATUS_SHIPPED:
                payStatus = "2";
                sendStatus = "1";
                receiveStatus = "1";
                break;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // initData is called once the base class has built the view; here it does nothing.
        this.initData();

        return view;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void loadData() {
        // No tag is sent here. Token, start and length go in before sign because make_sign signs
        // the map as it stands at that moment.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", BaseApplication.getUserToken());
        params.put("start", String.valueOf(this.getStart()));
        params.put("length", String.valueOf(this.getLength()));
        params.put("sign", SignUtil.make_sign(params, Constants.APP_SECRET));
        OkHttpUtil.Builder().build(this).doGetAsync(
                HttpInfo.Builder().setUrl("https://api.shop.example/withdraw/list")
                        .addParams(params).build(), new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) {
                        Type type = new TypeToken<BaseData<WithDraw>>() {
                        }.getType();
                        BaseData<WithDraw> bomb = info.getRetDetail(type);
                        // respcd is not checked here, so a response reaching onSuccess without
                        // data.data is handled as a failure.
                        if (bomb == null || bomb.data == null || bomb.data.data == null) {
                            // Calling onFailure directly reuses its handling: start is rolled back
                            // for a load-more, and the refresh is ended for other load types.
                            onFailure(info);
                            return;
                        }
                        List<Info> infoList = bomb.data.data.info;
                        // cnt is used as the total across all pages and is compared below with the
                        // number of items the adapter holds. A non-numeric value makes parseInt
                        // throw.
                        int count = Integer.parseInt(bomb.data.data.cnt);
                        // An empty first page shows the empty view and returns before touching the
                        // lists or the pull state.
                        if (count == 0 && getStart() == 0) {
                            getMultipleStatusView().showEmpty();
                            return;
                        }
                        // On the first page both adapter lists are cleared, so the new page does
                        // not follow records from an earlier load.
                        if (getStart() == 0) {
                            adapter.getmValues().clear();
                            adapter.getmItems().clear();
                        }
                        // A page is handed to setItems only while cnt is above the held count. For
                        // example, cnt 15 with 10 held takes the page, while cnt 10 with 10 held
                        // skips it.
                        if (count > adapter.getmValues().size()) {
                            adapter.setItems(infoList);
                            adapter.notifyDataSetChanged();
                            if (getLoadType() == 1) {
                                getRecyclerView().setLoadingMoreEnabled(true);
                                getRecyclerView().refreshComplete();
                            } else if (getLoadType() == 2) {
                                getRecyclerView().loadMoreComplete();
                            }
                        }
                        OakLog.d("" + adapter.getmValues().size());
                        // Equal counts mean every record is loaded, so no further load-more is
                        // offered.
                        if (count == adapter.getmValues().size()) {
                            getRecyclerView().setNoMore(true);
                        } else {
                            // While fewer than cnt are held, a load-more keeps its start and
                            // just ends the load-more. Other load types just end the refresh.
                            if (getLoadType() == 2) {
                                getRecyclerView().loadMoreComplete();
                            } else {
                                getRecyclerView().refreshComplete();
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) {
                        // A failed load-more moves start back one length, so 10 with length 10
                        // becomes 0. Any other failure just ends the refresh.
                        if (getLoadType() == 2) {
                            int last = getStart();
                            setStart(last - getLength());
                        } else {
                            getRecyclerView().refreshComplete();
                        }
                    }
                });

    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        OakLog.d("onAttach");
        // If the host does not implement the listener, attaching throws a RuntimeException.
        if (context instanceof WithDrawListFragmentInteractionListener) {
            mListener = (WithDrawListFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(
                    context.toString() + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the fragment from calling into a host it has already left.
        mListener = null;
        Log.d("onDetach", "onDetach");
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface WithDrawListFragmentInteractionListener {
        /**
         * Receives the clicked record and its item holder.
         */
        void onWithDrawListFragmentInteraction(Info item, WithDrawListRecyclerViewAdapter.ItemVH holder);
    }
}
