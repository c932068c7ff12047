/*
 * Shows a paged list of the user's mall orders, filtered by an order-status tag given when the
 * fragment is created. newInstance stores the column count and tag as arguments, onCreate reads
 * them back, and init maps the tag to pay, send and receive status codes and connects the adapter
 * to the shared goodList. loadData builds a signed GET request from the paging values and those
 * codes, so init must run first for the filters to apply. Its callback clears the list, appends to
 * it or marks the end, depending on the page start and the server's total count. Row actions go to
 * the hosting activity through MallListFragmentInteractionListener, which onAttach requires.
 */
package com.velvovel.android.cactus.fragment.shopping;

import android.content.Context;
import android.os.Bundle;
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
import com.velvovel.android.cactus.fragment.shopping.adapter.MallListRecyclerViewAdapter;
import com.velvovel.android.cactus.model.BaseData;
import com.velvovel.android.cactus.model.mall.Info;
import com.velvovel.android.cactus.model.mall.Mall;
import com.velvovel.android.cactus.util.SignUtil;
import com.velvovel.android.cactus.util.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A fragment representing a list of Items.
 * <p/>
 * Activities containing this fragment MUST implement the {@link MallListFragmentInteractionListener}
 * interface.
 */
public class MallListFragment extends BaseListFragment<Info> {

    // TODO: Customize parameter argument names
    private static final String ARG_COLUMN_COUNT = "column-count";
    /**
     * Argument key for the status tag; init matches its value against the STATUS_* strings.
     */
    private static final String ARG_FRAGMENT_TAG = "fragment-tag";
    // TODO: Customize parameters
    private int mColumnCount = 1;
    /**
     * Set in onAttach and cleared in onDetach; init hands the current value to the adapter, so
     * onAttach must have run before init.
     */
    private MallListFragmentInteractionListener mListener;
    private MallListRecyclerViewAdapter adapter;
    private Unbinder unbind;
    /**
     * The same list instance is given to both the adapter and setDataList, so the adapter's clear,
     * addAll and remove calls change it directly.
     */
    private List<Info> goodList = new ArrayList<Info>();
    /**
     * Defaults to an empty string when no arguments are set, which falls to the default case in
     * init and sends no status filters.
     */
    private String tag = "";

    // 支付状态
    private String payStatus = "";
    // 发货状态
    private String sendStatus = "";
    // 收货状态
    private String receiveStatus = "";

    /**
     * Action codes passed as the type argument of onMallListFragmentInteraction by the adapter's
     * buttons and row clicks.
     */
    public final static int TYPE_REBUY = 1; // 重新购买
    public final static int TYPE_CLOSE = 2; // 订单关闭
    public final static int TYPE_CONFIRM_ORDER = 3; // 确认收货
    public final static int TYPE_ORDER_DETAIL = 4; // 订单详情

    // order_status enum
    public final static String STATUS_ALL = "1";
    /**
     * Each value is matched against the fragment tag in init. STATUS_ALL has no case, so it leaves
     * all three filters empty and the request is unfiltered.
     */
    public final static String STATUS_PAYING= "2";
    public final static String STATUS_SHIP= "3";
    public final static String STATUS_SHIPPING = "4";
    public final static String STATUS_SHIPPED = "5";
    public final static String STATUS_CLOSED = "6";


    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public MallListFragment() {
    }

    /**
     * Keeps the values in the arguments Bundle, so they are still present when the fragment is
     * re-created through the empty constructor; onCreate reads them back.
     */
    @SuppressWarnings("unused")
    public static MallListFragment newInstance(int columnCount, String fragmentTag) {
        MallListFragment fragment = new MallListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        args.putString(ARG_FRAGMENT_TAG, fragmentTag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without arguments, the defaults of one column and an empty tag stay in effect.
        if (getArguments() != null) {
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
            tag = getArguments().getString(ARG_FRAGMENT_TAG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initLazyView(Bundle saveInstanceState) {

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_mall_list;
    }

    @Override
    public void init() {
        // The adapter is built with mListener as it stands now, so a listener set later does not
        // reach this adapter.
        adapter = new MallListRecyclerViewAdapter(goodList, mListener);
        setDataList(goodList);
        setListAdapter(adapter);

        // Turns the tag into a pay/send/receive triple. For example, STATUS_SHIPPING ("4") gives
        // pay 2, send 1, receive 0. A null tag would make this string switch throw
        // NullPointerException.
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
            case STATUS_CLOSED:
                // Closed orders are filtered by pay_status 4 alone; the empty send and receive
                // values keep those parameters out of the request.
                payStatus = "4";
                sendStatus = "";
                receiveStatus = "";
                break;
            default:
                break;
        }

    }

    @Override
    public void loadData() {

        // start and length come from the base class paging state. For example, start 20 with
        // length 10 asks for the third page of ten.
        HashMap<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(getStart()));
        params.put("length", String.valueOf(getLength()));
        if (!payStatus.isEmpty()) {
            params.put("pay_status", payStatus);
        }
        if (!sendStatus.isEmpty()) {
            params.put("send_status", sendStatus);
        }
        if (!receiveStatus.isEmpty()) {
            params.put("receive_status", receiveStatus);
        }
        params.put("token", BaseApplication.getUserToken());
        // The signature is computed from the map as it stands here, so every other parameter must
        // be added before this call, and sign itself is added only afterward.
        String sign = SignUtil.make_sign(params, Constants.APP_SECRET);
        params.put("sign", sign);

        OkHttpUtil.Builder().build(this).doGetAsync(
                HttpInfo.Builder().setUrl("https://mall-api.example/mall/buy/list").addParams(params).build()
                ,
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) {
                        // Gson parses the response body into BaseData<Mall> through the TypeToken,
                        // because a generic type cannot be passed as a plain class.
                        BaseData<Mall> returnData = info.getRetDetail(new TypeToken<BaseData<Mall>>() {
                        }.getType());
                        // Only this response code counts as success; any other code takes the else
                        // branch below, like a network failure.
                        if (returnData.respcd.equals("0000")) {
                            List<Info> readOrderList = returnData.data.info;
                            // cnt is the server-side total across all pages. parseInt throws if it
                            // is not a plain integer string.
                            int totalCounts = Integer.parseInt(returnData.data.cnt);
                            // An empty result shows the empty view only on the first page; a zero
                            // count on a later page falls through to the checks below.
                            if (totalCounts == 0 && getStart() == 0) {
                                getMultipleStatusView().showEmpty();
                                return;
                            } else {
                                // A first-page load replaces the current rows instead of appending
                                // to them, so a refresh does not duplicate items.
                                if (getStart() == 0) {
                                    adapter.getmValues().clear();
                                }
                            }

                            // Appends only while fewer rows are held than the total. With cnt 25
                            // and pages of 10, the list grows 10, 20, 25.
                            if (totalCounts > adapter.getmValues().size()) {
                                adapter.getmValues().addAll(readOrderList);
                                adapter.notifyDataSetChanged();
                                // 1: refresh, 2: load more
                                if (getLoadType() == 1) {
                                    // A refresh turns loading more back on before finishing, so
                                    // paging can continue after a list that earlier reached its
                                    // end.
                                    getRecyclerView().setLoadingMoreEnabled(true);
                                    getRecyclerView().refreshComplete();
                                } else if (getLoadType() == 2) {
                                    getRecyclerView().loadMoreComplete();
                                }
                            }
                            // Once the held row count equals the total (25 of 25 in the example),
                            // further load-more requests are turned off.
                            if (totalCounts == adapter.getmValues().size()) {
                                getRecyclerView().setNoMore(true);
                            }
                        } else {
                            // For a failed load-more, start is moved back by one page length (for
                            // example, 20 to 10), so the next attempt asks for the same page
                            // again.
                            if (getLoadType() == 2) {
                                setStart(getStart() - getLength());
                                getRecyclerView().loadMoreComplete();
                            } else {
                                getRecyclerView().refreshComplete();
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        // Shows the failure detail from the HTTP layer, then restores paging state
                        // the same way as a non-success response code.
                        ToastUtil.show(getContext(), info.getRetDetail());
                        if (getLoadType() == 2) {
                            setStart(getStart() - getLength());
                            getRecyclerView().loadMoreComplete();
                        } else {
                            getRecyclerView().refreshComplete();
                        }
                    }
                }
        );
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener; any other host makes attach fail at once with a
        // RuntimeException.
        if (context instanceof MallListFragmentInteractionListener) {
            mListener = (MallListFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface MallListFragmentInteractionListener {
        /**
         * good is the row's order, holder is its bound views, callback reports the outcome back to
         * the row, and type is one of the TYPE_* codes.
         */
        void onMallListFragmentInteraction(Info good, MallListRecyclerViewAdapter.ViewHolder holder, EditResultCallback callback,
                                           int type);
    }
}
