// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served here: the
// classic load-more footer, visible while loading and once there is no more data.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsFooter extends InternalClassics implements RefreshFooter {
    public static String REFRESH_FOOTER_LOADING = "正在加载...";
    public static String REFRESH_FOOTER_NOTHING = "没有更多数据了";
    private boolean mNoMoreData;

    public ClassicsFooter(Context context) {
        super(context);
    }

    @Override
    public void onWorking(boolean working) {
        show(working ? REFRESH_FOOTER_LOADING : mNoMoreData ? REFRESH_FOOTER_NOTHING : null, working);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        onWorking(false);
        return true;
    }
}
