/*
 * Shows a popup in which the user picks one string from a scrolling wheel and gets it back through
 * OnWheelSelectCompleteListener on submit. initView wires cancel and submit and styles the wheel,
 * setWheelData fills it, and show(title) displays the popup and then sets its title.
 */
package com.ixvera.partner.base.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.ixvera.partner.base.BasePopup;
import com.ixvera.partner.base.R;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.List;

public class CommonWheelDialog extends BasePopup {

    private WheelView wheelAccount;
    private TextView tvCancel;
    private TextView tvSubmit;
    private OnWheelSelectCompleteListener mListener;
    private TextView tvTitle;

    public CommonWheelDialog(Activity activity) {
        super(activity, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_common_wheel;
    }

    @Override
    protected void initView() {
        wheelAccount = view.findViewById(R.id.wheel_account);
        tvSubmit = view.findViewById(R.id.tv_submit);
        tvTitle = view.findViewById(R.id.tv_title);
        tvCancel = (view.findViewById(R.id.tv_cancel));
        tvCancel.setOnClickListener(view -> dismiss());
        // Submit reports the toString of the selected item and then dismisses; with no listener it
        // only dismisses. It reads the selection, so setWheelData must have supplied data before
        // submit is tapped.
        tvSubmit.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onComplete(wheelAccount.getSelectionItem().toString());
            }
            dismiss();
        });

        // Unselected rows are drawn at 16 in grey at half alpha, and the selected row at 20 in
        // black.
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = 20;
        style.textSize = 16;
        style.textColor = Color.parseColor("#999999");
        style.selectedTextColor = mActivity.getResources().getColor(R.color.black);
        style.textAlpha = 0.5f;
        wheelAccount.setWheelSize(5);
        wheelAccount.setWheelAdapter(new ArrayWheelAdapter(mActivity));
        wheelAccount.setSkin(WheelView.Skin.None);
        wheelAccount.setStyle(style);
    }

    public void setWheelData(List<String> list) {
        wheelAccount.setWheelData(list);
        // Starts on index 2, the third entry: for [a, b, c, d], c is preselected.
        wheelAccount.setSelection(2);
    }

    public void setOnWheelSelectCompleteListener(OnWheelSelectCompleteListener listener) {
        this.mListener = listener;
    }

    public interface OnWheelSelectCompleteListener {
        void onComplete(String data);
    }

    /**
     * super.show() runs first, so the title is set on a popup that is already showing.
     */
    public void show(String title) {
        super.show();
        tvTitle.setText(title);
    }
}
