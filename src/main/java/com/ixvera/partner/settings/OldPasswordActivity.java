/*
 * Changes the account password, asking for the current one only when the server reports that a
 * password is already set. loadSet fetches that is_set flag when the screen opens and shows or
 * hides the old-password row. The submit handler waits for that answer, validates the three fields
 * and posts them. On success it logs out, finishes activities through AppManager and routes to the
 * main and then the login screen. is_set and setLoaded are the state shared between the load
 * callback and the click handler.
 */
package com.ixvera.partner.settings;

import android.view.View;

import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseResponse;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.SettingsRequestApi;
import com.ixvera.partner.base.BaseActivity;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.settings.bean.PasswordSettingModel;
import com.ixvera.partner.settings.databinding.ActivityOldPasswordBinding;

public class OldPasswordActivity extends BaseActivity<ActivityOldPasswordBinding> {
    /**
     * Stays 0 until loadSet returns; submit is refused until setLoaded is true.
     */
    private int is_set;
    /**
     * Becomes true only in a successful loadSet response and stays false after a failure, so the
     * default is_set of 0 is never taken to mean "no password".
     */
    private boolean setLoaded;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_old_password;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle(getString(R.string.str_Change_Password));
        binding.tvModifyPasswordSubmit.setOnClickListener(this);
        loadSet();
    }
    private void loadSet(){
        ProRequest.get(mActivity).setUrl(SettingsRequestApi.getUrl("/api/m5234/65e175e3af7ac")).build()
                .postAsync(new ICallback<MyBaseResponse<PasswordSettingModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<PasswordSettingModel> data) {
                        if(data.isSucc()){
                            is_set=data.data.is_set;
                            setLoaded=true;
                            // An is_set of 1 means a current password must be entered; any other
                            // value hides the row, and submit skips that field.
                            if(is_set==1){
                                binding.llOldPwd.setVisibility(View.VISIBLE);
                                binding.viewOld.setVisibility(View.VISIBLE);
                            }else{
                                binding.llOldPwd.setVisibility(View.GONE);
                                binding.viewOld.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    @Override
    public void onClickEvent(View v) {
        if (v.getId() == R.id.tv_modify_password_submit) {
            // A tap before the flag arrives retries loadSet instead of submitting; the user must
            // tap again once it has loaded.
            if(!setLoaded){
                loadSet();
                return;
            }
            String oldPwd = binding.edtModifyOldPassword.getText().toString().trim();
            String newPwd = binding.edtModifyNewPassword.getText().toString().trim();
            String confirmPwd = binding.edtModifyPassword.getText().toString().trim();
            if(is_set==1){
                // Each empty field toasts its own hint text as the prompt, checked in screen
                // order: old, new, confirm.
                if(StringUtils.isEmpty(oldPwd)){
                    toast(binding.edtModifyOldPassword.getHint().toString());
                    return;
                }
            }
            if(StringUtils.isEmpty(newPwd)){
                toast(binding.edtModifyNewPassword.getHint().toString());
                return;
            }
            if(StringUtils.isEmpty(confirmPwd)){
                toast(binding.edtModifyPassword.getHint().toString());
                return;
            }
            // Compared after trim, so "abc " and "abc" count as matching.
            if(!newPwd.equals(confirmPwd)){
                toast("两次密码输入不一致");
                return;
            }
            ProRequest.RequestBuilder requestBuilder = ProRequest.get(mActivity).setUrl(SettingsRequestApi.getUrl("/api/m5234/5da9ab4c4c7af"));
            // security_code is sent only when is_set is 1, matching the row shown by loadSet; the
            // new and the confirm values are both sent.
            if(is_set==1){
                requestBuilder.addParam("security_code",oldPwd);
            }
            requestBuilder.addParam("password",newPwd)
                    .addParam("password_code",confirmPwd)
                    .build().postAsync(new ICallback<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse data) {
                            if(data.isSucc()){
                                toast("密码修改成功");
                                // Logout clears the session, finishAllActivity closes the open
                                // screens, and then main is routed first and login second, so
                                // login opens last.
                                AccountManger.getInstance().logout();
                                AppManager.getAppManager().finishAllActivity();
                                routeActivity("/main/main");
                                routeActivity("/login/login_one");
                            }else{
                                // A rejection shows the server's message; onFail shows nothing.
                                toast(data.msg);
                            }
                        }

                        @Override
                        public void onFail(int code, String msg) {

                        }
                    });
        }

    }

    @Override
    protected View getBindingContentView() {
        // Assigns the binding field that the click handler and the loadSet callback read.
        binding = ActivityOldPasswordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
