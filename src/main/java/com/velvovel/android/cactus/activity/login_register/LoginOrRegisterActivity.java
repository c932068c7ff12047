/*
 * Hosts the login and sign-up screens as two pages of a ViewPager under a title bar. The bar's
 * left text closes the activity, and its right text switches between the pages. onCreate inflates
 * the layout, then initView binds the views, fetches both fragments through ARouter and hands them
 * with the page titles to MyFragmentAdapter. As the pager scrolls, onPageScrolled rewrites the
 * main and right titles so the right one names the page that is not current. The activity is its
 * own click listener and page-change listener.
 */
package com.velvovel.android.cactus.activity.login_register;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.R;
import com.velvovel.android.common.base.BaseActivity;
import com.velvovel.android.common.base.BaseFragment;
import com.velvovel.android.common.utils.CleanLeakUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/cactus/aty/login_or_register")
public class LoginOrRegisterActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * Page titles, indexed like the fragments list: index 0 is the login page and index 1 the
     * register page, so the order must match the adds in initView.
     */
    public static final String[] sTitle = new String[]{"登陆", "注册"};

    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.login_register_viewpager)
    ViewPager loginRegisterViewpager;

    /**
     * Handed to MyFragmentAdapter, which stores this same list reference, so anything added here
     * changes what the pager serves.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loginorregister);
        initView();
    }

    private void initView() {

        // Fills the @BindView fields by looking ids up in the inflated layout, so it must run
        // after setContentView and before any view below is touched.
        ButterKnife.bind(this);

        txtLeftTitle.setOnClickListener(this);
        txtRightTitle.setText("注册");
        txtMainTitle.setText("登录");

        BaseFragment loginFragment = (BaseFragment) ARouter.getInstance().build("/cactus/fgt/login").navigation();
        BaseFragment registerFragment = (BaseFragment) ARouter.getInstance().build("/cactus/fgt/register").navigation();
        // Login is added first so it sits at page 0, the page the pager shows when it starts.
        fragments.add(loginFragment);
        fragments.add(registerFragment);
        MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments, Arrays.asList(sTitle));
        loginRegisterViewpager.setAdapter(myFragmentAdapter);
        loginRegisterViewpager.addOnPageChangeListener(this);
        txtRightTitle.setOnClickListener(this);
    }

    @SuppressLint("InvalidR2Usage")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_left_title:
                finish();
                break;
            case R.id.txt_right_title:
                // A positive direction means the pager can still move on to the register page
                if (loginRegisterViewpager.canScrollHorizontally(66)) {
                    loginRegisterViewpager.setCurrentItem(1);
                } else {
                    // On page 1 no forward scroll is left, so the same text sends the user back to
                    // the login page.
                    loginRegisterViewpager.setCurrentItem(0);
                }
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float v, int i1) {
        // Position is the index of the leftmost page on screen, so while page 1 is only partly
        // dragged in it is still 0. The titles switch only once page 1 leads: position 1 gives
        // main title 注册 and right title 登录.
        if (0 == position) {
            txtMainTitle.setText("登录");
            txtRightTitle.setText("注册");
        } else {
            txtMainTitle.setText("注册");
            txtRightTitle.setText("登录");
        }
    }

    /**
     * Left empty because the title updates already happen on every scroll frame in onPageScrolled.
     */
    @Override
    public void onPageSelected(int position) {

    }


    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Serves pages straight from the lists given to it; the position used for a fragment is also
     * the index into the titles list.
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
            return this.mFragments.get(position);
        }

        @Override
        public int getCount() {
            // A null list yields zero pages instead of an exception.
            return mFragments == null ? 0 : mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The titles list must hold at least as many entries as mFragments, or this throws for
            // the later pages.
            return mTitles.get(position);
        }
    }

    @Override
    protected void onDestroy() {
        CleanLeakUtils.fixInputMethodManagerLeak(this);
        super.onDestroy();
    }
}
