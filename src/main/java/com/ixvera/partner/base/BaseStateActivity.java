package com.ixvera.partner.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.partner.base.databinding.ActivityBaseStateBinding;

/**
 * Screen with a title bar and content, loading and empty states. The VB binding sits in
 * view_content; showProgressView shows the loading state and calls onReload, which loads the data
 * and ends with showContentView.
 */
public abstract class BaseStateActivity<VB extends ViewBinding> extends BaseActivity<VB> {

    public enum Title {
        /** dark title on the common (white) bar */
        BLACK_TITLE,
        /** dark title on a transparent bar */
        BLACK_TITLE_TRANSPARENT,
        /** white title on a transparent bar */
        WITH_TITLE_TRANSPARENT,
        /** no bar: the screen's own layout has its title */
        CUSTOM
    }

    protected ActivityBaseStateBinding inflate;

    @Override
    protected View getBindingContentView() {
        inflate = ActivityBaseStateBinding.inflate(getLayoutInflater());
        binding = inflateBinding(getClass(), getLayoutInflater(), inflate.viewContent);
        inflate.icCommonTitleBar.getRoot().setVisibility(View.GONE);
        inflate.icTransparentBlackTitleBar.getRoot().setVisibility(View.GONE);
        inflate.icTransparentTitleBar.getRoot().setVisibility(View.GONE);
        showContentView();
        return inflate.getRoot();
    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }

    @Override
    public void onClickEvent(View view) {
    }

    protected void initTitle(String title, Title type) {
        inflate.icCommonTitleBar.getRoot().setVisibility(type == Title.BLACK_TITLE ? View.VISIBLE : View.GONE);
        inflate.icTransparentBlackTitleBar.getRoot().setVisibility(type == Title.BLACK_TITLE_TRANSPARENT ? View.VISIBLE : View.GONE);
        inflate.icTransparentTitleBar.getRoot().setVisibility(type == Title.WITH_TITLE_TRANSPARENT ? View.VISIBLE : View.GONE);
        if (type == Title.BLACK_TITLE) {
            setBar(title, inflate.icCommonTitleBar.centerTitle, inflate.icCommonTitleBar.rlBack, inflate.icCommonTitleBar.rlStatusBar);
        } else if (type == Title.BLACK_TITLE_TRANSPARENT) {
            setBar(title, inflate.icTransparentBlackTitleBar.centerTitle, inflate.icTransparentBlackTitleBar.rlBack, inflate.icTransparentBlackTitleBar.rlStatusBar);
        } else if (type == Title.WITH_TITLE_TRANSPARENT) {
            StatusBarUtils.translucentStatusBar(this, true, false);
            setBar(title, inflate.icTransparentTitleBar.centerTitle, inflate.icTransparentTitleBar.rlBack, inflate.icTransparentTitleBar.rlStatusBar);
        } else {
            // the screen's own title bar: its rl_back closes the screen
            View back = binding.getRoot().findViewById(R.id.rl_back);
            if (back != null) {
                back.setOnClickListener(v -> onBackPressed());
            }
        }
    }

    /**
     * rlStatusBar is the bar's title row: its top margin keeps it below the status bar.
     */
    private void setBar(String title, TextView centerTitle, View back, View rlStatusBar) {
        centerTitle.setText(title);
        back.setOnClickListener(v -> onBackPressed());
        ((ViewGroup.MarginLayoutParams) rlStatusBar.getLayoutParams()).topMargin = StatusBarUtils.getStatusBarHeight(this);
        rlStatusBar.requestLayout();
    }

    public void showContentView() {
        inflate.viewContent.setVisibility(View.VISIBLE);
        inflate.viewProgress.getRoot().setVisibility(View.GONE);
        inflate.viewEmpty.getRoot().setVisibility(View.GONE);
    }

    /**
     * Shows the loading state with msg (the layout's text when empty), then calls onReload.
     */
    public void showProgressView(String msg) {
        if (!StringUtils.isEmpty(msg)) {
            inflate.viewProgress.textLoading.setText(msg);
        }
        inflate.viewContent.setVisibility(View.GONE);
        inflate.viewEmpty.getRoot().setVisibility(View.GONE);
        inflate.viewProgress.getRoot().setVisibility(View.VISIBLE);
        onReload();
    }

    /**
     * Loads the screen's data; called by showProgressView.
     */
    public void onReload() {
    }
}
