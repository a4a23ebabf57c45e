/*
 * Response whose data carries a single code string, alongside the base response fields.
 */
package com.ixvera.partner.login.bean;

import com.ixvera.network.bean.BaseResponse;

public class CodeResponse extends BaseResponse {
    public CodeModel data;

    public static class CodeModel {
        public String code;
    }
}
