/*
 * Shows the About screen. On setup it sets the title, writes the installed version name into a
 * text line, then requests the about content. On success it shows the returned logo as a rounded
 * image and the returned text. A failure to read the version is printed and skipped, so the
 * content request still runs. A failed or empty content reply leaves the views as laid out.
 */
package com.ixvera.partner.settings;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.SettingsRequestApi;
import com.ixvera.partner.base.BaseActivity;
import com.ixvera.partner.settings.bean.AboutUsBean;
import com.ixvera.partner.settings.databinding.ActivityAboutUsBinding;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {

    @Override
    protected void initViewsAndEvents() {
        initTitle(getString(R.string.str_About_us));
        try {
            // The version string is formatted into the current-version resource text, so the
            // layout never shows the raw name alone.
            binding.tvShowEdition.setText(getString(R.string.str_current_version,getVersionName()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        getAboutContent();
    }

    @Override
    public void onClickEvent(View view) {

    }

    public void getAboutContent() {
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/m5234/60d9aaf19f356"))
                .build()
                .postAsync(new ICallback<AboutUsBean>() {
                    @Override
                    public void onSuccess(AboutUsBean data) {
                        // A successful reply with no data body leaves both the logo and the text
                        // untouched.
                        if (data.data != null) {
                            ImageLoader.displayRound(AboutUsActivity.this, binding.ivLogo, data.data.getLogo(), 12);
                            binding.tvContent.setText(data.data.getContent());
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                    }
                });
    }
    /**
     * 获取版本号
     *
     * @return 当前版本号
     */
    private String getVersionName() throws Exception {
        //获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        //getPackageName()是你当前类的包名
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(),0);
        // versionName comes from this app's own package, looked up with no extra flags.
        return packInfo.versionName;
    }

}
