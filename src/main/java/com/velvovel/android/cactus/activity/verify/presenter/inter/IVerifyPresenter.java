/*
 * Contract between the verification presenter and its view. The presenter submits identity fields,
 * uploads certificate images and loads the profile. The view supplies dialogs, the picture manager
 * and input checks, and receives uploads, profile data or errors.
 */
package com.velvovel.android.cactus.activity.verify.presenter.inter;

import com.velvovel.android.cactus.util.TakePictureManager;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

import java.io.File;

public interface IVerifyPresenter {

    interface Presenter extends BasePresenter {

        /**
         * Takes the province and city codes, not their display names.
         */
        void verifyUser(String userName,String idNum, String email, String provCode, String cityCode);
        /**
         * imgType is text; the view here sends the number stored in the tapped image's tag.
         */
        void uploadImage(String imgType, File file);
        void getUserInfo();
    }

    interface View extends BaseView<Presenter>{
        boolean isActive();

        LoadingDialog getLoadingDialog();

        TakePictureManager getTakePicManager();

        boolean checkInput();

        void showVerifySuccess();

        void showNoticeDialog();

        void setVerifyUserView(Data_ data);

        void showLoading();

        void hideLoading();

        void uploadImageSuccess(File file);

        void chooseCertGallery();

        void takeCertPhoto();

        void getUserInfoError(String errorMsg);

        void showDialogNotificationAction();

    }
}
