/*
 * Shows a paged grid of goods for one goods tag, fetched from the goods list endpoint. newInstance
 * stores a column count and a tag as arguments, and onCreate reads them back. init gives one
 * shared list to both the base list fragment and MyStoreListRecyclerViewAdapter. loadData sends a
 * signed GET with the base class's start and length; its callback replaces the list when start is
 * 0 and appends otherwise, then ends the pull state with refreshComplete for load type 1 or
 * loadMoreComplete for type 2. The host activity must implement
 * OnStoreListFragmentInteractionListener, which the adapter calls on item clicks.
 */
package com.velvovel.android.cactus.fragment.store;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.reflect.TypeToken;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseApplication;
import com.velvovel.android.cactus.base.BaseListFragment;
import com.velvovel.android.cactus.constants.Constants;
import com.velvovel.android.cactus.fragment.store.adapter.MyStoreListRecyclerViewAdapter;
import com.velvovel.android.cactus.model.BaseData;
import com.velvovel.android.cactus.model.good.Good;
import com.velvovel.android.cactus.model.good.Info;
import com.velvovel.android.cactus.util.OakLog;
import com.velvovel.android.cactus.util.SignUtil;
import com.velvovel.android.cactus.util.ToastUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A fragment representing a list of Items.
 * <p/>
 * Activities containing this fragment MUST implement the {@link OnStoreListFragmentInteractionListener}
 * interface.
 */
public class StoreListFragment extends BaseListFragment<Info> {

    private static final String ARG_COLUMN_COUNT = "column-count";
    /**
     * Two columns unless the arguments give a count.
     */
    private int mColumnCount = 2;
    /**
     * Set in onAttach; init passes whatever this holds at that moment to the adapter, which calls
     * it when a row is clicked.
     */
    private OnStoreListFragmentInteractionListener mListener;

    /**
     * The one list object behind both the adapter and setDataList, so clearing or adding through
     * adapter.getmValues() changes this list.
     */
    private List<Info> goodList = new ArrayList<>();
    private String good_tag = "";

    private MyStoreListRecyclerViewAdapter adapter;
    private String tag = "";
    private static final String ARG_FRAGMENT_TAG = "fragment-tag";

    /**
     * Values travel in the arguments Bundle, so they are still there when the framework recreates
     * the fragment with its no-argument constructor.
     */
    public static StoreListFragment newInstance(int columnCount, String fragmentTag) {
        StoreListFragment fragment = new StoreListFragment();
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
        return R.layout.fragment_store_list;
    }

    @Override
    public void init() {
        this.setDataList(this.goodList);
        this.adapter = new MyStoreListRecyclerViewAdapter(this.goodList, mListener);
        this.setListAdapter(adapter);
        this.setColumnCount(mColumnCount);
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void loadData() {
        // make_sign sees the map as it stands, so start, length, goods_tags and token must all be
        // put before it runs, and sign itself is added last.
        HashMap<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(this.getStart()));
        params.put("length", String.valueOf(this.getLength()));
        params.put("goods_tags", tag);
        params.put("token", BaseApplication.getUserToken());
        params.put("sign", SignUtil.make_sign(params, Constants.APP_SECRET));
        // The request is asynchronous: loadData returns at once, and the list changes only inside
        // the callbacks.
        OkHttpUtil.Builder().build(this).doGetAsync(
                HttpInfo.Builder().setUrl("https://api.shop.example/goods/list")
                        .addParams(params).build(), new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        Type type = new TypeToken<BaseData<Good>>() {
                        }.getType();
                        BaseData<Good> bomb = info.getRetDetail(type);
                        // Only respcd "0000" updates the list. Any other code shows the response
                        // and ends the refresh or load-more state.
                        if (bomb.respcd.equals("0000")) {
                            List<Info> infoList = bomb.data.data.info;
                            // cnt is used as the total across all pages, since it is compared
                            // below with the number of items held. A non-numeric string makes
                            // parseInt throw.
                            int count = Integer.parseInt(bomb.data.data.cnt);
                            // An empty first page clears what an earlier query left, ends the pull
                            // state and shows the empty view instead of the list.
                            if (count == 0 && getStart() == 0) {
                                adapter.getmValues().clear();
                                adapter.notifyDataSetChanged();
                                completeLoad();
                                getMultipleStatusView().showEmpty();
                                return;
                            }
                            // start 0 means a fresh first page, so old items are dropped before
                            // the new page is added. With any later start, the page is appended.
                            if (getStart() == 0) {
                                adapter.getmValues().clear();
                            }

                            // Example: with cnt 12 and a first page of 10, 12 > 0 and all 10 are
                            // added. A next page of 2 then gives 12 > 10, bringing the held count
                            // to 12.
                            if (count > adapter.getmValues().size()) {
                                adapter.getmValues().addAll(infoList);
                                adapter.notifyDataSetChanged();

                                // Load type 1 re-enables loading more and ends with
                                // refreshComplete; type 2 ends with loadMoreComplete.
                                if (getLoadType() == 1) {
                                    getRecyclerView().setLoadingMoreEnabled(true);
                                    getRecyclerView().refreshComplete();
                                } else if (getLoadType() == 2) {
                                    getRecyclerView().loadMoreComplete();
                                }
                            }
                            // Once the held items reach cnt (12 of 12 in the example), the view is
                            // told there is nothing more to load.
                            if (count == adapter.getmValues().size()) {
                                getRecyclerView().setNoMore(true);
                            }
                        } else {
                            ToastUtil.show(getContext(), bomb.respmsg);
                            completeLoad();
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        ToastUtil.show(getContext(), info.getRetDetail());
                        completeLoad();
                        // A failed load-more moves start back by one length, so 20 with length 10
                        // becomes 10.
                        if (getLoadType() == 2) {
                            int last = getStart();
                            setStart(last - getLength());
                        }
                    }
                });

    }

    /**
     * Ends whichever pull getLoadType reports; any other load type is left as it is.
     */
    private void completeLoad() {
        if (getLoadType() == 1) {
            getRecyclerView().refreshComplete();
        } else if (getLoadType() == 2) {
            getRecyclerView().loadMoreComplete();
        }
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        OakLog.d("onAttach");
        // Any context that does not implement the listener stops attachment with a
        // RuntimeException.
        if (context instanceof OnStoreListFragmentInteractionListener) {
            mListener = (OnStoreListFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(
                    context.toString() + " must implement OnListFragmentInteractionListener");
        }
    }


    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnStoreListFragmentInteractionListener {
        /**
         * Receives the clicked item together with its holder, so the host can reach that row's
         * views.
         */
        void onStoreListFragmentInteraction(Info item, MyStoreListRecyclerViewAdapter.ViewHolder holder);
    }
}
