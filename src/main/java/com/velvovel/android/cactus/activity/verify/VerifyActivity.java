/*
 * Shows the verification screen reached through the router path, taking the user info passed under
 * "userInfo" and handing it to a VerifyView that builds the UI. Activity results and permission
 * results are forwarded to the view's picture-taking manager, when it has one.
 */
package com.velvovel.android.cactus.activity.verify;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.activity.verify.view.VerifyView;
import com.velvovel.android.common.base.BaseActivity;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

@Route(path = "/cactus/aty/verify")
public class VerifyActivity extends BaseActivity {

    private VerifyView mView;
    @Autowired(name = "userInfo")
    Data_ mUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the view is built, because setVerifyUserView reads mUserInfo;
        // called later, the view would see null.
        ARouter.getInstance().inject(this);

        mView = new VerifyView(this);
        mView.setVerifyUserView(mUserInfo);
        setContentView(mView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The manager is fetched anew in each callback, so nothing is forwarded while the view
        // holds none.
        if (mView.getTakePicManager() != null) {
            mView.getTakePicManager().attachToActivityForResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mView.getTakePicManager() != null) {
            mView.getTakePicManager().onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
