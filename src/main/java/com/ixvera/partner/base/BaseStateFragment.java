/*
 * Fragment base whose view is a state frame. onCreateView inflates the frame, puts the VB binding
 * inside view_content and shows the content state. onViewCreated records the saved state, resets
 * the lazy flag, registers on EventBus and calls initViewsAndEvents. The first onResume after each
 * view creation calls lazyInit with that same state. onDestroyView unregisters from EventBus.
 * showProgressView switches to the loading state and calls onReload, and showContentView switches
 * back.
 */
package com.ixvera.partner.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.utils.DensityUtil;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.partner.base.databinding.FragmentBaseStateBinding;
import com.ixvera.partner.base.dialog.CommonTwoBtnDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment with content, loading and empty states, like BaseStateActivity without a title bar.
 * initViewsAndEvents runs when the view is made, lazyInit the first time the fragment resumes.
 */
public abstract class BaseStateFragment<VB extends ViewBinding> extends Fragment implements View.OnClickListener {

    protected VB binding;
    protected Activity mActivity;
    private FragmentBaseStateBinding inflate;
    private Bundle savedState;
    private boolean lazyLoaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity; from attach onward the helpers use mActivity
        // for routing, toasts and dialogs.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflate = FragmentBaseStateBinding.inflate(inflater, container, false);
        // A non-null parent means the binding root is added into viewContent; if no ViewBinding
        // type argument is found, binding is null and view_content stays empty.
        binding = BaseActivity.inflateBinding(getClass(), inflater, inflate.viewContent);
        showContentView();
        return inflate.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        savedState = savedInstanceState;
        // This is reset for each new view, so once the view is destroyed and recreated, the next
        // onResume runs lazyInit again.
        lazyLoaded = false;
        // The fragment object can outlive its view, so the isRegistered check keeps it from
        // registering twice on EventBus.
        if (isUseEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViewsAndEvents(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyLoaded) {
            lazyLoaded = true;
            // getView is the root from onCreateView, and savedState comes from the most recent
            // onViewCreated.
            lazyInit(getView(), savedState);
        }
    }

    @Override
    public void onDestroyView() {
        // This registration is tied to the view's lifetime, not the fragment's, matching the
        // register in onViewCreated.
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    protected abstract void initViewsAndEvents(View rootView, Bundle savedInstanceState);

    public abstract void lazyInit(View rootView, Bundle savedInstanceState);

    protected boolean isUseEventBus() {
        return false;
    }

    public void onClickEvent(View view) {
    }

    @Override
    public void onClick(View v) {
        onClickEvent(v);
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
        // onReload runs right after the switch; the subclass loads its data and calls
        // showContentView when done.
        onReload();
    }

    public void onReload() {
    }

    /**
     * Keeps a title row below the transparent status bar.
     */
    public void addTopMargin(View view) {
        // The view's layout params must be MarginLayoutParams or the cast throws; setting them
        // back makes the view lay out again.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = StatusBarUtils.getStatusBarHeight(mActivity);
        view.setLayoutParams(params);
    }

    public void addTopMargin(View view, int extraDp) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The top margin becomes the status bar height plus extraDp converted by
        // DensityUtil.dp2px.
        params.topMargin = StatusBarUtils.getStatusBarHeight(mActivity) + DensityUtil.dp2px(extraDp);
        view.setLayoutParams(params);
    }

    public void routeActivity(String path) {
        ARouter.getInstance().build(path).navigation(mActivity);
    }

    public void routeActivity(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation(mActivity);
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mActivity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void toast(String msg) {
        ToastUtils.show(mActivity, msg);
    }

    public void showToast(String msg) {
        ToastUtils.show(mActivity, msg);
    }

    public CommonTwoBtnDialog twoButtonDialog() {
        return new CommonTwoBtnDialog(mActivity);
    }

    public void setDrawableRight(int resId, TextView textView) {
        // Side code 2 places the drawable on the right and clears the other sides.
        BaseActivity.setDrawable(textView, resId, 2);
    }
}
