/*
 * Shows a page in a WebView, either a URL or a piece of HTML text. The title and the content come
 * from intent extras, and a TreatyBean extra overrides both. The first load goes through
 * WebViewUtils, while reLoadUrl goes through synCookies, which saves the link's cookies, clears
 * the store, writes them back and then loads the link. Both the back image and the system back key
 * step back through the WebView history before closing the screen. The nested client sends alipays
 * scheme links and other non-http links to outside apps, keeps http and https links in the view,
 * and resizes images once each page has finished.
 */
package com.ixvera.partner.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.ixvera.partner.base.bean.TreatyBean;
import com.ixvera.partner.base.utils.WebViewUtils;

import java.util.HashMap;
import java.util.Map;

public class WebViewActivity extends BaseActivity {

    private ImageView imgBack;
    private WebView webView;
    private WebSettings webSettings;
    private CustomWebViewClient webClient;
    private JSObject jsObject;
    private String link;
    private String strTitle;
    private Map<String, String> cookieMap;
    private TreatyBean mLinkData;
    private MyHandler mHandler = new MyHandler();

    @Override
    protected void getIntentData(Intent intent) {

        // The intent parameter is not used; the extras are read from getIntent(), and title and
        // link stay null when the extras are absent.
        strTitle = getIntent().getStringExtra("title");
        link = getIntent().getStringExtra("link");
        mLinkData = (TreatyBean) getIntent().getSerializableExtra("TreatyBean");
        // When a TreatyBean is present, its name and content replace both extras, and the content
        // may be HTML rather than a URL.
        if (mLinkData != null) {
            strTitle = mLinkData.getName();
            link = mLinkData.getContent();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initViewsAndEvents() {

        imgBack = findViewById(R.id.img_back);
        webView = findViewById(R.id.web_view);
        // The settings are cached here because synCookies later changes the text zoom on this same
        // object.
        webSettings = webView.getSettings();

        initTitle(strTitle);

        // With a transparent background, the layout behind the WebView shows through wherever the
        // page paints no background of its own.
        webView.setBackgroundColor(Color.TRANSPARENT);/*透明背景*/

        // The initial load goes through the helper and does not take the cookie rewrite path; link
        // may still be null at this point.
        WebViewUtils.webViewLoadContent(mActivity, webView, link);

    }

    public void reLoadUrl() {
        // This does nothing when link is null or empty, because synCookies returns early in that
        // case.
        synCookies(link);
    }

    private void openByExternalExplorer(String link) {

        Intent explorerIntent = new Intent();
        explorerIntent.setAction(Intent.ACTION_VIEW);
        explorerIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        explorerIntent.setData(Uri.parse(link));
        startActivity(explorerIntent);
    }

    /**
     * 调整图片大小和自适应
     */
    private void imgReset() {

        // webView is set to null in onDestroy, so a page callback that arrives late returns here
        // instead of throwing.
        if (webView == null) {
            return;
        }

        // The injected script caps every img at its container's width and sets its height to auto,
        // so each image keeps its aspect ratio.
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];    " +
                "img.style.maxWidth = '100%';img.style.height='auto';" +
                "}" +
                "})()");
    }

    public static boolean checkAliPayInstalled(Context context) {

        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
        // The result is true when some installed activity can handle a VIEW intent for this scheme
        // URI.
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    private class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


    }

    @Override
    public void onClickEvent(View v) {

        if (v.getId() == R.id.img_back) {

            // The back image goes to the previous WebView page first and finishes the activity
            // only when there is no history left.
            if (webView.canGoBack()) {

                webView.goBack();

            } else {

                finish();
            }
        }
    }

    /**
     * 刷新 WebView cookie
     */
    public void synCookies(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            // Each call replaces the shared cookieMap field, which the asynchronous callback below
            // reads later.
            cookieMap = new HashMap<String, String>();

            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);

            // 读取原Cookie以存储
            cookieMap = getCookieMap(cookieMap, cookieManager.getCookie(url));

            // On API 21 and above the cookie removal is asynchronous, so the cookies are written
            // back and the page loaded inside the removeAllCookies callback, after the store is
            // empty. Writing them earlier could let the removal delete them again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // 异步移除所有cookies，在回调中重新写入并加载
                cookieManager.removeSessionCookies(value -> {

                });
                cookieManager.removeAllCookies(aBoolean -> {
                    // Cookies are written back only for this url, as bare name=value pairs, so
                    // attributes such as path or expiry are not carried over.
                    for (Map.Entry<String, String> entry : cookieMap.entrySet()) {
                        cookieManager.setCookie(url, entry.getKey() + "=" + entry.getValue());
                    }
                    // flush writes the restored cookies to persistent storage before the page is
                    // loaded.
                    cookieManager.flush();
                    if (webView != null) {
                        if (url.startsWith("http")) { // 加载网络数据时 , 不需要设置字体大小
                            webView.loadUrl(url);
                        } else { // 加载富文本时,需要指定text大小
                            // A text zoom of 200 doubles the font size, and the setting stays on
                            // this WebView for any later loads.
                            webSettings.setTextZoom(200);
                            // With a null base URL the string itself is rendered as an HTML
                            // document.
                            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
                        }
                    }
                });
            } else {
                // Below API 21 the removal is synchronous, and the sync manager must exist before
                // sync() is called further down.
                CookieSyncManager.createInstance(this);
                // 清除cookie
                cookieManager.removeSessionCookie();
                cookieManager.removeAllCookie();
                // These sleeps block the calling thread, 300 ms after clearing and 200 ms after
                // writing, before the sync runs.
                Thread.sleep(300);

                for (Map.Entry<String, String> entry : cookieMap.entrySet()) {
                    cookieManager.setCookie(url, entry.getKey() + "=" + entry.getValue());
                }
                Thread.sleep(200);
                CookieSyncManager.getInstance().sync();

                if (webView != null) {
                    if (url.startsWith("http")) { // 加载网络数据时 , 不需要设置字体大小
                        webView.loadUrl(url);
                    } else { // 加载富文本时,需要指定text大小
                        webSettings.setTextZoom(200);
                        webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
                    }
                }
            }


        } catch (Exception e) {
            // Any failure, including an interrupted sleep, is printed, and in that case the page
            // is not loaded.
            e.printStackTrace();
        }
    }

    /**
     * Splits on ";" and then on the first "=" of each part, trimming both sides; for example "a=1;
     * b=x=y" gives a→1 and b→x=y. A later duplicate key overwrites an earlier one. If a part has
     * no "=", indexOf returns -1 and substring throws; the catch then returns the entries parsed
     * so far.
     */
    public Map<String, String> getCookieMap(Map<String, String> cookieMap, String cookieStr) {
        try {
            // 解析"key=value;key=value"形式的Cookie
            if (!TextUtils.isEmpty(cookieStr)) {

                String[] temps = cookieStr.split(";");
                for (String cook : temps) {

                    int index = cook.indexOf("=");
                    String key = cook.substring(0, index);
                    String value = cook.substring(index + 1);
                    cookieMap.put(key.trim(), value.trim());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return cookieMap;
    }

    /**
     * 供H5调用的js接口
     */
    class JSObject {

        @JavascriptInterface
        public void onClickAction() {
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown clears the content and history, detaches the view from its parent, then
        // destroys it. Setting the field to null lets the null checks in imgReset and synCookies
        // skip any callbacks that arrive after this point.
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();//返回上个页面
            return;
        }
        finish();//退出H5界面
    }

    class CustomWebViewClient extends WebViewClient {
        /**
         * Runs after each page finishes loading, so every new page gets the image-width
         * adjustment.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            imgReset();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The match is a substring test anywhere in the URL; when no app handles the scheme,
            // the link is silently dropped.
            if (url.contains("alipays://platformapi")) {//检测是否跳转至支付宝
                if (checkAliPayInstalled(WebViewActivity.this)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
            } else if (!url.startsWith("http")) {
                try {
                    //非http请求处理
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    WebViewActivity.this.startActivity(intent);//启动新的Activity
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                //http请求，在当前webView中加载
                webView.loadUrl(url);
            }
            // Returning true stops the WebView from loading the URL by itself, so http links load
            // only through the explicit loadUrl call above.
            return true;
        }
    }

    @Override
    protected View getBindingContentView() {
        return null;
    }
}
