/*
 * Sends verification requests to the agency backend and reports their outcome through callbacks.
 * Each method builds a form map with the token and its own fields, signs it with SignUtil and the
 * app secret, and adds the result as "sign". It then posts through HttpClient, which parses the
 * response into a bean. Success passes that bean on; HTTP errors and transport failures both reach
 * the same not-available callback, so callers cannot tell them apart.
 */
package com.velvovel.android.cactus.activity.verify.data;

import com.velvovel.android.cactus.activity.verify.data.bean.img.Img;
import com.velvovel.android.cactus.activity.verify.data.bean.verify.VerifyUserInfo;
import com.velvovel.android.cactus.activity.verify.data.inter.IRemoteVerifyDataSource;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class RemoteVerifyDataSource implements IRemoteVerifyDataSource {
    /**
     * Submits identity details to the basic-modify endpoint; the parsed VerifyUserInfo goes to
     * doVerifyFinish whatever its respcd, so judging success is left to the caller.
     */
    @Override
    public void doRemoteVerifyUser(String userToken, String agencyId, String fullName, String provCode, String cityCode,
                                   String email, String holdingIdImgUrl, String frontIdCardImgUrl, String backIdCardImgUrl, String livingImgUrl,
                                   String idNumber, String bankCardNumber, String bankPhone, String apiSecret, VerifyUserCallback callback) {

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", userToken);
        paramsMap.put("full_name", fullName);
        paramsMap.put("id_number", idNumber);
        paramsMap.put("email", email);
        paramsMap.put("prov_code", provCode);
        paramsMap.put("city_code", cityCode);

        // The sign is computed over the map as it stands, so it must come after every field and
        // before "sign" itself is added; a field put in later would be sent unsigned.
        String sign = SignUtil.make_sign(paramsMap, apiSecret);
        paramsMap.put("sign", sign);

        // The same body type setting and response class are shared with doRemoteModifyName, which
        // posts to this same endpoint.
        HttpClient httpClient = new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/agency/basic/modify")
                .paramsMap(paramsMap)
                .bodyType(3, VerifyUserInfo.class)
                .build();

        httpClient.post(new OnResultListener<VerifyUserInfo>() {
            @Override
            public void onSuccess(VerifyUserInfo verifyUserInfo) {
                callback.doVerifyFinish(verifyUserInfo);
            }

            @Override
            public void onError(int code, String msg) {
                callback.doVerifyNotAvailable();
            }

            @Override
            public void onFailure(String msg) {
                callback.doVerifyNotAvailable();
            }
        });
    }

    /**
     * Renames the user through the same modify endpoint as doRemoteVerifyUser, sending fullName
     * under "nick_name" with only the token, so response parsing and callback handling match.
     */
    @Override
    public void doRemoteModifyName(String userToken, String fullName, String apiSecret, VerifyUserCallback callback) {

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", userToken);
        paramsMap.put("nick_name", fullName);

        String sign = SignUtil.make_sign(paramsMap, apiSecret);
        paramsMap.put("sign", sign);

        HttpClient httpClient = new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/agency/basic/modify")
                .paramsMap(paramsMap)
                .bodyType(3, VerifyUserInfo.class)
                .build();

        httpClient.post(new OnResultListener<VerifyUserInfo>() {
            @Override
            public void onSuccess(VerifyUserInfo verifyUserInfo) {
                callback.doVerifyFinish(verifyUserInfo);
            }

            @Override
            public void onError(int code, String msg) {
                callback.doVerifyNotAvailable();
            }

            @Override
            public void onFailure(String msg) {
                callback.doVerifyNotAvailable();
            }
        });
    }

    /**
     * Uploads one image as a multipart part under the "file" key; type is signed together with the
     * token, while the file part lies outside the signature.
     */
    @Override
    public void doUploadVerifyImg(String userToken, String type, String apiSecret, File imgFile, UploadVerifyImgCallback callback) {

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", userToken);
        paramsMap.put("type", type);

        String sign = SignUtil.make_sign(paramsMap, apiSecret);
        paramsMap.put("sign", sign);

        Map<String, File> fileMap = new HashMap<>();
        fileMap.put("file", imgFile);

        HttpClient httpClient = new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/agency/picture/upload")
                .uploadFileParamsMap(paramsMap, fileMap)
                .bodyType(3, Img.class)
                .build();

        // The parsed Img, respcd included, is passed on unchecked, leaving the success test to the
        // callback.
        httpClient.uploadFile(new OnResultListener<Img>() {
            @Override
            public void onSuccess(Img img) {
                callback.doUploadFinish(img);
            }

            @Override
            public void onError(int code, String msg) {
                callback.doUploadNotAvailable();
            }

            @Override
            public void onFailure(String msg) {
                callback.doUploadNotAvailable();
            }
        });
    }
}
