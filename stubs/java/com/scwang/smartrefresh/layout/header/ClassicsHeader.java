// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served here: the
// classic refresh header, visible while a refresh runs.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsHeader extends InternalClassics implements RefreshHeader {
    public static String REFRESH_HEADER_REFRESHING = "正在刷新...";

    public ClassicsHeader(Context context) {
        super(context);
    }

    @Override
    public void onWorking(boolean working) {
        show(working ? REFRESH_HEADER_REFRESHING : null, working);
    }
}
