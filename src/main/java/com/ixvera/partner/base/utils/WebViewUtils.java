/*
 * Sets up a WebView and shows either a remote page or an HTML fragment wrapped in a page sized for
 * a phone screen.
 */
package com.ixvera.partner.base.utils;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewUtils {

    /**
     * Loads content into webView: a URL as a page, anything else as HTML text fitted to the width.
     */
    public static void webViewLoadContent(Activity activity, WebView webView, String content) {
        WebSettings settings = webView.getSettings();
        // Scripts and DOM storage are enabled before anything loads, so pages and fragments that
        // need them work.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        // A null content leaves the settings applied but loads nothing.
        if (content == null) {
            return;
        }
        // Any text that begins with "http", which includes "https", counts as a URL.
        if (content.startsWith("http")) {
            webView.loadUrl(content);
        } else {
            // The viewport tag fits the page to the device width, and the img rule scales wide
            // images down to that width.
            String html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                    + "<style>img{max-width:100%;height:auto;}</style></head><body>" + content + "</body></html>";
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }
}
