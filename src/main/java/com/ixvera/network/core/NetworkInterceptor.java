package com.ixvera.network.core;

/**
 * Sees the raw body of every answer, on the main thread, before its callback.
 */
public interface NetworkInterceptor {

    void interceptor(String data);
}
