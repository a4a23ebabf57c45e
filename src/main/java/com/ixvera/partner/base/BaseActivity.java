/*
 * Base screen that runs a fixed setup in onCreate. It registers the screen with AppManager and
 * optionally makes the status bar translucent. It passes the intent to the data hooks, then sets
 * the content view from the VB binding or else from a layout ID. It optionally registers on
 * EventBus and finally calls initViewsAndEvents. onDestroy reverses the EventBus and AppManager
 * steps. The remaining helpers route or start screens, show toasts and dialogs, hide the keyboard
 * and place compound drawables. BaseStateActivity and BaseStateFragment reuse the static
 * inflateBinding and setDrawable.
 */
package com.ixvera.partner.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.partner.base.dialog.CommonTwoBtnDialog;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the app's screens. The binding comes from the class given as VB (its static inflate);
 * a screen without one sets getContentViewLayoutID instead.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set by getBindingContentView during onCreate; it stays null when no superclass names a
     * ViewBinding class, and then the layout ID path is used instead.
     */
    protected VB binding;
    protected Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        AppManager.getAppManager().addActivity(this);
        if (setStatusBarTrans()) {
            StatusBarUtils.translucentStatusBar(this, true, true);
        }
        // getBundleData only runs when extras exist, so it never receives null; getIntentData runs
        // every time.
        if (getIntent().getExtras() != null) {
            getBundleData(getIntent().getExtras());
        }
        getIntentData(getIntent());
        // These hooks run before setContentView, so neither views nor binding exist yet inside
        // them.
        initPUserInfo();
        View contentView = getBindingContentView();
        // The binding root wins; with no binding and a layout ID of 0, no content view is set at
        // all.
        if (contentView != null) {
            setContentView(contentView);
        } else if (getContentViewLayoutID() != 0) {
            setContentView(getContentViewLayoutID());
        }
        // The unregister in onDestroy is guarded by the same check, so isUseEventBus must return
        // the same value for the whole life of the screen.
        if (isUseEventBus()) {
            EventBus.getDefault().register(this);
        }
        initViewsAndEvents();
    }

    @Override
    protected void onDestroy() {
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    protected abstract void initViewsAndEvents();

    /**
     * Every view that has this activity as its OnClickListener ends up here through onClick.
     */
    public abstract void onClickEvent(View view);

    @Override
    public void onClick(View v) {
        onClickEvent(v);
    }

    /**
     * The content view: the VB binding's root; null to use getContentViewLayoutID.
     */
    protected View getBindingContentView() {
        // getClass() is the concrete screen, so the search for the VB argument starts at the real
        // subclass; a null parent inflates without attaching.
        binding = inflateBinding(getClass(), getLayoutInflater(), null);
        return binding == null ? null : binding.getRoot();
    }

    protected int getContentViewLayoutID() {
        return 0;
    }

    protected void getIntentData(Intent intent) {
    }

    protected void getBundleData(Bundle bundle) {
    }

    protected void initPUserInfo() {
    }

    protected boolean isUseEventBus() {
        return false;
    }

    /**
     * True draws the screen under a transparent status bar.
     */
    protected boolean setStatusBarTrans() {
        return false;
    }

    protected void initStatusBar(boolean darkFont) {
        StatusBarUtils.translucentStatusBar(this, true, darkFont);
    }

    /**
     * Fills the included title bar: its title, and back closes the screen.
     */
    protected void initTitle(String title) {
        // Views are looked up in the whole content view; a layout without these ids just skips
        // that part.
        TextView centerTitle = findViewById(R.id.center_title);
        if (centerTitle != null) {
            centerTitle.setText(title);
        }
        View back = findViewById(R.id.rl_back);
        if (back != null) {
            back.setOnClickListener(v -> onBackPressed());
        }
    }

    protected void initRightTextTitle(String text) {
        // Unlike initTitle there is no null check, so the layout must contain right_title.
        TextView rightTitle = findViewById(R.id.right_title);
        rightTitle.setText(text);
        rightTitle.setVisibility(View.VISIBLE);
    }

    public void routeActivity(String path) {
        ARouter.getInstance().build(path).navigation(this);
    }

    public void routeActivity(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation(this);
    }

    /**
     * Starts from the given activity rather than this one, so the result comes back to that
     * activity.
     */
    public void routeActivity(Activity activity, String path, int requestCode) {
        ARouter.getInstance().build(path).navigation(activity, requestCode);
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void openActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Opens WebViewActivity on a URL or on HTML text.
     */
    public void openWebActivity(String title, String link) {
        // The title and link go in as extras under the keys "title" and "link".
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("link", link);
        startActivity(intent);
    }

    public void toast(String msg) {
        ToastUtils.show(this, msg);
    }

    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    public void hideSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public CommonTwoBtnDialog twoButtonDialog() {
        return new CommonTwoBtnDialog(this);
    }

    public void setDrawableLeft(int resId, TextView textView) {
        // Side codes for setDrawable: 0 left, 1 top, 2 right.
        setDrawable(textView, resId, 0);
    }

    public void setDrawableTop(int resId, TextView textView) {
        setDrawable(textView, resId, 1);
    }

    public void setDrawableRight(int resId, TextView textView) {
        setDrawable(textView, resId, 2);
    }

    /**
     * Puts the drawable on one side (0 left, 1 top, 2 right) and clears the others.
     */
    static void setDrawable(TextView textView, int resId, int side) {
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), resId);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // intrinsic size first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Example: side 1 puts the drawable in the top slot and clears left and right; the bottom
        // slot is always cleared.
        textView.setCompoundDrawables(side == 0 ? drawable : null, side == 1 ? drawable : null,
                side == 2 ? drawable : null, null);
    }

    /**
     * Inflates the ViewBinding class given as type argument to owner's generic superclass, into
     * parent when there is one; null when no superclass names one.
     */
    @SuppressWarnings("unchecked")
    static <T extends ViewBinding> T inflateBinding(Class<?> owner, LayoutInflater inflater, ViewGroup parent) {
        // Example: for class A extends BaseActivity<ABinding>, A's generic superclass is a
        // ParameterizedType whose argument ABinding is a ViewBinding class, so it is inflated. A
        // subclass of A with no type arguments is not parameterized, so the loop moves up to A.
        for (Class<?> c = owner; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                // Type variables such as the VB in BaseStateActivity<VB> are not Class instances,
                // so levels that only pass VB along are skipped. The first concrete ViewBinding
                // argument found wins.
                if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        // inflate is static, so the target is null; attachToParent is true exactly
                        // when a parent is given.
                        return (T) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, parent, parent != null);
                    } catch (InvocationTargetException e) {
                        // This unwraps the reflection wrapper, so an exception thrown inside
                        // inflate (such as a missing-view error from bind) surfaces as itself.
                        throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
                    } catch (ReflectiveOperationException e) {
                        // Reached, for example, when the class has no public
                        // inflate(LayoutInflater, ViewGroup, boolean).
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        // null tells onCreate to fall back to getContentViewLayoutID.
        return null;
    }
}
