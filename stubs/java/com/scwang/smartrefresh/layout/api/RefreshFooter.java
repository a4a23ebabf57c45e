// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served here.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** Shows or hides the "no more data" state; returns true when the footer shows it. */
    boolean setNoMoreData(boolean noMoreData);
}
