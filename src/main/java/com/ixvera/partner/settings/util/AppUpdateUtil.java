/*
 * Asks the server for the newest app version and starts a download when it is newer than the
 * installed build. getNetVersion fetches the version record and caches it in the shared singleton.
 * checkUpdate and createUpdater read that cache, so they act only after getNetVersion has
 * succeeded. The download goes through the system download service when it is enabled; otherwise
 * the URL is opened with ACTION_VIEW.
 */
package com.ixvera.partner.settings.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.ixvera.base.updater.DownloadUtils;
import com.ixvera.base.utils.CommonUtil;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.SettingsRequestApi;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.settings.util.bean.UpdateBean;

/**
 * App更新检测
 **/

public class AppUpdateUtil {

    /**
     * The last version record from the server: null until getNetVersion succeeds, and replaced on
     * each later success.
     */
    private UpdateBean mUpdate;
    public static AppUpdateUtil instance;

    /**
     * Double-checked locking creates the shared instance on the first call; once it exists, later
     * calls return it without taking the lock.
     */
    public static AppUpdateUtil getInstance() {
        if (instance == null) {
            synchronized (AppUpdateUtil.class) {
                if (instance == null) {
                    instance = new AppUpdateUtil();
                }
            }
        }
        return instance;
    }

    public void getNetVersion(Activity activity, OnVersionCallBack callBack) {
        ProRequest.get(activity)
                .setUrl(SettingsRequestApi.getUrl("/api/m5234/version/getNewVersion"))
                .addParam("type", "1")
                .build()
                .getAsync(new ICallback<MyBaseResponse<UpdateBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<UpdateBean> data) {
                        // An empty or missing payload leaves both the cache and the callback
                        // untouched.
                        if (data == null || data.data == null) {
                            return;
                        }
                        //数据解析赋值
                        mUpdate = data.data;
                        if (callBack != null) {
                            // Compares integer version codes. An installed 12 against a server 13
                            // gives isVisible true; 13 against 13 gives false.
                            if (CommonUtil.getVersionCode(activity) < mUpdate.version) {
                                callBack.version(mUpdate.name, true, mUpdate.content);
                            } else {
                                callBack.version(mUpdate.name, false, mUpdate.content);
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {

                    }
                });
    }

    /**
     * 版本更新接口
     */
    public interface OnVersionCallBack {
        void version(String versionName, boolean isVisible, String content);
    }

    /**
     * App更新，下载更新
     */
    public void checkUpdate(Activity activity, OnCheckListener checkListener) {
        // With no cached record, the listener is told no update is needed. When an update is
        // needed, the listener is not called and the download starts instead.
        if (mUpdate != null) {
            if (CommonUtil.getVersionCode(activity) < mUpdate.version) {
                createUpdater(activity);
            } else {
                checkListener.check(false);
            }
        } else {
            checkListener.check(false);
        }
    }

    public void createUpdater(Context context) {
        // Returns silently when no version record has been fetched yet.
        if (mUpdate == null) {
            return;
        }
        // Uses the system download service when it is enabled. Otherwise the download URL is
        // handed to whichever app handles ACTION_VIEW for it, such as a browser.
        if (isDownloadManagerAvailable(context)) {
            new DownloadUtils(context, mUpdate.url, mUpdate.name);
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(mUpdate.url);
            intent.setData(content_url);
            context.startActivity(intent);
        }
    }

    /**
     * 是否开启downloadManager功能
     */
    public boolean isDownloadManagerAvailable(Context context) {
        try {
            // Returns false below Gingerbread, and also when the lookup throws;
            // getApplicationEnabledSetting throws if the download provider package is not
            // installed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                int state = context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
                // Any of the three disabled states counts as unavailable; the enabled and default
                // states count as available.
                if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED ||
                        state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER ||
                        state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
                    return false;
                }
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }


    public interface OnCheckListener {
        void check(boolean isNeedUpdate);
    }

}
