// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served here. A picker is a panel at
// the bottom of a dimmed full-screen layer, shown as the content of its own android.app.Dialog:
// tests and the device stand-in find it as that Dialog (Robolectric: ShadowDialog.getLatestDialog()),
// pick by tapping wheel rows (com.contrarywind.view.WheelView) and confirm with the layout's button.
// The panel is the app's setLayoutRes layout, handed to its CustomListener, or else a default one
// with a top bar (ids rv_topbar, btnCancel, tvTitle, btnSubmit, taken from the app's resources by
// name) over the wheels. Back or a tap on the dimmed part dismisses when setOutSideCancelable allows.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final Context context;
    private final FrameLayout rootView;
    protected final LinearLayout contentContainer;
    private Dialog mDialog;
    private TextView tvTitle;

    public BasePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        context = pickerOptions.context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x80000000);
        rootView.setOnClickListener(v -> {
            if (mPickerOptions.cancelable) {
                dismiss();
            }
        });
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Puts the custom layout or the default one (top bar over these wheels) into the panel. */
    protected void initContent(WheelView... defaultWheels) {
        if (mPickerOptions.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            if (mPickerOptions.customListener != null) {
                mPickerOptions.customListener.customLayout(custom);
            }
            return;
        }
        contentContainer.setBackgroundColor(Color.WHITE);
        LinearLayout topBar = new LinearLayout(context);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        setIdByName(topBar, "rv_topbar");
        TextView btnCancel = button("btnCancel", mPickerOptions.textContentCancel, mPickerOptions.textColorCancel);
        btnCancel.setOnClickListener(v -> dismiss());
        tvTitle = button("tvTitle", mPickerOptions.textContentTitle, mPickerOptions.textColorTitle);
        tvTitle.setGravity(Gravity.CENTER);
        TextView btnSubmit = button("btnSubmit", mPickerOptions.textContentConfirm, mPickerOptions.textColorConfirm);
        btnSubmit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        topBar.addView(btnCancel);
        topBar.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        topBar.addView(btnSubmit);
        contentContainer.addView(topBar);
        LinearLayout wheels = new LinearLayout(context);
        for (WheelView wheel : defaultWheels) {
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        contentContainer.addView(wheels);
    }

    private TextView button(String idName, String text, int color) {
        TextView view = new TextView(context);
        setIdByName(view, idName);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private void setIdByName(View view, String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        if (id != 0) {
            view.setId(id);
        }
    }

    /** A wheel of the custom layout, by its id name, or null. */
    protected WheelView findWheel(String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        View view = id == 0 ? null : contentContainer.findViewById(id);
        return view instanceof WheelView ? (WheelView) view : null;
    }

    /** Styles a wheel as the builder asked. */
    protected void style(WheelView wheel, String label) {
        wheel.setLabel(label);
        wheel.setTextSize(mPickerOptions.textSizeContent, 0);
        wheel.setTextColorCenter(mPickerOptions.textColorCenter);
        wheel.setTextColorOut(mPickerOptions.textColorOut);
        wheel.setDividerColor(mPickerOptions.dividerColor);
    }

    /** Hands the wheels' current values to the app's select listener. */
    public abstract void returnData();

    public void setTitleText(String text) {
        if (tvTitle != null) {
            tvTitle.setText(text);
        }
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    public void show() {
        if (mDialog != null) {
            return;
        }
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public void onBackPressed() {
                if (mPickerOptions.cancelable) {
                    BasePickerView.this.dismiss();
                }
            }
        };
        dialog.setContentView(rootView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mDialog = dialog;
        dialog.show();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
