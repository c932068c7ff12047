/*
 * Three server calls that each take the user token and the api secret: the real-name submission, a
 * name change and an image upload. The first two report to VerifyUserCallback and the upload to
 * UploadVerifyImgCallback, each with a finish method and a not-available method.
 */
package com.velvovel.android.cactus.activity.verify.data.inter;

import com.velvovel.android.cactus.activity.verify.data.bean.img.Img;
import com.velvovel.android.cactus.activity.verify.data.bean.verify.VerifyUserInfo;

import java.io.File;

/**
 * Real-name submit, nickname change and certificate/avatar upload.
 */
public interface IRemoteVerifyDataSource {

    void doRemoteVerifyUser(String userToken, String agencyId, String fullName, String provCode, String cityCode,
                            String email, String holdingIdImgUrl, String frontIdCardImgUrl, String backIdCardImgUrl, String livingImgUrl,
                            String idNumber, String bankCardNumber, String bankPhone, String apiSecret, VerifyUserCallback callback);

    void doRemoteModifyName(String userToken, String fullName, String apiSecret, VerifyUserCallback callback);

    /**
     * The file is sent together with a type string, and the reply arrives as an Img through
     * doUploadFinish.
     */
    void doUploadVerifyImg(String userToken, String type, String apiSecret, File imgFile, UploadVerifyImgCallback callback);

    interface VerifyUserCallback {
        void doVerifyFinish(VerifyUserInfo info);

        void doVerifyNotAvailable();
    }

    interface UploadVerifyImgCallback {
        void doUploadFinish(Img img);

        void doUploadNotAvailable();
    }
}
