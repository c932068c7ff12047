/*
 * A screen reached through its ARouter path. On create, it injects the user info, shows a new
 * UnboxingView, connects an UnboxingPresenter to that view and the user info, and starts the
 * presenter. Activity results are passed on to UMShareAPI, which is released on destroy.
 */
package com.velvovel.android.cactus.activity.unboxing;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.activity.unboxing.presenter.UnboxingPresenter;
import com.velvovel.android.cactus.activity.unboxing.view.UnboxingView;
import com.velvovel.android.common.base.BaseActivity;
import com.velvovel.android.common.bean.userInfo.bean.Data_;
import com.umeng.socialize.UMShareAPI;

@Route(path = "/cactus/aty/unboxing")
public class UnboxingActivity extends BaseActivity {

    @Autowired(name = "userInfo")
    Data_ mUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the presenter is built, or the presenter receives a null
        // mUserInfo.
        ARouter.getInstance().inject(this);
        UnboxingView mShareView = new UnboxingView(this);
        setContentView(mShareView);
        UnboxingPresenter mUnboxingPresenter = new UnboxingPresenter(mShareView, mUserInfo);
        // The view gets its presenter before start, so anything start triggers in the view can
        // already reach it.
        mShareView.setPresenter(mUnboxingPresenter);
        mUnboxingPresenter.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets UMShareAPI deliver the outcome of share or login screens it
        // launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }
}
