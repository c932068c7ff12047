/*
 * Hosts the profile screen opened through the ARouter path "/cactus/aty/profile_activity".
 * onCreate injects the passed user record, builds a ProfileView from it and makes that view the
 * whole content. Activity results and permission results are handed on to the view's current
 * TakePictureManager, so camera and album requests started from the view can finish. No manager
 * exists until the user picks a photo source, so results that arrive before then are ignored here.
 */
package com.velvovel.android.cactus.activity.profile;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.activity.profile.view.ProfileView;
import com.velvovel.android.common.base.BaseActivity;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

@Route(path = "/cactus/aty/profile_activity")
public class ProfileActivity extends BaseActivity {

    private ProfileView profileView;

    @Autowired(name = "userInfo")
    Data_ mUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setViewData. ProfileView reads fields of the record right
        // away, so a missing record would throw.
        ARouter.getInstance().inject(this);
        profileView = new ProfileView(this);
        profileView.setViewData(mUserInfo);
        setContentView(profileView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getTakePicManager is null until the user first chooses camera or gallery, hence the
        // check. After that it returns the newest manager, which was replaced on each choice.
        if (profileView.getTakePicManager() != null) {
            profileView.getTakePicManager().attachToActivityForResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission answers take the same path, so a manager waiting on a camera or storage grant
        // can carry on.
        if (profileView.getTakePicManager() != null) {
            profileView.getTakePicManager().onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
