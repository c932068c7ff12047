/*
 * Tab screen with two pages, a partner list (GroupFragment) and a merchant list
 * (MerchantFragment), in a ViewPager managed by BaseTabActivity. onCreate binds views, wires the
 * title bar, then calls initUI and initData in that order to build the tabs and pages. The search
 * button opens a search screen for whichever page mCurrentFragment holds. The result comes back
 * through onActivityResult and is stored in the four search-term fields. It is then pushed into
 * the matching fragment's toggleSearch. Fragments reset those stored terms through the onClear
 * callbacks.
 */
package com.velvovel.android.cactus.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseTabActivity;
import com.velvovel.android.cactus.fragment.account.GroupFragment;
import com.velvovel.android.cactus.fragment.account.MerchantFragment;
import com.velvovel.android.cactus.model.group.Info;

public class AccountListActivity extends BaseTabActivity implements GroupFragment.OnGroupListFragmentInteractionListener, MerchantFragment.OnMerchantListFragmentInteractionListener {


    /**
     * Each constant serves twice, as the "type" extra sent to the search screen and as the request
     * code that onActivityResult switches on.
     */
    public static final int SEARCH_MERCHANT = 1;
    public static final int SEARCH_PARTNER = 2;
    @BindView(R.id.tab_layout)
    TabLayout accountTabLayout;
    @BindView(R.id.view_pager)
    ViewPager accountListViewpager;
    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    /**
     * Page shown in the pager, set only by the page-change listener in initData. The search button
     * does nothing while this is null or holds neither fragment type.
     */
    private Fragment mCurrentFragment;
    /**
     * Last search terms returned from the search screens. They are sent back out as extras on the
     * next search and passed to toggleSearch. They start empty and are reset to empty by the
     * onClear callbacks.
     */
    String partnerName = "";
    String partnerMobile = "";
    String merchantName = "";
    String merchantMobile = "";


    @Override
    protected void initData() {
        // Titles and fragments are added in matching order, so index 0 is the partner page
        // (GroupFragment) and index 1 the merchant page. The adapter is notified only after both
        // lists are filled.
        getmTitleList().add("创客");
        getmTitleList().add("商户");
        accountTabLayout.addTab(accountTabLayout.newTab().setText("创客").setTag("1"));
        accountTabLayout.addTab(accountTabLayout.newTab().setText("商户").setTag("2"));
        GroupFragment groupFragment = new GroupFragment();
        MerchantFragment merchantFragment = new MerchantFragment();
        getmFragmentList().add(groupFragment);
        getmFragmentList().add(merchantFragment);
        accountListViewpager.setCurrentItem(0);
        getmFragmentAdapter().notifyDataSetChanged();
        accountListViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // During a drag, position is the page at the left edge. While swiping right the
                // field may still name the old page until onPageSelected fires.
                mCurrentFragment = getmFragmentList().get(position);
            }

            @Override
            public void onPageSelected(int position) {
                mCurrentFragment = getmFragmentList().get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        txtMainTitle.setText("创客管理");
        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // to the icon's own minimum size first.
        Drawable drawable = getResources().getDrawable(R.drawable.outline_search_white_24);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        txtRightTitle.setCompoundDrawables(null, null, drawable, null);
        txtRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到搜索界面
                if (mCurrentFragment instanceof MerchantFragment) {
                    // Only the merchant name is sent, with no mobile extra. The request code tells
                    // onActivityResult which fragment to update.
                    Intent intent = new Intent(AccountListActivity.this, SearchMerchantActivity.class);
                    intent.putExtra("name", merchantName);
                    intent.putExtra("type", SEARCH_MERCHANT);
                    startActivityForResult(intent, SEARCH_MERCHANT);
                } else if (mCurrentFragment instanceof GroupFragment) {
                    Intent intent = new Intent(AccountListActivity.this, SearchPartnerActivity.class);
                    intent.putExtra("type", SEARCH_PARTNER);
                    intent.putExtra("name", partnerName);
                    intent.putExtra("mobile", partnerMobile);
                    startActivityForResult(intent, SEARCH_PARTNER);
                }
            }
        });
        // initUI receives the tab layout and pager before initData adds the titles and fragments
        // to the lists from getmTitleList and getmFragmentList.
        initUI(accountTabLayout, accountListViewpager);
        initData();
    }


    @Override
    protected int initLayout() {
        return R.layout.activity_account;
    }


    @Override
    public void onGroupListFragmentInteraction(Info info) {
        Intent intent = new Intent(this, PartnerDetailActivity.class);
        intent.putExtra("partner", info);
        startActivity(intent);
    }

    @Override
    public void onMerchantListFragmentInteraction(com.velvovel.android.cactus.model.merchant.Info item) {

    }

    @Override
    public void onClearPartnerName() {
        // Clearing only the stored term means the next search screen opens without it. No list is
        // reloaded here.
        partnerName = "";
    }

    @Override
    public void onClearPartnerMobile() {
        partnerMobile = "";
    }

    @Override
    public void onClearMerchantName() {
        merchantName = "";
    }

    @Override
    public void onClearMerchantMobile() {
        merchantMobile = "";
    }

    /**
     * Prefers mCurrentFragment and casts it to the requested type. When that field is null, it
     * scans the fragment manager and returns the first fragment of that type, or null if none is
     * found.
     */
    private <T extends Fragment> T findSearchFragment(Class<T> type) {
        if (mCurrentFragment != null) {
            return type.cast(mCurrentFragment);
        }
        if (getSupportFragmentManager().getFragments() != null) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment)) {
                    return type.cast(fragment);
                }
            }
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed searches leave the stored terms and fragments untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The fragment whose tab started the search is matched by request code, and is looked
                // up again if the activity was recreated while the search screen was open.
                case SEARCH_MERCHANT:
                    if (data != null) {
                        // getStringExtra returns null when the extra is absent, so the field can
                        // become null rather than empty. With null data the previous term is
                        // reused.
                        merchantName = data.getStringExtra("name");
                    }
                    MerchantFragment merchantFragment = findSearchFragment(MerchantFragment.class);
                    if (merchantFragment != null) {
                        // The merchant search passes an empty string as the first argument. The
                        // partner case passes the stored mobile there.
                        merchantFragment.toggleSearch("", merchantName);
                    }
                    break;
                case SEARCH_PARTNER:
                    if (data != null) {
                        partnerName = data.getStringExtra("name");
                        partnerMobile = data.getStringExtra("mobile");
                    }
                    GroupFragment groupFragment = findSearchFragment(GroupFragment.class);
                    if (groupFragment != null) {
                        groupFragment.toggleSearch(partnerMobile, partnerName);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
