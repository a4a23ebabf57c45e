package com.ixvera.network.core;

/**
 * Result of a request, called on the main thread. T is the model the response body is parsed into.
 */
public interface ICallback<T> {

    void onSuccess(T data);

    /**
     * The request failed (no answer, HTTP error, unreadable body): code is the HTTP status, or -1.
     */
    void onFail(int code, String msg);
}
