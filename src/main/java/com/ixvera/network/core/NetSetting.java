/*
 * Process-wide network hub held in one eagerly created instance, with one OkHttpClient, one Gson,
 * a header map and an interceptor list. enqueue adds the headers, works out the callback's model
 * type from its generic declaration and sends the request asynchronously. Once the body is read,
 * parsed and non-null, it runs the interceptors and then onSuccess on the main thread; every
 * failure goes to onFail on the main thread. init resets headers and interceptors and supplies the
 * context that getContext returns, which is null until init runs.
 */
package com.ixvera.network.core;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The network layer's settings: the HTTP client, the headers sent with every request and the
 * interceptors that see every answer.
 */
public class NetSetting {

    private static final NetSetting instance = new NetSetting();

    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();
    private final List<NetworkInterceptor> interceptors = new ArrayList<>();
    private Map<String, String> headers = new HashMap<>();
    private Application context;

    public static NetSetting getInstance() {
        return instance;
    }

    /**
     * Starts afresh: no headers, no interceptors.
     */
    public void init(Application application) {
        context = application;
        headers = new HashMap<>();
        interceptors.clear();
    }

    public Context getContext() {
        return context;
    }

    /**
     * Kept as given and read at each request.
     */
    public void setHeaders(Map<String, String> headers) {
        // The map is not copied, so later edits to it reach later requests.
        this.headers = headers;
    }

    public void addNetworkInterceptor(NetworkInterceptor interceptor) {
        interceptors.add(interceptor);
    }

    public Gson getGson() {
        return gson;
    }

    /**
     * Sends the request with the headers, parses the body into the callback's type argument and
     * hands the body to the interceptors, then to the callback, on the main thread.
     */
    public <T> void enqueue(Request.Builder request, ICallback<T> callback) {
        // Entries with null values are skipped, and header() replaces any header of the same name
        // already on the builder.
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getValue() != null) {
                request.header(header.getKey(), header.getValue());
            }
        }
        // new ICallback<T>() {...}, or a subclass of a generic class implementing it
        Type[] interfaces = callback.getClass().getGenericInterfaces();
        // The type comes from the callback class's first directly implemented interface, or else
        // from its generic superclass. An anonymous ICallback of User gives User, and a class
        // extending a generic base of User gives User.
        Type generic = interfaces.length > 0 ? interfaces[0] : callback.getClass().getGenericSuperclass();
        Type type = generic instanceof ParameterizedType
                ? ((ParameterizedType) generic).getActualTypeArguments()[0] : Object.class;
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(-1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                // try-with-resources closes the response after the body is read; its status code
                // and message are still checked below.
                try (Response r = response) {
                    body = r.body().string();
                } catch (IOException e) {
                    fail(-1, e.getMessage());
                    return;
                }
                // Any status outside 200..299 fails with the HTTP code and reason phrase, and the
                // body is not parsed.
                if (!response.isSuccessful()) {
                    fail(response.code(), response.message());
                    return;
                }
                T data;
                try {
                    data = gson.fromJson(body, type);
                } catch (RuntimeException e) {
                    fail(-1, e.getMessage());
                    return;
                }
                // Gson returns null for an empty body, which is reported as a failure instead of
                // passing null to onSuccess.
                if (data == null) {
                    fail(-1, "empty response");
                    return;
                }
                new Handler(Looper.getMainLooper()).post(() -> {
                    // Iterating a copy lets an interceptor add or remove interceptors without
                    // breaking the loop. Interceptors run before the callback and only on success.
                    for (NetworkInterceptor interceptor : new ArrayList<>(interceptors)) {
                        interceptor.interceptor(body);
                    }
                    callback.onSuccess(data);
                });
            }

            private void fail(int code, String msg) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onFail(code, msg));
            }
        });
    }
}
