/*
 * Sends a JSON body in one blocking POST and reads the whole reply as UTF-8 text.
 */
package com.ixvera.partner.login.uitls;

import android.util.Log;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpUtil {

    /**
     * POSTs body as JSON and returns the answer's text; null when the request fails.
     */
    public static String postRequest(String url, JSONObject body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            // Connect and read each wait up to 10 seconds; exceeding either raises an IOException
            // and so yields null.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            // Closing the output stream finishes writing the body before the reply is read.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // For an error status such as 404 or 500, getInputStream throws an IOException, so
            // error replies also yield null rather than their text.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream result = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                // Reads in 4096-byte chunks until read returns -1, keeping only the n bytes filled
                // on each pass.
                while ((n = in.read(buffer)) != -1) {
                    result.write(buffer, 0, n);
                }
                return result.toString("UTF-8");
            }
        } catch (IOException e) {
            Log.e("HttpUtil", "POST " + url + " failed", e);
            return null;
        } finally {
            // Runs on every exit path, including after a successful return and after a caught
            // failure.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
