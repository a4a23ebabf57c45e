/*
 * Centered XPopup dialog whose content is the item_release_date_popu layout, supplied through
 * getImplLayoutId.
 */
package com.ixvera.partner.release.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixvera.partner.release.R;
import com.hdev.calendar.view.MultiCalendarView;
import com.lxj.xpopup.core.CenterPopupView;

public class ReleaseDateDialog extends CenterPopupView {


    public ReleaseDateDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_release_date_popu;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Looked up after the super call, once the popup content is in place.
        MultiCalendarView calendarView = findViewById(R.id.calendar_view);


    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

}
