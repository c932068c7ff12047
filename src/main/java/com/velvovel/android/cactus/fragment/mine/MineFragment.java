/*
 * Shows the user's profile page: a collapsing header with avatar and name above a fixed list of
 * settings rows, filled from a user-detail request. onCreateView binds the views and sets up the
 * list, the header-collapse listener and the share menu, and it fills mValues through
 * initSettingMenu. initLazyView then calls getUserInfo, which on success passes the reply to
 * setUserInfo and onGetUserInfoData. setUserInfo rewrites the second settings row, so the menu
 * must be built before a reply arrives, and the host activity must implement
 * OnMineListFragmentInteractionListener, which onAttach enforces.
 */
package com.velvovel.android.cactus.fragment.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.squareup.picasso.Picasso;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseApplication;
import com.velvovel.android.cactus.base.BaseFragment;
import com.velvovel.android.cactus.constants.Constants;
import com.velvovel.android.cactus.model.BaseData;
import com.velvovel.android.cactus.model.user.UserInfo;
import com.velvovel.android.cactus.util.SignUtil;
import com.velvovel.android.cactus.util.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activities containing this fragment MUST implement the {@link OnMineListFragmentInteractionListener}
 * interface.
 */
public class MineFragment extends BaseFragment {

    public static final String FUNCTION_WITH_PARAM_AND_RESULT = "FUNCTION_WITH_PARAM_AND_RESULT_FRAGMENT";
    @BindView(R.id.action_bar_icon)
    ImageView actionBarIcon;

    @BindView(R.id.action_bar_title)
    TextView actionBarTitle;
    @BindView(R.id.profile_image)
    CircleImageView mProfileImage;
    @BindView(R.id.user_name_text)
    TextView userNameText;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.toolbar_layout)
    Toolbar toolbarLayout;

    public static final String TAG = "MineFragment";

    /**
     * Taken from the inflated view in onCreateView and used as Picasso's context when the avatar
     * is loaded.
     */
    private Context mContext;

    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;

    @BindView(R.id.backdrop)
    TextView backdrop;

    private OnMineListFragmentInteractionListener mListener;
    private MineItemRecyclerViewAdapter mineItemRecyclerViewAdapter;

    private String userName = "";
    private String userMobile = "";
    private String userAvatar = "";

    /**
     * Assigned only here, so the list always gets a single-column LinearLayoutManager; a value
     * above 1 would switch it to a grid.
     */
    private int mColumnCount = 1;

    Unbinder unbinder = null;

    private UserInfo userInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Belongs to the fragment instance, not the view, so it survives onDestroyView; the adapter
     * made in each onCreateView wraps this same list.
     */
    List<MineItemRecyclerViewAdapter.Setting> mValues = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A null scrim leaves the collapsed toolbar without a content overlay drawable.
        collapsingToolbar.setContentScrim(null);
        // Set the adapter
        mContext = view.getContext();
        if (mColumnCount <= 1) {
            list.setLayoutManager(new LinearLayoutManager(getContext()));
        } else {
            list.setLayoutManager(new GridLayoutManager(getContext(), mColumnCount));
        }
        // mListener was set in onAttach, which runs before onCreateView, so the adapter receives
        // the host activity.
        mineItemRecyclerViewAdapter = new MineItemRecyclerViewAdapter(mValues, mListener);
        list.setAdapter(mineItemRecyclerViewAdapter);
        /**
         * 给appBar增加OnOffsetChangedListener的监听，可求出偏移量
         * verticalOffset就是偏移量值,
         * 当verticalOffset为0时，appBarLayout处于完全展开状态，
         * 当verticalOffset的绝对值等于总滚动范围时，appBarLayout处于完全收缩状态
         */
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The header counts as collapsed only when the offset's magnitude equals the total
                // scroll range. With a range of 300, an offset of -300 gives 0, which hides the
                // icon and backdrop and uses the light title; an offset of -120 gives -180, which
                // shows them with the dark title.
                if (Math.abs(verticalOffset)-appBarLayout.getTotalScrollRange() == 0) {
                    actionBarTitle.setTextColor(getResources().getColor(R.color.textColorLight));
                    actionBarIcon.setVisibility(View.GONE);
                    backdrop.setVisibility(View.GONE);
                } else {
                    actionBarTitle.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    actionBarIcon.setVisibility(View.VISIBLE);
                    backdrop.setVisibility(View.VISIBLE);
                }
            }
        });
        toolbarLayout.inflateMenu(R.menu.action_main);
        toolbarLayout.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Only the share item is consumed; returning false leaves any other item to
                // default handling.
                if(menuItem.getItemId() == R.id.action_share) {
                    mListener.onGoToShare();
                    return true;
                }
                return false;
            }
        });
        actionBarTitle.setText("我的");

        backdrop.setText("更多个性化设置");
        actionBarIcon.setBackground(getResources().getDrawable(R.mipmap.icon_mine_nav_white));
        // Runs after the adapter is attached, because it ends with notifyDataSetChanged on that
        // adapter.
        initSettingMenu();

        return view;
    }

    private void initSettingMenu() {
        // A list kept from an earlier view is reused as it is, so recreating the view never adds
        // the nine rows twice.
        if (!mValues.isEmpty()) {
            return;
        }
        MineItemRecyclerViewAdapter.Setting mine = new MineItemRecyclerViewAdapter.Setting();
        mine.title = "我的资料";
        mine.desc = "";
        mValues.add(mine);

        // Index 1 must stay the real-name row, because setUserInfo replaces position 1 with an
        // updated copy that carries the server's status text.
        MineItemRecyclerViewAdapter.Setting cert = new MineItemRecyclerViewAdapter.Setting();
        cert.title = "实名认证";
        cert.desc = "";
        mValues.add(cert);

        MineItemRecyclerViewAdapter.Setting wallet = new MineItemRecyclerViewAdapter.Setting();
        wallet.title = "我的钱包";
        wallet.desc = "";
        mValues.add(wallet);

        MineItemRecyclerViewAdapter.Setting order_withdraw = new MineItemRecyclerViewAdapter.Setting();
        order_withdraw.title = "提现订单";
        order_withdraw.desc = "";
        mValues.add(order_withdraw);

        MineItemRecyclerViewAdapter.Setting order_buy = new MineItemRecyclerViewAdapter.Setting();
        order_buy.title = "购买订单";
        order_buy.desc = "";
        mValues.add(order_buy);

        MineItemRecyclerViewAdapter.Setting address = new MineItemRecyclerViewAdapter.Setting();
        address.title = "我的地址";
        address.desc = "";
        mValues.add(address);

        MineItemRecyclerViewAdapter.Setting bankCard = new MineItemRecyclerViewAdapter.Setting();
        bankCard.title = "我的银行卡";
        bankCard.desc = "";
        mValues.add(bankCard);

        MineItemRecyclerViewAdapter.Setting help = new MineItemRecyclerViewAdapter.Setting();
        help.title = "联系400客服";
        help.desc = "";
        mValues.add(help);

        MineItemRecyclerViewAdapter.Setting settings = new MineItemRecyclerViewAdapter.Setting();
        settings.title = "设置";
        settings.desc = "";
        mValues.add(settings);

        mineItemRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails at attach with a RuntimeException, so
        // later calls on mListener need no type check.
        if (context instanceof OnMineListFragmentInteractionListener) {
            mListener = (OnMineListFragmentInteractionListener) context;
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; views must not be touched after this until onCreateView
        // binds them again.
        unbinder.unbind();
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnMineListFragmentInteractionListener {
        void onMineListFragmentInteraction(MineItemRecyclerViewAdapter.Setting item);

        void onUserNeedLogin();

        void onGoToShare();

        void onGetUserInfoData(UserInfo userInfo);

        void onAvatarPreview(String avatar);
    }

    /**
     * Prefers the nickname, falls back to the mobile number and leaves the name text unchanged
     * when both are empty; for example, an empty nickname with a mobile set shows the mobile.
     */
    public void setUserInfo(UserInfo info) {
        this.userName = info.data.nickName;
        this.userMobile = info.data.mobile;
        this.userAvatar = info.data.headUrl;

        if(!userName.isEmpty()) {
            userNameText.setText(userName);
        } else if (!userMobile.isEmpty()) {
            userNameText.setText(userMobile);
        }

        // The avatar and the settings row are updated only while the fragment is attached to an
        // activity; the name text above is set regardless.
        if(getActivity() != null) {
            // 有头像
            if (!userAvatar.isEmpty()) {
                // Loads the avatar into the circular image, showing the default background while
                // loading and on error; with no avatar URL, the previous image and click handling
                // stay as they are.
                Picasso.with(mContext)
                        .load(userAvatar)
                        .placeholder(R.mipmap.default_avatar_bg)
                        .error(R.mipmap.default_avatar_bg)
                        .into(mProfileImage);
                // 点击头像，预览头像
                mProfileImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mListener.onAvatarPreview(userAvatar);
                    }
                });
            }
            // 更新实名认证状态
            String realAuthDesc = info.data.realNameAuthDesc;
            // A new Setting replaces the row instead of editing it, keeping the title and taking
            // desc from realNameAuthDesc; set(1) needs the list built by initSettingMenu.
            MineItemRecyclerViewAdapter.Setting cert = new MineItemRecyclerViewAdapter.Setting();
            cert.desc = realAuthDesc;
            cert.title = "实名认证";
            mValues.set(1, cert);
            mineItemRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
        // Starting the profile request here, not in onCreateView, is the only work lazy setup
        // does.
        getUserInfo();
    }

    @Override
    protected void initData() {

    }

    /**
     * 获取用户资料
     */
    protected void getUserInfo() {

        // The token comes from BaseApplication, where LoginFragment stores it after login, and it
        // is signed with the app secret before the sign is added.
        Map<String, String> params = new HashMap<>();
        params.put("token", BaseApplication.getUserToken());

        String sign = SignUtil.make_sign(params, Constants.APP_SECRET);
        params.put("sign", sign);

        OkHttpUtil.Builder().build(this).doGetAsync(
                HttpInfo.Builder().addParams(params).setUrl("https://api.example/agency/basic/detail").build(),
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        Type baseDataType = new TypeToken<BaseData<UserInfo>>() {
                        }.getType();
                        BaseData<UserInfo> baseData = info.getRetDetail(baseDataType);
                        // The code "0000" stores the reply, updates the views and forwards it to
                        // the host; "300" asks the host to log in; any other code shows respmsg as
                        // a toast.
                        if (baseData.respcd.equals("0000")) {
                            userInfo = baseData.data;
                            setUserInfo(userInfo);
                            mListener.onGetUserInfoData(userInfo);
                        } else if (baseData.respcd.equals("300")) {
                            // 未登录
                            mListener.onUserNeedLogin();
                        } else {
                            ToastUtil.show(getContext(), baseData.respmsg);
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        // On failure, retDetail is shown and the current profile display is left
                        // as it was.
                        ToastUtil.show(getContext(), info.getRetDetail());
                    }
                });
    }

    @Override
    public String getName() {
        // Returns the TAG constant as this fragment's name.
        return TAG;
    }
}
