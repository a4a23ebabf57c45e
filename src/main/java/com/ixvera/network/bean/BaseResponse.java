package com.ixvera.network.bean;

import android.text.TextUtils;
import android.widget.Toast;

import com.ixvera.network.core.NetSetting;

import java.io.Serializable;

/**
 * The envelope every answer has: {"code": 1, "msg": "..."}; code 1 is success.
 */
public class BaseResponse implements Serializable {

    public int code;
    public String msg;

    public boolean isSucc() {
        return code == 1;
    }

    /**
     * @param showMsg show msg as a toast when the request did not succeed
     */
    public boolean isSucc(boolean showMsg) {
        if (!isSucc() && showMsg && !TextUtils.isEmpty(msg)) {
            Toast.makeText(NetSetting.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
        }
        return isSucc();
    }
}
