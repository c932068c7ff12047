/*
 * Builds the "mine" home tab: a collapsing app bar over a list of ten fixed setting entries whose
 * taps route to other screens by path. initView inflates the layout, binds the views, attaches the
 * adapter over mValues and fills the list. setUserInfo later fills the header and replaces the
 * second entry with the verification description. mUserInfo is passed along with each
 * settings-list and share-menu route, so routes opened before setUserInfo is called pass a null
 * value. The support-line entry shows a confirmation dialog that leads to the phone dialer instead
 * of routing.
 */
package com.velvovel.android.cactus.activity.home.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.squareup.picasso.Picasso;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.home.adapter.MineViewAdapter;
import com.velvovel.android.cactus.activity.home.adapter.callback.MineItemClickCallback;
import com.velvovel.android.cactus.activity.home.data.bean.setting.Setting;
import com.velvovel.android.common.bean.userInfo.bean.Data_;
import com.velvovel.android.common.utils.StringUtils;
import com.velvovel.android.common.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MineView extends FrameLayout implements MineItemClickCallback {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.backdrop)
    TextView backdrop;
    @BindView(R.id.user_name_text)
    TextView userNameText;
    @BindView(R.id.user_type_text)
    TextView userTypeText;
    @BindView(R.id.profile_image)
    CircleImageView profileImage;
    @BindView(R.id.action_bar_icon)
    ImageView actionBarIcon;
    @BindView(R.id.action_bar_title)
    TextView actionBarTitle;
    @BindView(R.id.toolbar_layout)
    Toolbar toolbarLayout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    /**
     * Passed to MineViewAdapter when it is built, and every change here is followed by
     * notifyDataSetChanged. Index 1 is the verification entry, which setUserInfo overwrites.
     */
    private List<Setting> mValues = new ArrayList<>();
    private MineViewAdapter mAdapter;
    /**
     * Avatar URL from the last setUserInfo call, also read by the avatar click to open the
     * preview.
     */
    private String userAvatar;
    /**
     * User data from setUserInfo, forwarded to each routed screen; it is null before the first
     * call.
     */
    private Data_ mUserInfo;

    /**
     * Both constructors run initView, so the layout and list are ready as soon as the view is
     * built, whether from code or from XML inflation.
     */
    public MineView(@NonNull Context context) {
        super(context);
        initView();
    }

    public MineView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Fills the header from userInfo and updates the verification entry. If both the nickname and
     * the mobile number are empty, the name text keeps its previous value. The avatar is loaded
     * only for a non-empty URL, and the default avatar image is used as the placeholder and on
     * error. This needs initView to have filled mValues first, because it replaces index 1.
     */
    public void setUserInfo(Data_ userInfo) {
        this.mUserInfo = userInfo;
        // 默认显示的是昵称， 其次显示的是手机号
        String nickName = userInfo.nickName;
        String phone = userInfo.mobile;
        userAvatar = userInfo.headUrl;
        if (!nickName.isEmpty()) {
            userNameText.setText(nickName);
        } else if (!phone.isEmpty()) {
            userNameText.setText(phone);
        }
        if (!userAvatar.isEmpty()) {
            Picasso.get()
                    .load(userAvatar)
                    .placeholder(R.mipmap.default_avatar_bg)
                    .error(R.mipmap.default_avatar_bg)
                    .into(profileImage);
        }

        String realNameAuthDesc = userInfo.realNameAuthDesc;

        // A fresh Setting keeps the title "实名认证", so onItemClick still routes it to the verify
        // screen; only desc now carries the authentication description.
        Setting verify = new Setting();
        verify.desc = realNameAuthDesc;
        verify.title = "实名认证";

        // Index 1 is the verification entry because addSettingMenuItem adds it second. Using set
        // rather than add keeps the list at ten entries however often this runs.
        mValues.set(1, verify);

        mAdapter.notifyDataSetChanged();
    }

    private void initView() {
        // Inflates view_mine into this FrameLayout, using the host activity from Utils.getActivity
        // as the inflation context.
        View root = inflate(Utils.getActivity(this), R.layout.view_mine, this);

        // Binding must happen before any of the annotated fields below are used.
        ButterKnife.bind(this, root);

        // With no content scrim, no color overlay is drawn over the collapsing toolbar as it
        // collapses.
        collapsingToolbar.setContentScrim(null);

        list.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter reports taps back to this view through onItemClick.
        mAdapter = new MineViewAdapter(mValues);
        mAdapter.setItemClickListener(this);
        list.setAdapter(mAdapter);

        appbar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // The bar counts as collapsed only when the offset's magnitude equals the whole scroll
            // range. For example, with a range of 300, an offset of -300 lightens the title and
            // hides the icon and backdrop, while -299 or 0 shows them.
            if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                actionBarTitle.setTextColor(getResources().getColor(R.color.textColorLight));
                actionBarIcon.setVisibility(View.GONE);
                backdrop.setVisibility(View.GONE);
            } else {
                actionBarTitle.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                actionBarIcon.setVisibility(View.VISIBLE);
                backdrop.setVisibility(View.VISIBLE);
            }
        });

        toolbarLayout.inflateMenu(R.menu.action_main);
        // The share item opens the invite screen with the current user data; any other item
        // returns false, so it is not consumed here.
        toolbarLayout.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.action_share) {
                ARouter.getInstance().build("/cactus/aty/invite")
                        .withSerializable("userInfo", this.mUserInfo)
                        .navigation();
                return true;
            } else {
                return false;
            }
        });
        actionBarTitle.setText("我的");
        backdrop.setText("更多个性化设置");
        actionBarIcon.setBackground(getResources().getDrawable(R.mipmap.icon_mine_nav_white));

        // The list is filled last, after the adapter is attached, so notifyDataSetChanged reaches
        // an adapter that is already set on the RecyclerView.
        addSettingMenuItem();
    }

    /**
     * Adds ten entries in display order, each with an empty desc. The titles double as the keys in
     * onItemClick, and setUserInfo relies on the second position, so reordering or renaming
     * entries here must be mirrored there. Calling this again would append duplicate entries.
     */
    private void addSettingMenuItem() {

        Setting profile = new Setting();
        profile.title = "我的资料";
        profile.desc = "";
        mValues.add(profile);

        Setting verify = new Setting();
        verify.title = "实名认证";
        verify.desc = "";
        mValues.add(verify);

        Setting wallet = new Setting();
        wallet.title = "我的钱包";
        wallet.desc = "";
        mValues.add(wallet);

        Setting cashDrawList = new Setting();
        cashDrawList.title = "提现订单";
        cashDrawList.desc = "";
        mValues.add(cashDrawList);

        Setting shoppingList = new Setting();
        shoppingList.title = "购买订单";
        shoppingList.desc = "";
        mValues.add(shoppingList);

        Setting address = new Setting();
        address.title = "我的地址";
        address.desc = "";
        mValues.add(address);

        Setting bankCard = new Setting();
        bankCard.title = "我的银行卡";
        bankCard.desc = "";
        mValues.add(bankCard);

        Setting authorize = new Setting();
        authorize.title = "我的授权书";
        authorize.desc = "";
        mValues.add(authorize);

        Setting contact = new Setting();
        contact.title = "联系400客服";
        contact.desc = "";
        mValues.add(contact);

        Setting setting = new Setting();
        setting.title = "设置";
        setting.desc = "";
        mValues.add(setting);

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Dispatches on the exact title string. Each routed case passes mUserInfo, the address and
     * bank-card screens also get a string flag of "1", the support entry shows a dialog, and an
     * unknown title does nothing.
     */
    @Override
    public void onItemClick(Setting setting) {

        switch (setting.title) {
            case "我的资料":
                ARouter.getInstance()
                        .build("/cactus/aty/profile_activity")
                        .withSerializable("userInfo",this.mUserInfo)
                        .navigation();
                break;
            case "实名认证":
                ARouter.getInstance()
                        .build("/cactus/aty/verify")
                        .withSerializable("userInfo", this.mUserInfo)
                        .navigation();
                break;
            case "我的钱包":
                ARouter.getInstance()
                        .build("/cactus/aty/wallet")
                        .withSerializable("userInfo", this.mUserInfo)
                        .navigation();
                break;
            case "提现订单":
                ARouter.getInstance()
                        .build("/cactus/aty/cash_draw_list")
                        .withSerializable("userInfo", this.mUserInfo)
                        .navigation();
                break;
            case "购买订单":
                ARouter.getInstance()
                        .build("/cactus/aty/shopping_list")
                        .withSerializable("userInfo", this.mUserInfo)
                        .navigation();
                break;
            case "我的地址":
                ARouter.getInstance()
                        .build("/cactus/aty/address_list")
                        .withSerializable("userInfo", this.mUserInfo)
                        .withString("type","1")
                        .navigation();
                break;
            case "我的银行卡":
                ARouter.getInstance()
                        .build("/cactus/aty/bank_card_list")
                        .withSerializable("userInfo", this.mUserInfo)
                        .withString("model","1")
                        .navigation();
                break;
            case "我的授权书":
                ARouter.getInstance()
                        .build("/cactus/aty/authorize")
                        .withSerializable("userInfo", this.mUserInfo)
                        .navigation();
                break;
            case "联系400客服":
                showCallPhoneConfirmDialog();
                break;
            case "设置":
                ARouter.getInstance()
                        .build("/cactus/aty/setting_activity")
                        .withSerializable("userInfo", this.mUserInfo)
                        .navigation();
                break;
            default:
                break;
        }
    }

    /**
     * Asks before dialing; on confirm it opens the dialer prefilled with the service_number string
     * resource, without placing the call. FLAG_ACTIVITY_NEW_TASK is added because startActivity
     * runs on Utils.getContext() rather than on the dialog's activity, and Android requires that
     * flag when an activity is started from a non-Activity context.
     */
    private void showCallPhoneConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Utils.getActivity(this));
        builder.setTitle("联系400客服");
        builder.setMessage("确定要拨打客服电话吗？");
        builder.setPositiveButton("确定", (dialog1, which) -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + Utils.getContext().getString(R.string.service_number));
            intent.setData(data);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Utils.getContext().startActivity(intent);
        });
        builder.setNegativeButton("取消",
                (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * Wired to the avatar by the binding class. It opens the photo preview only when an avatar URL
     * is set, so with no avatar the tap does nothing.
     */
    @OnClick(R.id.profile_image)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.profile_image:
                if (!StringUtils.isEmpty(userAvatar)) {
                    ARouter.getInstance().build("/cactus/aty/preview_photo")
                            .withString("title", "我的头像")
                            .withString("image_url", userAvatar)
                            .navigation();
                }
                break;
        }
    }
}
