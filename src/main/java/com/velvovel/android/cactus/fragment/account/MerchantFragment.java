/*
 * Shows a paged, searchable list of merchant records. loadData sends a signed GET with start,
 * length, the optional mobile and name filters and the user token, then fills or extends the
 * adapter's list and switches the base class's empty, content and loading views. toggleSearch
 * stores the filters and shows one chip per non-empty filter; closing a chip clears that filter,
 * tells the host and reloads from start 0. The fragment and its adapter share one list object, so
 * clearing or adding through getmValues changes the list given to setDataList too. The host must
 * implement OnMerchantListFragmentInteractionListener, which onAttach enforces.
 */
package com.velvovel.android.cactus.fragment.account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.velvovel.android.cactus.model.merchant.Info;
import com.velvovel.android.cactus.model.merchant.Merchant;
import com.velvovel.android.cactus.util.SignUtil;
import com.velvovel.android.cactus.util.ToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A fragment representing a list of Items.
 */
public class MerchantFragment extends BaseListFragment<Info> {

    @BindView(R.id.mobile_chip)
    Chip mobileChip;
    @BindView(R.id.name_chip)
    Chip nameChip;
    @BindView(R.id.search_chip)
    ChipGroup searchChip;
    @BindView(R.id.top_linear)
    LinearLayout topLinear;
    /**
     * Passed to both setDataList and the adapter in init, so the base class and the adapter hold
     * the same list instance.
     */
    private List<Info> merchantList = new ArrayList<>();
    private OnMerchantListFragmentInteractionListener mListener;
    private MyMerchantRecyclerViewAdapter merchantRecyclerViewAdapter;
    /**
     * An empty string means no filter; loadData leaves out the matching request parameter while
     * the value is empty.
     */
    private String searchName = "";
    private String searchMobile = "";
    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public MerchantFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void loadData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(getStart()));
        params.put("length", String.valueOf(getLength()));
        if (!getSearchMobile().isEmpty()) params.put("mobile", getSearchMobile());
        if (!getSearchName().isEmpty()) params.put("name", getSearchName());
        // The sign on the next line is computed over every entry already in params, token
        // included, so any parameter put after it would be sent unsigned.
        params.put("token", BaseApplication.getUserToken());
        params.put("sign", SignUtil.make_sign(params, Constants.APP_SECRET));

        OkHttpUtil.Builder().build(this).doGetAsync(
                HttpInfo.Builder().setUrl("https://api.example/agency/merchant/list")
                        .addParams(params)
                        .build(), new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) {
                        // The anonymous TypeToken subclass keeps the generic argument, so the
                        // response is parsed as BaseData with a Merchant payload rather than a raw
                        // type.
                        Type type = new TypeToken<BaseData<Merchant>>() {
                        }.getType();
                        BaseData baseData = (BaseData) info.getRetDetail(type);

                        if (baseData.respcd.equals("0000")) {
                            // data is cast to Merchant to match the type token above; cnt arrives
                            // as a string, and parseInt throws NumberFormatException on a
                            // non-numeric value.
                            List<Info> infoList = ((Merchant) baseData.data).data.info;
                            int total = Integer.parseInt(((Merchant) baseData.data).data.cnt);
                            // The empty view is shown only for the first page; with start above 0
                            // and a total of 0 the code falls through to showContent.
                            if (total == 0 && getStart() == 0) {
                                getMultipleStatusView().showEmpty();
                                getRecyclerView().refreshComplete();
                                return;
                            }
                            getMultipleStatusView().showContent();
                            // A first-page response replaces the list instead of appending to it.
                            if (getStart() == 0)
                                merchantRecyclerViewAdapter.getmValues().clear();
                            // Rows are appended only while the list is shorter than total; for
                            // example, total 25 with 20 rows held appends the page, while 25 held
                            // skips both the append and the indicator calls below.
                            if (total > merchantRecyclerViewAdapter.getmValues().size()) {
                                merchantRecyclerViewAdapter.getmValues().addAll(infoList);
                                merchantRecyclerViewAdapter.notifyDataSetChanged();
                                // Load type 1, which toggleSearch sets, ends the pull refresh and
                                // re-enables paging; type 2 ends the paging spinner.
                                if (getLoadType() == 1) {
                                    getRecyclerView().setLoadingMoreEnabled(true);
                                    getRecyclerView().refreshComplete();
                                } else if (getLoadType() == 2) {
                                    getRecyclerView().loadMoreComplete();
                                }
                            }

                            // Once the list holds exactly total rows, for example 20 held plus 5
                            // new with total 25, further paging is switched off.
                            if (total == merchantRecyclerViewAdapter.getmValues().size())
                                getRecyclerView().setNoMore(true);
                        } else {
                            // For load type 2 the start offset is moved back by one page length,
                            // for example start 30 with length 10 becomes 20.
                            if (getLoadType() == 2) {
                                int oStart = getStart() - getLength();
                                setStart(oStart);
                                getRecyclerView().loadMoreComplete();
                            } else {
                                getRecyclerView().refreshComplete();
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) {
                        // The failure detail is shown as a toast, then the same start rollback and
                        // indicator handling as for an unexpected respcd is applied.
                        ToastUtil.show(MerchantFragment.this.getContext(), info.getRetDetail());
                        if (getLoadType() == 2) {
                            int oStart = getStart() - getLength();
                            setStart(oStart);
                            getRecyclerView().loadMoreComplete();
                        } else {
                            getRecyclerView().refreshComplete();
                        }
                    }
                });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails here with a RuntimeException, because
        // init hands mListener to the adapter and the chip close handlers call it.
        if (context instanceof OnMerchantListFragmentInteractionListener) {
            mListener = (OnMerchantListFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_merchant_list;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
    }

    @Override
    public void init() {
        setDataList(merchantList);
        merchantRecyclerViewAdapter = new MyMerchantRecyclerViewAdapter(merchantList, mListener);
        setListAdapter(merchantRecyclerViewAdapter);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the host reference set in onAttach.
        mListener = null;
    }

    private String getSearchName() {
        return searchName;
    }

    private void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public String getSearchMobile() {
        return searchMobile;
    }

    public void setSearchMobile(String searchMobile) {
        this.searchMobile = searchMobile;
    }

    /**
     * Replaces both filters; the bar is shown and start reset to 0 only when at least one of them
     * is non-empty.
     */
    public void toggleSearch(String mobile, String name) {
        setSearchName(name);
        setSearchMobile(mobile);
        if (!name.isEmpty() || !mobile.isEmpty()) {
            topLinear.setVisibility(View.VISIBLE);
            setStart(0);
        }

        if (!name.isEmpty()) {
            nameChip.setVisibility(View.VISIBLE);
            // A new close listener replaces the previous one each time a name is set; closing
            // clears only the name filter, hides the bar if the mobile filter is also empty,
            // notifies the host, and reloads from start 0.
            nameChip.setOnCloseIconClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nameChip.setVisibility(View.GONE);
                    setSearchName("");

                    if (getSearchMobile().isEmpty())
                        topLinear.setVisibility(View.GONE);
                    mListener.onClearMerchantName();
                    setStart(0);
                    loadData();
                }
            });
            nameChip.setText(String.format("姓名:%s", name));
        } else {
            nameChip.setVisibility(View.GONE);
        }

        if (!mobile.isEmpty()) {
            mobileChip.setVisibility(View.VISIBLE);
            // Mirrors the name chip: clears only the mobile filter and hides the bar when no name
            // filter remains.
            mobileChip.setOnCloseIconClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mobileChip.setVisibility(View.GONE);
                    setSearchMobile("");

                    if (getSearchName().isEmpty())
                        topLinear.setVisibility(View.GONE);
                    mListener.onClearMerchantMobile();
                    setStart(0);
                    loadData();
                }
            });
            mobileChip.setText(String.format("手机号:%s", mobile));
        } else {
            mobileChip.setVisibility(View.GONE);
        }

        // Load type 1 makes the response handlers call refreshComplete and, on success, re-enable
        // paging.
        setLoadType(1);
        getRecyclerView().refresh();
        loadData();
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnMerchantListFragmentInteractionListener {
        void onMerchantListFragmentInteraction(Info item);
        /**
         * onClearMerchantMobile and onClearMerchantName are called from the chip close handlers
         * after the filter is cleared and before the reload starts.
         */
        void onClearMerchantMobile();
        void onClearMerchantName();
    }
}
