/*
 * Sets the contract between the profile screen's view and its presenter. The view side handles
 * photo-source choice, loading-dialog control, showing the record and success callbacks. The
 * presenter side accepts the two user actions, avatar upload and rename.
 */
package com.velvovel.android.cactus.activity.profile.presenter.inter;

import com.velvovel.android.cactus.util.TakePictureManager;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

import java.io.File;

public interface IProfilePresenter {

    interface View extends BaseView<Presenter> {
        void takeAvatarPhoto();

        void chooseAvatarGallery();

        LoadingDialog getLoadingDialog();

        void setViewData(Data_ userInfo);

        void uploadAvatarSuccess(File file);

        void hideLoading();

        /**
         * Returns null until a photo flow starts, so callers such as ProfileActivity must check
         * for null.
         */
        TakePictureManager getTakePicManager();

        void modifyUserNameSuccess(String nickName);

        /**
         * In ProfileView this is true only while the view is attached to a window.
         */
        boolean isActive();

        void showLoading();
    }

    interface Presenter extends BasePresenter {
        /**
         * type is passed on unchanged to the upload call; ProfileView always sends "6".
         */
        void uploadAvatar(String type, File file);

        void modifyUserName(String name);
    }
}
