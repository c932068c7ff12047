/*
 * Runs the profile screen's two server calls, avatar upload and nickname change, through a
 * RemoteVerifyDataSource. Each call sends the token and app secret from MyApplication. Each call
 * first shows the view's loading dialog; its callback then reports success when the response code
 * equals "0000", or else shows the server's message. The loading dialog is hidden on every
 * callback path, including the not-available one, where a fixed error text is shown instead.
 */
package com.velvovel.android.cactus.activity.profile.presenter;

import com.velvovel.android.cactus.activity.profile.presenter.inter.IProfilePresenter;
import com.velvovel.android.cactus.activity.verify.data.RemoteVerifyDataSource;
import com.velvovel.android.cactus.activity.verify.data.bean.img.Img;
import com.velvovel.android.cactus.activity.verify.data.bean.verify.VerifyUserInfo;
import com.velvovel.android.cactus.activity.verify.data.inter.IRemoteVerifyDataSource;
import com.velvovel.android.cactus.app.MyApplication;

import java.io.File;

public class ProfilePresenter implements IProfilePresenter.Presenter {

    private IProfilePresenter.View mView;
    /**
     * Each presenter creates its own data source, and both calls go through it.
     */
    private IRemoteVerifyDataSource mDataSource = new RemoteVerifyDataSource();

    public ProfilePresenter(IProfilePresenter.View mView) {
        this.mView = mView;
        // Registers itself with the view. In ProfileView this reassigns mPresenter to the same
        // object that was just built.
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void uploadAvatar(String type, File file) {
        mView.showLoading();
        mDataSource.doUploadVerifyImg(MyApplication.getUserToken(), type, MyApplication.getAppSecret(), file, new IRemoteVerifyDataSource.UploadVerifyImgCallback() {
            @Override
            public void doUploadFinish(Img img) {
                // respcd must be non-null here, because equals is called on it. For example,
                // respcd "0000" uploads fine, while any other code such as "1001" shows respmsg.
                if (img.respcd.equals("0000")) {
                    // The view receives the same local file that was uploaded, not anything taken
                    // from the response.
                    mView.uploadAvatarSuccess(file);
                } else {
                    mView.showError(img.respmsg);
                }
                // This runs after either branch, so the dialog closes whatever the code was.
                mView.hideLoading();
            }

            @Override
            public void doUploadNotAvailable() {
                mView.showError("上传头像失败！");
                mView.hideLoading();
            }
        });
    }

    @Override
    public void modifyUserName(String name) {
        mView.showLoading();
        mDataSource.doRemoteModifyName(MyApplication.getUserToken(), name, MyApplication.getAppSecret(), new IRemoteVerifyDataSource.VerifyUserCallback() {
            @Override
            public void doVerifyFinish(VerifyUserInfo info) {
                // This follows the same "0000" rule as the upload. On success the view gets the
                // name that was requested, not a value from the server.
                if (info.respcd.equals("0000")) {
                    mView.modifyUserNameSuccess(name);
                } else {
                    mView.showError(info.respmsg);
                }
                mView.hideLoading();
            }

            @Override
            public void doVerifyNotAvailable() {
                mView.showError("修改昵称失败！");
                mView.hideLoading();
            }
        });
    }
}
