// Stand-in for Umeng one-key login's UMAbstractPnsViewDelegate (com.umeng.umverify.view): the app's
// part of the auth page, which the stand-in never shows (one-key login is unavailable here).
package com.umeng.umverify.view;

import android.view.View;

public abstract class UMAbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);

    /** no auth page, so no views */
    public View findViewById(int id) {
        return null;
    }
}
