// Stand-in for XPopup (com.lxj.xpopup), not served here. A popup is this full-screen FrameLayout
// (dimmed background, the app's getImplLayoutId() content placed by getPopupGravity()) shown as the
// content of its own full-screen android.app.Dialog. Tests and the device stand-in find an open
// popup as that Dialog (Robolectric: ShadowDialog.getLatestDialog()/getShownDialogs();
// dialog.findViewById reaches the popup's views); back and a tap outside the content dismiss it.
// The first show() calls initPopupContent() (which inflates the content) and onCreate(); every
// show() then calls onShow(), every dismiss() onDismiss().
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BasePopupView extends FrameLayout {
    public boolean autoOpenSoftInput;
    public boolean autoFocusEditText = true;
    private View mImplView;
    private Dialog mDialog;
    private boolean mCreated;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setOnClickListener(v -> dismiss());
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    protected void initPopupContent() {
        if (mImplView == null && getImplLayoutId() != 0) {
            mImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            LayoutParams lp = (LayoutParams) mImplView.getLayoutParams();
            lp.gravity = getPopupGravity();
            // taps on the content stay there instead of reaching the dismissing background
            mImplView.setClickable(true);
            addView(mImplView, lp);
        }
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public View getPopupImplView() {
        return mImplView;
    }

    public BasePopupView show() {
        if (mDialog != null) {
            return this;
        }
        if (!mCreated) {
            mCreated = true;
            initPopupContent();
            onCreate();
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public void onBackPressed() {
                BasePopupView.this.dismiss();
            }
        };
        dialog.setContentView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mDialog = dialog;
        dialog.show();
        onShow();
        EditText editText = autoFocusEditText ? findEditText(this) : null;
        if (editText != null) {
            editText.requestFocus();
            if (autoOpenSoftInput) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        return this;
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
            onDismiss();
        }
    }
}
