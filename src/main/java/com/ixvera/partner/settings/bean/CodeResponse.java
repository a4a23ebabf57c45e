/*
 * Adds a data payload to the fields BaseResponse supplies.
 */
package com.ixvera.partner.settings.bean;

import com.ixvera.network.bean.BaseResponse;

import java.io.Serializable;

public class CodeResponse extends BaseResponse {

    public CodeData data;

    /**
     * A non-static inner class, so each instance needs an enclosing CodeResponse instance.
     */
    public class CodeData implements Serializable {

        public String code;

    }

}
