package com.ixvera.partner.settings.viewp;

import android.content.Context;

import com.ixvera.partner.common.dialog.SelectImagePopu;

/**
 * Picks the report's pictures: the same sheet as SelectImagePopu.
 */
public class SelectPhotoPopu extends SelectImagePopu {

    public SelectPhotoPopu(Context context) {
        super(context);
    }
}
