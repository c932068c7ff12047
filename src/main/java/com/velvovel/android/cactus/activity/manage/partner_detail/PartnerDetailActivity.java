/*
 * Shows one partner's profile along with two embedded panels. onCreate inflates the layout, binds
 * the views, then pulls the partner passed through the router into mPartner. Its name, mobile,
 * creation time and auth time fill the text fields, and its head URL, when present, loads into the
 * round avatar. A PosStaticsView and a BuyListView, both keyed by the partner's sonId, are
 * appended to their containers. The more button opens the partner order list route with that same
 * id.
 */
package com.velvovel.android.cactus.activity.manage.partner_detail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.button.MaterialButton;
import com.squareup.picasso.Picasso;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.manage.manage_list.data.bean.partner.Info;
import com.velvovel.android.cactus.activity.manage.partner_detail.view.BuyListView;
import com.velvovel.android.cactus.activity.manage.partner_detail.view.PosStaticsView;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.base.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

@Route(path = "/cactus/aty/partner_detail")
public class PartnerDetailActivity extends BaseActivity {

    @Autowired(name = "partner")
    public Info mPartner;

    @BindView(R.id.txt_left_title) TextView txtLeftTitle;
    @BindView(R.id.txt_main_title) TextView txtMainTitle;
    @BindView(R.id.txt_right_title) TextView txtRightTitle;

    @BindView(R.id.profile_image) CircleImageView profileImage;
    @BindView(R.id.name_text) TextView nameText;
    @BindView(R.id.mobile_text) TextView mobileText;
    @BindView(R.id.create_time_text) TextView createTimeText;
    @BindView(R.id.auth_time_text) TextView authTimeText;
    @BindView(R.id.statics_layout_container) LinearLayout staticsLayoutContainer;
    @BindView(R.id.order_list_container) LinearLayout orderListContainer;
    @BindView(R.id.more_btn) MaterialButton moreBtn;

    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner_detail);
        // Views must be bound before any setText below, and injection must run before mPartner is
        // read; reordering either line makes the following lines touch null fields.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);

        txtMainTitle.setText("创客详情");
        txtRightTitle.setVisibility(View.GONE);

        nameText.setText(mPartner.sonName);
        mobileText.setText(mPartner.sonMobile);
        createTimeText.setText(mPartner.sonCreateTime);
        authTimeText.setText(mPartner.sonAuthTime);
        // Picasso is skipped for a null or empty URL, so the avatar keeps what the layout gives
        // it; when a load runs, the default background shows while fetching and on error.
        if(mPartner.sonHeadUrl != null && !mPartner.sonHeadUrl.isEmpty()) {
            Picasso.get().load(mPartner.sonHeadUrl).placeholder(R.mipmap.default_avatar_bg)
                    .error(R.mipmap.default_avatar_bg)
                    .into(profileImage);
        }
        addStaticView();
        addBuyListView();
    }

    /**
     * The statics panel takes the partner's sonId as its agency id; invalidate asks the container
     * to redraw after the append.
     */
    private void addStaticView() {
        PosStaticsView posReportView = new PosStaticsView(this);
        posReportView.setSonAgencyId(mPartner.sonId);
        staticsLayoutContainer.addView(posReportView);
        staticsLayoutContainer.invalidate();
    }

    private void addBuyListView() {
        BuyListView buyListView = new BuyListView(this);
        buyListView.setSonId(mPartner.sonId);
        orderListContainer.addView(buyListView);
        orderListContainer.invalidate();
    }

    @SuppressLint("InvalidR2Usage")
    @OnClick({
            R.id.txt_left_title,
            R.id.more_btn
    })
    public void onViewClick(View view) {
        // The left title works as a back control by finishing the activity; the more button passes
        // sonId as a string extra named sonId to the order list route.
        switch (view.getId()) {
            case R.id.txt_left_title:
                finish();
                break;
            case R.id.more_btn:
                ARouter.getInstance().build("/cactus/aty/partner_order_list").withString("sonId", mPartner.sonId).navigation();
                break;
        }
    }
}
