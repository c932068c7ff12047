/*
 * Stands in for com.okhttplib.OkHttpUtil of the OkHttp3 wrapper okhttplib (not served by any registry
 * reachable here): hands each HttpInfo on to OkHttp 3 - GET with the params in the query string, POST
 * with them as a form - and fills in its answer. Like common.http.HttpClient, when the Java system
 * property "cactus.server" is set (e.g. "http://127.0.0.1:43210") it replaces the scheme, host and port
 * of the URL, keeping path and query; unset, the URL stands. doAsync answers on the main thread.
 */
package com.okhttplib;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.okhttplib.callback.Callback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtil {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private OkHttpUtil() {
    }

    /** The request tag the original uses to cancel a screen's requests is not needed here. */
    public static OkHttpUtil getDefault(Object requestTag) {
        return new OkHttpUtil();
    }

    /** Runs the request on the calling thread and returns the same info with its answer. */
    public HttpInfo doSync(HttpInfo info) {
        try (Response response = CLIENT.newCall(request(info)).execute()) {
            info.setAnswer(response.isSuccessful(), response.body() == null ? "" : response.body().string());
        } catch (IOException | RuntimeException e) {
            info.setAnswer(false, String.valueOf(e.getMessage()));
        }
        return info;
    }

    /** Runs the request in the background and answers through the callback on the main thread. */
    public void doAsync(final HttpInfo info, final Callback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        Request request;
        try {
            request = request(info);
        } catch (RuntimeException e) {
            info.setAnswer(false, String.valueOf(e.getMessage()));
            main.post(() -> answer(info, callback));
            return;
        }
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                info.setAnswer(false, String.valueOf(e.getMessage()));
                main.post(() -> answer(info, callback));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    info.setAnswer(r.isSuccessful(), r.body() == null ? "" : r.body().string());
                } catch (IOException e) {
                    info.setAnswer(false, String.valueOf(e.getMessage()));
                }
                main.post(() -> answer(info, callback));
            }
        });
    }

    private static void answer(HttpInfo info, Callback callback) {
        try {
            if (info.isSuccessful()) {
                callback.onSuccess(info);
            } else {
                callback.onFailure(info);
            }
        } catch (IOException e) {
            Log.w("OkHttpUtil", e);
        }
    }

    private static Request request(HttpInfo info) {
        HttpUrl url = HttpUrl.get(info.url);
        String server = System.getProperty("cactus.server");
        if (server != null && !server.isEmpty()) {
            HttpUrl host = HttpUrl.get(server);
            url = url.newBuilder().scheme(host.scheme()).host(host.host()).port(host.port()).build();
        }
        if (info.requestType == HttpInfo.GET) {
            HttpUrl.Builder builder = url.newBuilder();
            for (Map.Entry<String, String> param : info.params.entrySet()) {
                builder.addQueryParameter(param.getKey(), param.getValue());
            }
            return new Request.Builder().url(builder.build()).get().build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : info.params.entrySet()) {
            if (param.getValue() != null) {
                form.add(param.getKey(), param.getValue());
            }
        }
        return new Request.Builder().url(url).post(form.build()).build();
    }
}
