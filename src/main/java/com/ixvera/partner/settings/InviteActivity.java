/*
 * Invite screen that shows a single image. It opens on the progress view, and onReload calls
 * loadBanner, which posts a request with type 19 and loads the first returned banner's thumb into
 * ivViewImg through Glide.
 */
package com.ixvera.partner.settings;

import android.text.TextUtils;
import android.view.View;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.SettingsRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.http.MyBaseListResponse;
import com.ixvera.partner.settings.bean.BannerModel;
import com.ixvera.partner.settings.databinding.ActivityInviteBinding;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 邀请入住
 */
public class InviteActivity extends BaseStateActivity<ActivityInviteBinding> {


    @Override
    public void onClickEvent(View view) {

    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("邀请入住", Title.BLACK_TITLE);
        // The content replaces this view only after loadBanner answers, through one of the
        // showContentView calls below.
        showProgressView("");
    }

    @Override
    public void onReload() {
        loadBanner();
    }


    private void loadBanner(){
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/m5234/641e624160dd0"))
                .addParam("type", 19)
                .build()
                .postAsync(new ICallback<MyBaseListResponse<BannerModel>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<BannerModel> data) {
                        if(data.isSucc()){
                            showContentView();
                            List<BannerModel> list = data.data;
                            if(!list.isEmpty()){
                                // Only the first banner is used; the app logo stands in while the
                                // image loads and when it fails.
                                Glide.with(mActivity).load(list.get(0).thumb).placeholder(R.mipmap.ic_logo)
                                        .error(R.mipmap.ic_logo)
                                        .into(binding.ivViewImg);
                            }
                        } else {
                            // An unsuccessful response still shows the content, and the toast
                            // falls back to a fixed text when the server sends no message.
                            showContentView();
                            toast(TextUtils.isEmpty(data.msg) ? "加载失败" : data.msg);
                        }

                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // A request failure takes the same path as an unsuccessful response.
                        showContentView();
                        toast(TextUtils.isEmpty(errMsg) ? "加载失败" : errMsg);
                    }
                });
    }


}
