/*
 * Hosts the loading screen by making a LoadingView its whole content and telling that view whether
 * the permissions checked by the base activity are granted, which decides whether loading starts.
 * After a permission request returns, the inherited isNeedCheck flag is passed to the view the
 * same way.
 */
package com.velvovel.android.cactus.activity.loading;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velvovel.android.cactus.activity.loading.presenter.LoadingPresenter;
import com.velvovel.android.cactus.activity.loading.view.LoadingView;
import com.velvovel.android.common.base.BaseActivity;

/**
 * 加载页  进行AppInit的加载
 */
@Route(path = "/cactus/aty/loading")
public class LoadingActivity extends BaseActivity {
    private LoadingPresenter mPresenter;
    private LoadingView loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingView = new LoadingView(this);
        boolean isAllGranted = checkPermissions(needPermissions);
        // The view is not attached yet here, so the presenter skips this call, and the request
        // really starts from LoadingView.onAttachedToWindow.
        loadingView.setPermission(isAllGranted);
        setContentView(loadingView);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        loadingView.setPermission(isNeedCheck);
    }
}
