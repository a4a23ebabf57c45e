package com.ixvera.partner.login.dialg;

import android.content.Context;

import com.ixvera.partner.common.dialog.SelectImagePopu;
import com.ixvera.partner.login.R;

/**
 * SelectImagePopu on the login module's layout, for the avatar.
 */
public class SelectHeardPopu extends SelectImagePopu {

    public SelectHeardPopu(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_select_heard_popu;
    }
}
