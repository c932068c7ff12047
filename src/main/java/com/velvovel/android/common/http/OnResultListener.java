package com.velvovel.android.common.http;

/**
 * Answer of one HttpClient request, always delivered on the main thread.
 */
public interface OnResultListener<T> {

    /** A 2xx response whose body parsed into the bodyType class. */
    void onSuccess(T result);

    /** The server answered with an HTTP error status. */
    void onError(int code, String message);

    /** The request could not be sent, or the body could not be parsed. */
    void onFailure(String message);
}
