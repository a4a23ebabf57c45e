// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served here: what a
// header or footer view does for the layout.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshInternal {
    View getView();

    /** [0] background, [1] text colour. */
    void setPrimaryColors(int... colors);

    /** The refresh (header) or load-more (footer) has started or finished. */
    void onWorking(boolean working);
}
