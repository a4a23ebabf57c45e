/*
 * Callbacks a view implements to receive the code-request result and the code-check result;
 * CodePresenter calls them from its success handlers.
 */
package com.ixvera.partner.settings.presenter;

import com.ixvera.network.bean.BaseResponse;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.settings.bean.CodeModel;

public interface ICodeView {

    /**
     * 获取验证码回调
     */
    void getCodeResponse(MyBaseResponse<CodeModel> data);

    /**
     * 验证码验证回调
     */
    void checkCodeResponse(BaseResponse data);

}
