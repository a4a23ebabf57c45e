/*
 * Shows six privacy switches whose on/off state comes from a server-side user config record and is
 * written back after every tap. onReload fetches the record, and setData stores it in configModel
 * and paints each switch icon. Each row's click listener flips one 0/1 flag in that shared model,
 * repaints its icon at once and calls setState, which posts all six flags together. The click
 * handlers read configModel, so they expect a successful load through setData to have happened
 * first. A failed or rejected update leads back to onReload, so the switches are redrawn from the
 * server's copy.
 */
package com.ixvera.partner.settings;

import android.view.View;
import android.widget.ImageView;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.SettingsRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.settings.bean.UserConfigModel;
import com.ixvera.partner.settings.databinding.ActivityPrivacySettingsBinding;

public class PrivacySettingsActivity extends BaseStateActivity<ActivityPrivacySettingsBinding> {

    /**
     * Holds the flags as last loaded and as changed by taps; a flag counts as on only when it
     * equals 1, and any other value counts as off.
     */
    private UserConfigModel configModel;

    @Override
    protected void initViewsAndEvents() {

        initTitle("隐私设置", Title.BLACK_TITLE);

        // The progress view stays up until a successful load in onReload calls showContentView.
        showProgressView("");
        binding.llAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle rule shared by all six rows: a flag of 1 becomes 0 and any other value
                // (0, or for example 2) becomes 1. The icon is changed before the request is sent,
                // so the switch reacts without waiting for the network.
                if (configModel.isAge == 1) {
                    setImage(binding.ivAge, 0);
                    configModel.isAge = 0;
                } else {
                    setImage(binding.ivAge, 1);
                    configModel.isAge = 1;
                }
                // Sends the complete set of flags rather than only the one tapped, so the server
                // receives the state of all six switches each time.
                setState();
            }
        });
        binding.llFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The follow row is backed by isAttention, the phone row by isSearchCell and the
                // nickname row by isSearchName, so the field names do not match the view names.
                if (configModel.isAttention == 1) {
                    setImage(binding.ivFollow, 0);
                    configModel.isAttention = 0;
                } else {
                    setImage(binding.ivFollow, 1);
                    configModel.isAttention = 1;
                }
                setState();
            }
        });
        binding.llFans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (configModel.isFans == 1) {
                    setImage(binding.ivFans, 0);
                    configModel.isFans = 0;
                } else {
                    setImage(binding.ivFans, 1);
                    configModel.isFans = 1;
                }
                setState();
            }
        });
        binding.llId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (configModel.isSearchId == 1) {
                    setImage(binding.ivId, 0);
                    configModel.isSearchId = 0;
                } else {
                    setImage(binding.ivId, 1);
                    configModel.isSearchId = 1;
                }
                setState();
            }
        });
        binding.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (configModel.isSearchCell == 1) {
                    setImage(binding.ivPhone, 0);
                    configModel.isSearchCell = 0;
                } else {
                    setImage(binding.ivPhone, 1);
                    configModel.isSearchCell = 1;
                }
                setState();
            }
        });
        binding.llNick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (configModel.isSearchName == 1) {
                    setImage(binding.ivNick, 0);
                    configModel.isSearchName = 0;
                } else {
                    setImage(binding.ivNick, 1);
                    configModel.isSearchName = 1;
                }
                setState();
            }
        });
    }

    @Override
    public void onReload() {
        // Fetches the saved config. Only a response whose isSucc is true replaces the model and
        // reveals the content; an unsuccessful body leaves the progress view and the previous
        // model as they were.
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/m5234/userExtend/getUserExtend"))
                .build()
                .getAsync(new ICallback<MyBaseResponse<UserConfigModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<UserConfigModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            setData(data.data);

                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A transport failure only shows the message and does not change which
                        // view is displayed.
                        toast(msg);
                    }
                });
    }

    /**
     * Posts every flag in one request. The icons and model already hold the new values before it
     * is sent; if the update is not accepted, the saved settings are fetched again and redrawn.
     */
    private void setState() {
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/m5234/userExtend/updateUserExtend"))
                .addParam("isAge", configModel.isAge)
                .addParam("isFans", configModel.isFans)
                .addParam("isAttention", configModel.isAttention)
                .addParam("isSearchId", configModel.isSearchId)
                .addParam("isSearchCell", configModel.isSearchCell)
                .addParam("isSearchName", configModel.isSearchName)
                .build()
                .postBodyAsync(new ICallback<MyBaseResponse>() {

                    @Override
                    public void onFail(int code, String msg) {
                        // Re-fetching undoes the toggle made in the UI, because setData replaces
                        // configModel with the server copy and repaints every icon.
                        onReload();
                    }

                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if (!data.isSucc()) {
                            onReload();
                        }
                    }
                });
    }

    /**
     * Takes the response object itself as the model instead of copying its fields, so later taps
     * change that same object.
     */
    private void setData(UserConfigModel data){
        configModel = data;

        setImage(binding.ivAge, configModel.isAge);
        setImage(binding.ivFans, configModel.isFans);
        setImage(binding.ivFollow, configModel.isAttention);
        setImage(binding.ivId, configModel.isSearchId);
        setImage(binding.ivPhone, configModel.isSearchCell);
        setImage(binding.ivNick, configModel.isSearchName);
    }

    /**
     * Exactly 1 shows the open switch; any other value, such as 0 or -1, shows the closed one.
     */
    private void setImage(ImageView imageView, int selected) {
        if (selected == 1) {
            imageView.setImageResource(R.mipmap.ic_switch_open);
        } else {
            imageView.setImageResource(R.mipmap.ic_switch_close);
        }
    }
}
