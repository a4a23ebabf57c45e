/*
 * Fluent HTTP request wrapper. RequestBuilder collects a URL, parameters and upload file lists,
 * and the built ProRequest encodes them as a form POST, a query GET, a multipart upload or a JSON
 * POST. Each of these hands the OkHttp request to NetSetting, which sends it and parses the answer
 * for the callback. ProRequest keeps the builder itself, so changes to the builder after build()
 * show up in later sends.
 */
package com.ixvera.network;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.ixvera.network.core.ICallback;
import com.ixvera.network.core.NetSetting;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * One request: ProRequest.get(context).setUrl(url).addParam(key, value).build().postAsync(callback).
 * POST params go as form fields, GET params in the query string.
 */
public class ProRequest {

    /**
     * Shared with the builder, not copied.
     */
    private final RequestBuilder builder;

    private ProRequest(RequestBuilder builder) {
        this.builder = builder;
    }

    /**
     * The context is the caller's; the request does not need it.
     */
    public static RequestBuilder get(Context context) {
        return new RequestBuilder();
    }

    public <T> void postAsync(ICallback<T> callback) {
        // Each value goes through String.valueOf, and fields keep the order in which their keys
        // were first added.
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> param : builder.params.entrySet()) {
            form.add(param.getKey(), String.valueOf(param.getValue()));
        }
        send(new Request.Builder().url(builder.url).post(form.build()), callback);
    }

    /**
     * The flag's meaning is not visible from its callers; the request is the same as postAsync.
     */
    public <T> void postAsync(boolean flag, ICallback<T> callback) {
        postAsync(callback);
    }

    public <T> void getAsync(ICallback<T> callback) {
        // Parameters are appended to any query already in the URL and do not replace it.
        HttpUrl.Builder url = HttpUrl.get(builder.url).newBuilder();
        for (Map.Entry<String, Object> param : builder.params.entrySet()) {
            url.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
        }
        send(new Request.Builder().url(url.build()), callback);
    }

    /**
     * Multipart: the params, then each file of upLoadImages under its key.
     */
    public <T> void uploadFiles(ICallback<T> callback) {
        // MultipartBody.FORM gives multipart/form-data. Plain params come first, then files
        // grouped by key; since files is a HashMap, the order of the keys is not fixed.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> param : builder.params.entrySet()) {
            body.addFormDataPart(param.getKey(), String.valueOf(param.getValue()));
        }
        for (Map.Entry<String, List<String>> files : builder.files.entrySet()) {
            for (String path : files.getValue()) {
                // A content uri is read through the ContentResolver of NetSetting's context, so
                // NetSetting.init must have run first.
                if (path.startsWith("content://")) {
                    // a photo picked on Android 10+ comes as its content uri
                    Uri uri = Uri.parse(path);
                    ContentResolver resolver = NetSetting.getInstance().getContext().getContentResolver();
                    try (Cursor c = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
                         InputStream in = resolver.openInputStream(uri)) {
                        // The part's file name comes from the provider's display name column, or
                        // else from the uri's last path segment.
                        String name = c != null && c.moveToFirst() ? c.getString(c.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)) : uri.getLastPathSegment();
                        // The whole stream is read into memory, and the MIME type is whatever the
                        // resolver reports for the uri.
                        body.addFormDataPart(files.getKey(), name, RequestBody.create(in.readAllBytes(), MediaType.get(resolver.getType(uri))));
                    } catch (IOException | RuntimeException e) {
                        // Any read or lookup failure stops the whole upload: the callback gets -1
                        // and the message directly from here, and nothing is sent.
                        callback.onFail(-1, e.getMessage());
                        return;
                    }
                    continue;
                }
                File file = new File(path);
                // The type is guessed from the file name's extension, so photo.png gives
                // image/png; unknown extensions fall back to application/octet-stream.
                String type = URLConnection.guessContentTypeFromName(file.getName());
                body.addFormDataPart(files.getKey(), file.getName(), RequestBody.create(file,
                        MediaType.get(type == null ? "application/octet-stream" : type)));
            }
        }
        send(new Request.Builder().url(builder.url).post(body.build()), callback);
    }

    /**
     * The params as one JSON object.
     */
    public <T> void postBodyAsync(ICallback<T> callback) {
        // Unlike the other encodings, values keep their JSON types here: Gson writes numbers as
        // numbers and objects as nested JSON.
        String json = NetSetting.getInstance().getGson().toJson(builder.params);
        send(new Request.Builder().url(builder.url)
                .post(RequestBody.create(json, MediaType.get("application/json; charset=utf-8"))), callback);
    }

    private <T> void send(Request.Builder request, ICallback<T> callback) {
        NetSetting.getInstance().enqueue(request, callback);
    }

    public static class RequestBuilder {
        private String url;
        /**
         * LinkedHashMap: a repeated key overwrites the value but keeps its first position.
         */
        private final Map<String, Object> params = new LinkedHashMap<>();
        /**
         * Maps a form field name to a list of paths; upLoadImages replaces the whole list when a
         * key repeats.
         */
        private final Map<String, List<String>> files = new HashMap<>();

        public RequestBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * A null value is left out.
         */
        public RequestBuilder addParam(String key, Object value) {
            if (value != null) {
                params.put(key, value);
            }
            return this;
        }

        public RequestBuilder addParams(Map<String, ?> map) {
            // The map must be non-null, and addParam skips its null values.
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                addParam(entry.getKey(), entry.getValue());
            }
            return this;
        }

        public RequestBuilder upLoadImages(Map<String, List<String>> files) {
            this.files.putAll(files);
            return this;
        }

        public ProRequest build() {
            return new ProRequest(this);
        }
    }
}
