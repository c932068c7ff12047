package com.velvovel.android.common.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Sends one request through Retrofit and the ApiService, parses the JSON body with Gson into the
 * bodyType class and answers on the main thread.
 * <p>
 * When the Java system property {@value #SERVER_PROPERTY} is set (e.g. "http://127.0.0.1:43210"),
 * it replaces the scheme, host and port of every baseUrl; the path is kept. It is read for each
 * request.
 */
public class HttpClient<T> {

    public static final String SERVER_PROPERTY = "cactus.server";

    private static ApiService sApiService;

    private final Builder<T> mBuilder;

    private HttpClient(Builder<T> builder) {
        mBuilder = builder;
    }

    /** GET with the params in the query string. */
    public void get(OnResultListener<T> listener) {
        HttpUrl.Builder url = HttpUrl.get(requestUrl()).newBuilder();
        if (mBuilder.params != null) {
            for (Map.Entry<String, String> entry : mBuilder.params.entrySet()) {
                url.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        enqueue(api().executeGet(url.build().toString()), listener);
    }

    /** POST with the params as a form. */
    public void post(OnResultListener<T> listener) {
        Map<String, String> params = mBuilder.params != null ? mBuilder.params : new HashMap<>();
        enqueue(api().executePost(requestUrl(), params), listener);
    }

    /** Multipart POST: each param as a text part, each file as a file part under its key. */
    public void uploadFile(OnResultListener<T> listener) {
        Map<String, RequestBody> parts = new HashMap<>();
        if (mBuilder.params != null) {
            for (Map.Entry<String, String> entry : mBuilder.params.entrySet()) {
                parts.put(entry.getKey(), RequestBody.create(MediaType.parse("text/plain"), entry.getValue()));
            }
        }
        if (mBuilder.files != null) {
            for (Map.Entry<String, File> entry : mBuilder.files.entrySet()) {
                File file = entry.getValue();
                // Retrofit writes the key into Content-Disposition as name="<key>", so the file
                // name rides along in the key.
                parts.put(entry.getKey() + "\"; filename=\"" + file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
            }
        }
        enqueue(api().uploadFile(requestUrl(), parts), listener);
    }

    private String requestUrl() {
        String base = mBuilder.baseUrl;
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null && !server.isEmpty()) {
            HttpUrl host = HttpUrl.get(server);
            base = HttpUrl.get(base).newBuilder()
                    .scheme(host.scheme()).host(host.host()).port(host.port())
                    .build().toString();
        }
        String url = mBuilder.url == null ? "" : mBuilder.url;
        while (base.endsWith("/")) base = base.substring(0, base.length() - 1);
        while (url.startsWith("/")) url = url.substring(1);
        return base + "/" + url;
    }

    private void enqueue(Call<ResponseBody> call, OnResultListener<T> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful()) {
                    main.post(() -> listener.onError(response.code(), response.message()));
                    return;
                }
                T result;
                try {
                    result = new Gson().fromJson(response.body().string(), mBuilder.bodyClass);
                } catch (Exception e) {
                    main.post(() -> listener.onFailure(String.valueOf(e.getMessage())));
                    return;
                }
                if (result == null) {
                    main.post(() -> listener.onFailure("empty response"));
                } else {
                    main.post(() -> listener.onSuccess(result));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                main.post(() -> listener.onFailure(String.valueOf(t.getMessage())));
            }
        });
    }

    private static synchronized ApiService api() {
        if (sApiService == null) {
            // Every call passes a full URL through @Url, so this base URL is never used.
            sApiService = new Retrofit.Builder()
                    .baseUrl("http://localhost/")
                    .build()
                    .create(ApiService.class);
        }
        return sApiService;
    }

    public static class Builder<T> {
        private String baseUrl;
        private String url;
        private Class<T> bodyClass;
        private Map<String, String> params;
        private Map<String, File> files;

        public Builder<T> baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder<T> url(String url) {
            this.url = url;
            return this;
        }

        /**
         * @param dataType a {@link DataType}; the body is JSON parsed into clazz
         */
        public Builder<T> bodyType(int dataType, Class<T> clazz) {
            this.bodyClass = clazz;
            return this;
        }

        public Builder<T> paramsMap(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public Builder<T> uploadFileParamsMap(Map<String, String> params, Map<String, File> files) {
            this.params = params;
            this.files = files;
            return this;
        }

        public HttpClient<T> build() {
            return new HttpClient<>(this);
        }
    }
}
