/*
 * Sends verification-code requests on behalf of a view and hands the parsed responses back to it.
 * The view passed in is also used as the Activity for every request, so callers must pass an
 * Activity that implements ICodeView. codeRequest asks the server to issue a code for a mobile
 * number and type. checkCode posts the code the user received for checking. Both requests run
 * asynchronously, and only their success handlers call the view.
 */
package com.ixvera.partner.settings.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseResponse;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.SettingsRequestApi;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.settings.bean.CodeModel;

import java.util.HashMap;
import java.util.Map;

public class CodePresenter implements ICodeImpl {

    private Activity mActivity;
    private ICodeView mView;

    public CodePresenter(ICodeView mvpView) {
        this.mView = mvpView;
        // The cast throws ClassCastException if the view is not an Activity; this Activity is the
        // context every request is built with.
        this.mActivity = (Activity) mView;
    }

    @Override
    public void codeRequest(String mobile, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("type", type);
        // Compares two fixed, different strings, so this branch is never taken and is_test is
        // always sent as 0.
        if (TextUtils.equals("release", "debug")) {
            map.put("is_test", 1);
        } else {
            map.put("is_test", 0);
        }
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/m5234/5b5bdc44796e8"))
                .addParams(map)
                .build()
                .postAsync(true, new ICallback<MyBaseResponse<CodeModel>>() {

                    @Override
                    public void onSuccess(MyBaseResponse<CodeModel> data) {
                        // The whole wrapped response goes to the view, which reads the CodeModel
                        // and any status from it.
                        mView.getCodeResponse(data);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {

                    }
                });
    }

    @Override
    public void checkCode(String mobile, String code, String type) {
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/m5234/5f6db4db8abcf"))
                .addParam("mobile", mobile)
                .addParam("code", code)
                .addParam("type", type)
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // The view may be null here, in which case the check result is dropped.
                        if (mView != null) {
                            mView.checkCodeResponse(data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {

                    }
                });
    }

}
