// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served here (only the
// 2.x kernel is, in another package with another API). A vertical LinearLayout: header, the content
// from XML, footer. Refresh starts on autoRefresh() or a pull down at the top of the content;
// load-more on autoLoadMore(), a pull up at its end, or when its RecyclerView/NestedScrollView is
// scrolled down to the end. Either calls the app's listener (posted to the main looper) and lasts
// until finishRefresh()/finishLoadMore(); "no more data" stops load-more until it is cleared.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private View mScrollTarget;
    private int[] mPrimaryColors;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mNoMoreData;
    private boolean mRefreshing;
    private boolean mLoading;
    private float mTouchY;
    private int mPulling; // 1 down (refresh), -1 up (load-more), 0 none

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(@NonNull DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter) {
                mRefreshFooter = (RefreshFooter) child;
            } else if (content == null) {
                content = child;
            }
        }
        if (mRefreshHeader == null) {
            mRefreshHeader = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(getContext(), this)
                    : new ClassicsHeader(getContext());
            addView(mRefreshHeader.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mRefreshFooter == null) {
            mRefreshFooter = sFooterCreator != null ? sFooterCreator.createRefreshFooter(getContext(), this)
                    : new ClassicsFooter(getContext());
            addView(mRefreshFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mPrimaryColors != null) {
            mRefreshHeader.setPrimaryColors(mPrimaryColors);
            mRefreshFooter.setPrimaryColors(mPrimaryColors);
        }
        if (content != null) {
            // the content takes the height that header and footer leave
            LayoutParams lp = (LayoutParams) content.getLayoutParams();
            lp.height = 0;
            lp.weight = 1;
            content.setLayoutParams(lp);
            mScrollTarget = findScrollTarget(content);
        }
        if (mScrollTarget instanceof RecyclerView) {
            ((RecyclerView) mScrollTarget).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        autoLoadMore();
                    }
                }
            });
        } else if (mScrollTarget instanceof NestedScrollView) {
            ((NestedScrollView) mScrollTarget).setOnScrollChangeListener(
                    (NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> {
                        if (y > oldY && !v.canScrollVertically(1)) {
                            autoLoadMore();
                        }
                    });
        }
    }

    private static View findScrollTarget(View view) {
        if (view instanceof RecyclerView || view instanceof NestedScrollView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollTarget(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View scrollTarget() {
        return mScrollTarget != null ? mScrollTarget : getChildCount() > 1 ? getChildAt(1) : this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return trackPull(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackPull(ev);
        return true;
    }

    /** Follows a vertical drag; a pull past 48dp at the top or end starts refresh or load-more. */
    private boolean trackPull(MotionEvent ev) {
        // Nothing moves while the finger drags, unlike the library, which pulls the header or
        // footer into view with the finger; here only the distance at release decides.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mPulling = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mTouchY;
                if (mPulling == 0 && Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    if (dy > 0 && mEnableRefresh && !scrollTarget().canScrollVertically(-1)) {
                        mPulling = 1;
                    } else if (dy < 0 && mEnableLoadMore && !scrollTarget().canScrollVertically(1)) {
                        mPulling = -1;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                float distance = (ev.getY() - mTouchY) * mPulling;
                if (distance > 48 * getResources().getDisplayMetrics().density) {
                    if (mPulling > 0) {
                        autoRefresh();
                    } else {
                        autoLoadMore();
                    }
                }
                mPulling = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                mPulling = 0;
                break;
        }
        return mPulling != 0;
    }

    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mRefreshing || mLoading || mRefreshListener == null) {
            return false;
        }
        mRefreshing = true;
        if (mRefreshHeader != null) {
            mRefreshHeader.onWorking(true);
        }
        // The listener is posted right away with no opening animation, whereas the library first
        // animates the header open and then calls onRefresh.
        mHandler.post(() -> mRefreshListener.onRefresh(this));
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mNoMoreData || mRefreshing || mLoading || mLoadMoreListener == null) {
            return false;
        }
        mLoading = true;
        if (mRefreshFooter != null) {
            mRefreshFooter.onWorking(true);
        }
        mHandler.post(() -> mLoadMoreListener.onLoadMore(this));
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Refresh ends at once with no closing animation or delay, whereas the library animates
        // the header closed after finishRefresh.
        mRefreshing = false;
        if (mRefreshHeader != null) {
            mRefreshHeader.onWorking(false);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        // Load-more likewise ends at once, while the library animates the footer closed.
        mLoading = false;
        if (mRefreshFooter != null) {
            mRefreshFooter.onWorking(false);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        return setNoMoreData(true);
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mRefreshFooter != null) {
            mRefreshFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
        mPrimaryColors = colors;
        for (RefreshInternal internal : new RefreshInternal[]{mRefreshHeader, mRefreshFooter}) {
            if (internal != null) {
                internal.setPrimaryColors(colors);
            }
        }
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }
}
