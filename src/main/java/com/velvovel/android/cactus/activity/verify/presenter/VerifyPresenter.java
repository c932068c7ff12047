/*
 * Mediates between the verification view and its data sources. The view triggers uploadImage,
 * verifyUser or getUserInfo; each shows a loading state, calls a remote source with the
 * application's token and secret, and reports back through view methods. A response counts as
 * success only when respcd is "0000"; otherwise its respmsg is shown, and transport failures get a
 * fixed message. Every path hides the loading state once the callback arrives.
 */
package com.velvovel.android.cactus.activity.verify.presenter;

import com.velvovel.android.cactus.activity.verify.data.RemoteVerifyDataSource;
import com.velvovel.android.cactus.activity.verify.data.bean.img.Img;
import com.velvovel.android.cactus.activity.verify.data.bean.verify.VerifyUserInfo;
import com.velvovel.android.cactus.activity.verify.data.inter.IRemoteVerifyDataSource;
import com.velvovel.android.cactus.activity.verify.presenter.inter.IVerifyPresenter;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.base.InfoCallback;
import com.velvovel.android.common.bean.userInfo.RemoteUserInfoDataSource;
import com.velvovel.android.common.bean.userInfo.bean.UserInfo;
import com.velvovel.android.common.bean.userInfo.source.IUserInfoDataSource;

import java.io.File;

public class VerifyPresenter implements IVerifyPresenter.Presenter {

    private IVerifyPresenter.View mView;
    private IRemoteVerifyDataSource mDataSource;
    private IUserInfoDataSource mUserInfoSource;

    /**
     * Registers itself with the view during construction, so the view can call back as soon as
     * this presenter exists; both data sources are created here rather than passed in.
     */
    public VerifyPresenter(IVerifyPresenter.View view) {
        mView = view;
        mView.setPresenter(this);
        mDataSource = new RemoteVerifyDataSource();
        mUserInfoSource = new RemoteUserInfoDataSource();
    }

    @Override
    public void uploadImage(String type, final File file) {
        mView.showLoading();
        mDataSource.doUploadVerifyImg(MyApplication.getUserToken(), type, MyApplication.getAppSecret(), file,
                new IRemoteVerifyDataSource.UploadVerifyImgCallback() {
                    @Override
                    public void doUploadFinish(Img img) {
                        // Success passes back the same local File the caller gave, not data from
                        // the Img response.
                        if (img.respcd.equals("0000")) {
                            mView.uploadImageSuccess(file);
                        } else {
                            mView.showError(img.respmsg);
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void doUploadNotAvailable() {
                        mView.showError("上传图片失败，请检查网络");
                        mView.hideLoading();

                    }
                }
        );
    }

    /**
     * The view checks the input before anything is sent; when checkInput fails, no loading is
     * shown and no request is made.
     */
    @Override
    public void verifyUser(String fullName, String idNumber, String email,String provCode,
                           String cityCode) {
        if (mView.checkInput()) {
            mView.showLoading();
            // The nulls fill the agency id, the four image URLs and the bank card number and
            // phone, none of which this form supplies.
            mDataSource.doRemoteVerifyUser(MyApplication.getUserToken(), null, fullName, provCode, cityCode, email,
                    null, null, null, null,
                    idNumber, null, null, MyApplication.getAppSecret(),
                    new IRemoteVerifyDataSource.VerifyUserCallback() {
                        @Override
                        public void doVerifyFinish(VerifyUserInfo info) {
                            if (info.respcd.equals("0000")) {
                                mView.showVerifySuccess();
                            } else {
                                mView.showError(info.respmsg);
                            }
                            mView.hideLoading();
                        }

                        @Override
                        public void doVerifyNotAvailable() {
                            // Unlike the other failure paths, this one hides loading before it
                            // shows the error.
                            mView.hideLoading();
                            mView.showError("实名认证失败");
                        }
                    });
        }
    }

    @Override
    public void getUserInfo() {
        // Skips the request when the view is no longer active.
        if (mView.isActive()) {
            mView.showLoading();
            mUserInfoSource.getUserInfoData(MyApplication.getUserToken(), MyApplication.getAppSecret(),
                    new InfoCallback<UserInfo>() {
                        @Override
                        public void onSuccess(UserInfo userInfo) {
                            if (userInfo.respcd.equals("0000")) {
                                // The nested user data is both shown and stored in MyApplication,
                                // so the application copy is refreshed only on a successful
                                // response.
                                mView.setVerifyUserView(userInfo.data.data);
                                MyApplication.setUserInfo(userInfo.data.data);
                            } else {
                                mView.getUserInfoError(userInfo.respmsg);
                            }
                            mView.hideLoading();
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            mView.getUserInfoError("获取用户信息失败，请检查网络");
                            mView.hideLoading();
                        }
                    });
        }
    }

    @Override
    public void start() {

    }
}
