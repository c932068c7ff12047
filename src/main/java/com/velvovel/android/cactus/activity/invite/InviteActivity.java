/*
 * Invite screen: the router injects the user info passed under the key userInfo, then a view and a
 * presenter are wired together and started. The share SDK is released when the screen is
 * destroyed, and every activity result is forwarded to it.
 */
package com.velvovel.android.cactus.activity.invite;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.activity.invite.presenter.InvitePresenter;
import com.velvovel.android.cactus.activity.invite.view.InviteView;
import com.velvovel.android.common.base.BaseActivity;
import com.velvovel.android.common.bean.userInfo.bean.Data_;
import com.umeng.socialize.UMShareAPI;

/**
 * 邀请创客界面
 */
@Route(path = "/cactus/aty/invite")
public class InviteActivity extends BaseActivity {

    @Autowired(name = "userInfo")
    Data_ mUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the presenter is built, or mUserInfo is still null when it is handed
        // over.
        ARouter.getInstance().inject(this);
        InviteView mInviteView = new InviteView(this);
        // The presenter is set before the view is attached: onAttachedToWindow asks it for the
        // user info.
        InvitePresenter mInvitePresenter = new InvitePresenter(mInviteView, mUserInfo);
        mInviteView.setPresenter(mInvitePresenter);
        setContentView(mInviteView);
        // Started after setContentView, once the view already holds its presenter.
        mInvitePresenter.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
