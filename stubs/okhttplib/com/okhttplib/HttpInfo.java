/*
 * Stands in for com.okhttplib.HttpInfo of the OkHttp3 wrapper okhttplib (not served by any registry
 * reachable here): one request (URL, type 1 = POST form or 2 = GET, params) and, once done, its answer.
 */
package com.okhttplib;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpInfo {
    public static final int POST = 1;
    public static final int GET = 2;

    final String url;
    final int requestType;
    final Map<String, String> params;
    private String retDetail;
    private boolean successful;

    private HttpInfo(Builder builder) {
        url = builder.url;
        requestType = builder.requestType;
        params = builder.params;
    }

    public static Builder Builder() {
        return new Builder();
    }

    void setAnswer(boolean successful, String retDetail) {
        this.successful = successful;
        this.retDetail = retDetail;
    }

    public boolean isSuccessful() {
        return successful;
    }

    /** The response body (or, after a failure, what went wrong). */
    public String getRetDetail() {
        return retDetail;
    }

    /** The response body parsed by Gson into the given type. */
    public <T> T getRetDetail(Type type) {
        return new Gson().fromJson(retDetail, type);
    }

    public static class Builder {
        private String url;
        private int requestType = POST;
        private final Map<String, String> params = new LinkedHashMap<>();

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setRequestType(int requestType) {
            this.requestType = requestType;
            return this;
        }

        public Builder addParams(Map<String, String> params) {
            if (params != null) {
                this.params.putAll(params);
            }
            return this;
        }

        public HttpInfo build() {
            return new HttpInfo(this);
        }
    }
}
