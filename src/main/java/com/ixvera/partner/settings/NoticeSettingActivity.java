/*
 * Shows the app's system notification permission as a switch and, while it is granted, a list of
 * notice options loaded from the server. Tapping the switch hands off to
 * NotificationsUtils.requestNotify. onResume re-reads the permission each time the screen comes
 * back, so the switch image, the list visibility and the stored preference follow whatever the
 * user changed elsewhere. Tapping a list item posts that item's aid to an update endpoint, and on
 * success the list is reloaded from the server.
 */
package com.ixvera.partner.settings;

import android.util.Log;
import android.view.View;

import com.ixvera.base.utils.SPUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.SettingsRequestApi;
import com.ixvera.partner.base.BaseActivity;
import com.ixvera.partner.base.http.MyBaseListResponse;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.utils.NotificationsUtils;
import com.ixvera.partner.settings.adapter.NoticeAdapter;
import com.ixvera.partner.settings.bean.NoticeModel;
import com.ixvera.partner.settings.databinding.ActivityNoticeSettingBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class NoticeSettingActivity extends BaseActivity<ActivityNoticeSettingBinding> {
    private NoticeAdapter noticeAdapter;
    /**
     * Preference key that receives the current permission state each time setSwitchStatus runs,
     * which is every onResume; it is public so other code can read it.
     */
    public final static String SP_KEY_NOTICE_SETTING = "sp_key_notice_setting";
    @Override
    protected void initViewsAndEvents() {
        initTitle(getString(R.string.str_Message_Notification_Settings));
        binding.ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotificationsUtils.requestNotify(NoticeSettingActivity.this);
            }
        });
        noticeAdapter = new NoticeAdapter();
        binding.recycler.setAdapter(noticeAdapter);
        noticeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the item's aid is sent; the server decides the new state, which is why a
                // success reloads the list instead of editing it locally.
                upDate(noticeAdapter.getItem(position).aid);
            }
        });
        loadData();
    }
    private void loadData(){
        ProRequest.get(mActivity).setUrl(SettingsRequestApi.getUrl("/api/m5234/65bb56aa961gf")).build()
                .postAsync(new ICallback<MyBaseListResponse<NoticeModel>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<NoticeModel> data) {
                        // An unsuccessful response leaves the current list unchanged, and onFail
                        // does nothing, so a network error shows no message.
                        if(data.isSucc()){
                            noticeAdapter.setList(data.data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
    private void upDate(String aid){
        ProRequest.get(mActivity).setUrl(SettingsRequestApi.getUrl("/api/m5234/65bb56aa95iqj"))
                .addParam("aid",aid)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if(data.isSucc()){
                            toast("设置成功");
                            loadData();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on resume rather than once at start, so that returning from the system prompt or
        // settings updates the UI.
        boolean isOpen = NotificationsUtils.isNotifyPermissionOpen(this);
        Log.e("tag", "onResume: "+isOpen );
        setSwitchStatus(isOpen);
        if(isOpen){
            binding.recycler.setVisibility(View.VISIBLE);
        }else{
            // The list is hidden, not cleared: loaded items stay in the adapter and reappear when
            // the permission is granted.
            binding.recycler.setVisibility(View.GONE);
        }
    }

    private void setSwitchStatus(boolean isOpen) {
        int ivResource;
        if (isOpen) {
            ivResource = R.mipmap.ic_switch_open;
        } else {
            ivResource = R.mipmap.ic_switch_close;
        }
        binding.ivSwitch.setImageResource(ivResource);
        SPUtils.getInstance().put(this, SP_KEY_NOTICE_SETTING, isOpen);
    }

    @Override
    public void onClickEvent(View v) {

    }
}
