/*
 * Retrofit interface whose methods each take a full URL per call and return the raw ResponseBody,
 * leaving parsing to callers.
 */
package com.velvovel.android.common.http;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    @GET
    Call<ResponseBody> executeGet(@Url String url);

    /**
     * Each map entry is sent as one form-encoded field.
     */
    @FormUrlEncoded
    @POST
    Call<ResponseBody> executePost(@Url String url, @FieldMap Map<String, String> maps);


    /**
     * Each map entry becomes one multipart part.
     */
    @Multipart
    @POST
    Call<ResponseBody> uploadFile(@Url String url, @PartMap() Map<String, RequestBody> params);

    /**
     * With Streaming the body is not buffered in memory, so the caller must read and close it.
     */
    @Streaming//防止系统吃掉大文件
    @GET
    Call<ResponseBody> download(@Url String url, @HeaderMap Map<String, String> options);

}
