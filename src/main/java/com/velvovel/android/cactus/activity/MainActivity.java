/*
 * Hosts the app's four main tabs: a non-swiping pager filled with fragments fetched by route path,
 * driven by the bottom navigation bar. On creation it injects routed extras (the user info handed
 * to three of the tabs), prompts for notification permission, shows an ad dialog from the app's
 * init data, and forwards a notification tap to the screen it names. The back key is intercepted
 * so that leaving the app takes two presses within two seconds.
 */
package com.velvovel.android.cactus.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.home.adapter.FragmentAdapter;
import com.velvovel.android.cactus.activity.home.view.AdDialog;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.cactus.view.NoScrollViewPager;
import com.velvovel.android.common.base.BaseActivity;
import com.velvovel.android.common.base.BaseFragment;
import com.velvovel.android.common.base.ViewManager;
import com.velvovel.android.common.bean.userInfo.bean.Data_;
import com.velvovel.android.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/cactus/aty/main")
public class MainActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.navigation) BottomNavigationView navigation;
    @BindView(R.id.viewpager) NoScrollViewPager mPager;
    @BindView(R.id.container) ConstraintLayout container;
    @Autowired(name = "userInfo") Data_ mUserInfo;

    private List<BaseFragment> mFragments;
    private FragmentAdapter mAdapter;
    private AdDialog mAdDialog;
    /**
     * Starting at 0 makes the first back press always fall into the toast branch, since the
     * current time minus 0 far exceeds 2000 ms.
     */
    private long mExitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Fills mUserInfo from the "userInfo" extra; this must run before the fragments below are
        // built, because three of them are handed that value.
        ARouter.getInstance().inject(this);
        checkNotifySetting();
        mFragments = new ArrayList<>();
        // With four pages, a limit of 4 keeps every other tab in memory, so switching tabs never
        // recreates a fragment.
        mPager.setOffscreenPageLimit(4);

        BaseFragment fragment0 = (BaseFragment) ARouter.getInstance().build("/cactus/fgt/home").navigation();
        BaseFragment fragment1 = (BaseFragment) ARouter.getInstance().build("/cactus/fgt/benefit").withSerializable("userInfo" , mUserInfo).navigation();
        BaseFragment fragment2 = (BaseFragment) ARouter.getInstance().build("/cactus/fgt/partner").withSerializable("userInfo" , mUserInfo).navigation();
        BaseFragment fragment3 = (BaseFragment) ARouter.getInstance().build("/cactus/fgt/mine").withSerializable("userInfo" , mUserInfo).navigation();
        // Insertion order fixes each tab's pager index (home 0, benefit 1, partner 2, mine 3),
        // which the switch in onNavigationItemSelected relies on.
        mFragments.add(fragment0);
        mFragments.add(fragment1);
        mFragments.add(fragment2);
        mFragments.add(fragment3);

        mAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments);
        mPager.setAdapter(mAdapter);
        navigation.setOnNavigationItemSelectedListener(this);
        // Only the first entry of the activity list is shown; a null or empty list skips the
        // dialog entirely.
        if(MyApplication.getInitBean().data.data.activityList != null && MyApplication.getInitBean().data.data.activityList.size() > 0){
            mAdDialog = new AdDialog(this);
            mAdDialog.show();
            mAdDialog.setImageData(MyApplication.getInitBean().data.data.activityList.get(0));
        }
        // A notification click (MyApplication) names the screen to open in "activityName"; its
        // "msgData" is the order number that the shopping detail reads.
        String activityName = getIntent().getStringExtra("activityName");
        if (activityName != null) {
            // The class name comes from the intent as it stands, so whatever screen the
            // notification named is opened on top of this one.
            startActivity(new Intent().setClassName(this, activityName).putExtra("orderNo", getIntent().getStringExtra("msgData")));
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Checking ACTION_DOWN keeps each press handled once instead of also reacting to its
        // release.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // Example: a press at 10000 ms shows the hint and stores 10000; a press at 11500 ms
            // gives 1500, not over 2000, so the app exits; a press at 13000 ms instead shows the
            // hint again.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastUtils.showShortToast(getString(R.string.app_exit_hint));
                mExitTime = System.currentTimeMillis();
            } else {
                ViewManager.getInstance().exitApp(this);
            }

            // Returning true consumes the back key, so the default behaviour of finishing the
            // activity never runs here.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_home:
                mPager.setCurrentItem(0);
                return true;
            case R.id.navigation_benefit:
                mPager.setCurrentItem(1);
                return true;
            case R.id.navigation_partner:
                mPager.setCurrentItem(2);
                return true;
            case R.id.navigation_mine:
                mPager.setCurrentItem(3);
                return true;
        }
        // Any menu id outside the four tabs is reported as not handled.
        return false;
    }



    private void checkNotifySetting() {
        NotificationManagerCompat notification = NotificationManagerCompat.from(this);
        boolean isOpened = notification.areNotificationsEnabled();
        // The toast and dialog appear only when notifications are off; the dialog offers only a
        // confirm button, which opens the settings screen.
        if (!isOpened) {
            ToastUtils.showShortToast("还没有开启通知权限，点击去开启");
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("通知设置");
            builder.setMessage("为了更好的体验，请点击确定开启APP的通知功能。");
            builder.setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    goToSetNotify();
                }
            });
            builder.create().show();
        }

    }

    /**
     * Tries the per-app notification settings screen first; if starting it throws, for example
     * because no activity handles that action, it falls back to the app's general details page in
     * system settings.
     */
    private void goToSetNotify() {
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            intent.putExtra("android.intent.extra.CHANNEL_ID", getApplicationInfo().uid);
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package URI points the details screen at this app rather than at a generic
            // settings list.
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        }

    }
}
