/*
 * Shows a paged list of Info records, fetched by a signed GET request and optionally filtered by
 * name and mobile number. init creates one list and hands it both to the base list fragment and to
 * GroupRecyclerViewAdapter, so loadData's callback fills the adapter by changing that shared list.
 * toggleSearch stores the filters, shows a chip for each active filter and starts a refresh.
 * Closing a chip clears its filter and reloads through loadData. The hosting context must
 * implement OnGroupListFragmentInteractionListener, which receives item clicks and filter-clear
 * events.
 */
package com.velvovel.android.cactus.fragment.account;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.chip.Chip;
import android.support.design.chip.ChipGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseApplication;
import com.velvovel.android.cactus.base.BaseListFragment;
import com.velvovel.android.cactus.constants.Constants;
import com.velvovel.android.cactus.model.BaseData;
import com.velvovel.android.cactus.model.group.Group;
import com.velvovel.android.cactus.model.group.Info;
import com.velvovel.android.cactus.util.SignUtil;
import com.velvovel.android.cactus.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A fragment representing a list of Items.
 * <p/>
 * Activities containing this fragment MUST implement the {@link OnGroupListFragmentInteractionListener}
 * interface.
 */
public class GroupFragment extends BaseListFragment<Info> {

    /**
     * Set in onAttach and nulled in onDetach, so it is only valid while the fragment is attached.
     */
    private OnGroupListFragmentInteractionListener mListener;

    private GroupRecyclerViewAdapter mGroupRecyclerViewAdapter;

    private List<Info> groupList;

    private Context mContext;

    @BindView(R.id.search_chip)
    ChipGroup searchGroup;

    @BindView(R.id.mobile_chip)
    Chip mobileChip;

    @BindView(R.id.name_chip)
    Chip nameChip;

    @BindView(R.id.top_linear)
    LinearLayout topLinear;

    /**
     * An empty string means no filter: loadData sends name or mobile only when the matching field
     * is non-empty. Neither field may be null, since isEmpty is called on both.
     */
    private String searchName = "";

    private String searchMobile = "";

    @Override
    protected void initData() {
    }

    @Override
    public void init() {
        // The same list instance goes to setDataList and to the adapter, so clearing or adding
        // through getmValues changes what both see.
        groupList = new ArrayList<>();
        setDataList(groupList);
        mGroupRecyclerViewAdapter = new GroupRecyclerViewAdapter(groupList,mListener);
        setListAdapter(mGroupRecyclerViewAdapter);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater,container,savedInstanceState);
    }

    @Override
    public void loadData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(getStart()));
        params.put("length", String.valueOf(getLength()));
        if (!getSearchMobile().isEmpty()) {
            params.put("mobile", getSearchMobile());
        }
        if (!getSearchName().isEmpty()) {
            params.put("name", getSearchName());
        }
        params.put("token", BaseApplication.getUserToken());
        // sign is computed from the map as it stands, with start, length, any filters and token
        // already in it, together with Constants.APP_SECRET, and it is the last entry put in.
        params.put("sign", SignUtil.make_sign(params, Constants.APP_SECRET));
        OkHttpUtil.Builder().build(this).doGetAsync(HttpInfo.Builder().setUrl("https://api.example/agency/son/list")
                        .addParams(params)
                        .build(),
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) {
                        BaseData<Group> retBean = info.getRetDetail(new TypeToken<BaseData<Group>>() {
                        }.getType());
                        // Only respcd "0000" counts as success. Any other code is handled like a
                        // failure, but without a toast.
                        if (retBean.respcd.equals("0000")) {
                            List<Info> infoList = retBean.data.data.info;
                            // cnt is compared with the whole accumulated list, so it acts as the
                            // total across all pages. parseInt throws NumberFormatException if cnt
                            // is not a decimal integer.
                            int count = Integer.parseInt(retBean.data.data.cnt);
                            // The empty state shows only for the first page. With start above
                            // zero, an empty result falls through to the content branch.
                            if (count == 0 && getStart() == 0) {
                                getMultipleStatusView().showEmpty();
                                getRecyclerView().refreshComplete();
                            } else {
                                getMultipleStatusView().showContent();
                                // A first-page load replaces the list instead of appending to it.
                                if (getStart() == 0) {
                                    mGroupRecyclerViewAdapter.getmValues().clear();
                                }
                                // Items are appended only while the list holds fewer than count
                                // entries. For example, with count 25 and pages of 10, 10 and 5,
                                // the list grows to 10, 20 and 25, and any further page is
                                // ignored.
                                if (count > mGroupRecyclerViewAdapter.getmValues().size()) {
                                    mGroupRecyclerViewAdapter.getmValues().addAll(infoList);
                                    mGroupRecyclerViewAdapter.notifyDataSetChanged();
                                    // On load type 1 the code calls refreshComplete and turns
                                    // loading more back on. On load type 2 it calls
                                    // loadMoreComplete instead.
                                    if(getLoadType() == 1){
                                        getRecyclerView().setLoadingMoreEnabled(true);
                                        getRecyclerView().refreshComplete();
                                    }else if(getLoadType() == 2){
                                        getRecyclerView().loadMoreComplete();
                                    }
                                }
                                // Once the list size equals count, no more pages are requested.
                                // With count 25, that happens after the third page in the example
                                // above.
                                if (count == mGroupRecyclerViewAdapter.getmValues().size()) {
                                    getRecyclerView().setNoMore(true);
                                }
                            }
                        }else {
                            // A failed load-more moves start back by one page length, so start 20
                            // with length 10 becomes 10.
                            if(getLoadType() == 2){
                                int start = getStart() - getLength();
                                setStart(start);
                                getRecyclerView().loadMoreComplete();
                            }else {
                                getRecyclerView().refreshComplete();
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) {
                        // Shows the library's error detail as a toast, then rolls back the paging
                        // state in the same way as a non-success response.
                        ToastUtil.show(getContext(), info.getRetDetail());
                        if(getLoadType() == 2){
                            int start = getStart() - getLength();
                            setStart(start);
                            getRecyclerView().loadMoreComplete();
                        }else {
                            getRecyclerView().refreshComplete();
                        }
                    }
                });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the context does not implement the listener interface, attaching fails at once with a
        // RuntimeException.
        if (context instanceof OnGroupListFragmentInteractionListener) {
            mListener = (OnGroupListFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void initLazyView(@Nullable Bundle savedInstanceState) {
        init(null);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_group_list;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnGroupListFragmentInteractionListener {
        void onGroupListFragmentInteraction(Info info);

        void onClearPartnerName();
        void onClearPartnerMobile();


    }

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public String getSearchMobile() {
        return searchMobile;
    }

    public void setSearchMobile(String searchMobile) {
        this.searchMobile = searchMobile;
    }

    /**
     * Both arguments must be non-null. A non-empty filter shows the top bar and resets start to 0,
     * so results begin at the first page. Empty arguments never hide a chip or the bar; only the
     * close icons do that. Every call ends with load type 1 and a refresh, even when both filters
     * are empty.
     */
    public void toggleSearch(String searchMobile, String searchName) {
        setSearchName(searchName);
        setSearchMobile(searchMobile);
        if(!searchName.isEmpty() || !searchMobile.isEmpty()){
            topLinear.setVisibility(View.VISIBLE);
            setStart(0);
        }

        if (!searchName.isEmpty()) {
            nameChip.setVisibility(View.VISIBLE);
            // Closing the name chip clears only the name filter and hides the bar if the mobile
            // filter is also empty. It then tells the listener and reloads from start 0 with load
            // type 1.
            nameChip.setOnCloseIconClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nameChip.setVisibility(View.GONE);
                    setSearchName("");
                    if(getSearchMobile().isEmpty()){
                        topLinear.setVisibility(View.GONE);
                    }
                    mListener.onClearPartnerName();
                    setStart(0);
                    setLoadType(1);
                    loadData();

                }
            });
            nameChip.setText(String.format("姓名:%s", searchName));
        }

        if (!searchMobile.isEmpty()) {
            mobileChip.setVisibility(View.VISIBLE);
            // Works like the name chip but clears only the mobile filter, and keeps the bar while
            // a name filter remains.
            mobileChip.setOnCloseIconClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mobileChip.setVisibility(View.GONE);
                    setSearchMobile("");
                    if(getSearchName().isEmpty()){
                        topLinear.setVisibility(View.GONE);
                    }
                    mListener.onClearPartnerMobile();
                    setStart(0);
                    setLoadType(1);
                    loadData();

                }
            });
            mobileChip.setText(String.format("手机号:%s", searchMobile));
        }
        setLoadType(1);
        getRecyclerView().refresh();

    }

}
