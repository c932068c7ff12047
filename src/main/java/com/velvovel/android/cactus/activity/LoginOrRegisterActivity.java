/*
 * Hosts login and registration as two pages of a ViewPager, with a title bar whose main and right
 * labels swap as the pager moves and whose right label switches to the other page. The login and
 * register fragments report back through the listener methods here, which open the forgot-password
 * screen, the user agreement page, or MainActivity. On first launch, as read from the "first_open"
 * preference, the guide screen is opened on top.
 */
package com.velvovel.android.cactus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseActivity;
import com.velvovel.android.cactus.fragment.login.LoginFragment;
import com.velvovel.android.cactus.fragment.register.RegisterFragment;
import com.velvovel.android.cactus.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoginOrRegisterActivity extends BaseActivity implements LoginFragment.OnLoginFragmentInteractionListener, RegisterFragment.OnRegisterFragmentInteractionListener {
    private String currentMainTitle = "登录";
    private String currentMenuTitle = "注册";
    public static final String[] sTitle = new String[]{"登陆", "注册"};
    private static final String TAG = "LoginOrRegisterActivity";
    @BindView(R.id.login_register_viewpager)
    ViewPager loginRegisterViewpager;
    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;


    @Override
    protected int initLayout() {
        return R.layout.activity_loginorregister;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after this call, so the base class must have set the
        // layout and bound them by then.
        super.onCreate(savedInstanceState);
        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txtRightTitle.setText("注册");
        txtMainTitle.setText("登录");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new LoginFragment());
        fragments.add(new RegisterFragment());
        // Page order must match sTitle: index 0 is login and index 1 is register, which the scroll
        // listener and the right-label click both rely on.
        MyFragmentAdapter pagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments, Arrays.asList(sTitle));
        loginRegisterViewpager.setAdapter(pagerAdapter);
        loginRegisterViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the page at the left edge while scrolling, so the titles switch to
                // register only once page 1 is fully in place, and back to login as soon as a drag
                // from page 1 toward page 0 starts.
                if (position == 0) {
                    txtMainTitle.setText("登录");
                    txtRightTitle.setText("注册");
                } else {
                    txtMainTitle.setText("注册");
                    txtRightTitle.setText("登录");
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A missing preference counts as true, so a fresh install opens the guide over this
        // screen.
        boolean firstOpen = PreferenceUtils.getPrefBoolean(getApplicationContext(),"first_open",true);
        if (firstOpen){
            startActivity(new Intent(this,GuideActivity.class));
        }
        txtRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FOCUS_RIGHT is a positive value, so this asks whether the pager can move right,
                // which holds on page 0; with two pages the click toggles between them.
                if (loginRegisterViewpager.canScrollHorizontally(View.FOCUS_RIGHT)) {
                    loginRegisterViewpager.arrowScroll(View.FOCUS_RIGHT);
                } else {
                    loginRegisterViewpager.arrowScroll(View.FOCUS_LEFT);
                }

            }
        });

        initData();
    }


    @Override
    protected void initData() {

    }

    @Override
    public void onForgetPwd() {
        Intent forgetPwdIntent = new Intent(LoginOrRegisterActivity.this, ForgetPwdActivity.class);
        startActivity(forgetPwdIntent);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP reuses a MainActivity already in the task and removes what sits
     * above it; goToMainActivity, used after registration, starts it without that flag.
     */
    @Override
    public void onLoginSuccess() {
        Intent intent = new Intent(LoginOrRegisterActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onLoginFragmentInteraction(Bundle data) {

    }

    @Override
    public void onRegisterSuccess() {
        goToMainActivity();
    }

    @Override
    public void onLoginGoToUserPrivacy() {
        Intent intent = new Intent(LoginOrRegisterActivity.this, WebViewActivity.class);
        intent.putExtra("WEB_URL", "http://blog.cactus.example/ysze/");
        intent.putExtra("TITLE_TEXT", "用户协议");
        startActivity(intent);
    }

    @Override
    public void onRegisterGoToUserPrivacy() {
        Intent intent = new Intent(LoginOrRegisterActivity.this, WebViewActivity.class);
        intent.putExtra("WEB_URL", "http://blog.cactus.example/ysze/");
        intent.putExtra("TITLE_TEXT", "用户协议");
        startActivity(intent);
    }

    private void goToMainActivity() {
        Intent intent = new Intent(LoginOrRegisterActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Serves a fixed fragment list; getCount treats a null list as empty, and mTitles needs an
     * entry for every fragment position or getPageTitle throws.
     */
    public class MyFragmentAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> mFragments;
        private List<String> mTitles;

        public MyFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
            super(fm);
            mFragments = fragments;
            mTitles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments == null ? 0 : mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

    }

}
