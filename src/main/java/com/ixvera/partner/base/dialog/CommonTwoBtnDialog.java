/*
 * Shows a two-button confirmation dialog, styled with Dialog_Fullscreen, with a title, an optional
 * tips line, and left and right buttons. Each show overload narrows to the twelve-argument one.
 * That overload stores every value in fields, then calls serData to push them onto the views
 * looked up in initView, then displays the dialog. Colors are held as resource ids, and zero means
 * the matching view keeps its current color or background. Both buttons dismiss first and then
 * notify the shared IDialogListener.
 */
package com.ixvera.partner.base.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.partner.base.BaseDialog;
import com.ixvera.partner.base.R;
import com.ixvera.partner.base.interfaces.IDialogListener;

/**
 * @describe: 公共双按钮弹窗
 */
public class CommonTwoBtnDialog extends BaseDialog {
    private TextView txtTitle;
    private Button btnLeft;
    private Button btnRight;
    private TextView txtTips;
    private String tips;
    private String title;
    private String leftTxt;
    private String rightTxt;
    /**
     * These hold resource ids, not packed color values. A 0 skips the matching setter in serData,
     * so the view keeps whatever the layout or an earlier show call gave it.
     */
    private int leftBgColor, rightBgColor, leftTxtColor, rightTxtColor, tipsColor, contentColor;
    /**
     * Set by the caller apart from tips: when false the tips view is hidden even if tips has text.
     */
    private boolean isShowTips;

    private View viewLine;

    public CommonTwoBtnDialog(Activity activity) {
        super(activity, R.style.Dialog_Fullscreen);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_two_btn;
    }

    @Override
    protected void initView() {
        txtTitle = findViewById(R.id.txt_title);
        txtTips = findViewById(R.id.txt_tips);
        btnLeft = findViewById(R.id.btn_left);
        btnRight = findViewById(R.id.btn_right);
        viewLine =  findViewById(R.id.view_line);
    }

    /**
     * Copies the stored fields onto the views and rebinds both click handlers. It reads only
     * fields, so the show overload assigns them all before calling it, and it needs the views
     * found in initView.
     */
    public void serData() {
        if (isShowTips) {
            if (tipsColor != 0) {
                txtTips.setTextColor(ContextCompat.getColor(mActivity, tipsColor));
            }
            // An empty tips keeps the view's current text rather than clearing it, so with
            // isShowTips true a reused instance can still show an earlier tips string.
            if (!TextUtils.isEmpty(tips)) {
                txtTips.setText(tips);
            }
            txtTips.setVisibility(View.VISIBLE);
        } else {
            txtTips.setVisibility(View.GONE);
        }
        if (contentColor != 0) {
            txtTitle.setTextColor(ContextCompat.getColor(mActivity, contentColor));
        }
        if (leftTxtColor != 0) {
            btnLeft.setTextColor(ContextCompat.getColor(mActivity, leftTxtColor));
        }
        if (leftTxtColor != 0) {
            btnLeft.setTextColor(ContextCompat.getColor(mActivity, leftTxtColor));
        }
        if (leftBgColor != 0) {
            btnLeft.setBackgroundResource(leftBgColor);
        }
        if (rightTxtColor != 0) {
            btnRight.setTextColor(ContextCompat.getColor(mActivity, rightTxtColor));
        }
        if (rightBgColor != 0) {
            btnRight.setBackgroundResource(rightBgColor);
        }
        // Unlike tips, the title is set on every call, so an empty title replaces the previous
        // one.
        txtTitle.setText(title);
        // With no left text, the left button and the divider are hidden, leaving one button.
        // With a left text, both are made visible again, so a reused instance shows two buttons.
        if(StringUtils.isEmpty(leftTxt)){
            btnLeft.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }else{
            btnLeft.setText(leftTxt);
            btnLeft.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
        }
        btnRight.setText(rightTxt);
        // Dismiss runs before the callback, so the dialog is already closing when the listener
        // runs; with a null listener the click only closes it.
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.leftClick();
                }
            }
        });

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.rightClick();
                }
            }
        });
    }

    /**
     * Replaced on every show call and read at click time by both handlers.
     */
    IDialogListener listener;

    /**
     * Passes an empty tips, which the next overload turns into isShowTips false.
     */
    public void show(String title, String leftTxt, String rightTxt, IDialogListener listener) {
        show("", title, leftTxt, rightTxt, listener);
    }

    public void show(String tips, String title, String leftTxt, String rightTxt, IDialogListener listener) {
        // Defaults are left text color_BFBFBF, right text main_color, no background change (0, 0),
        // and black tips and content. Tips show only when non-empty: a tips of "Note" is shown,
        // while "" hides the view.
        show(tips, title, leftTxt, rightTxt, R.color.color_BFBFBF, R.color.main_color, 0, 0, R.color.black, R.color.black, !TextUtils.isEmpty(tips), listener);
    }

    /**
     * @param tips         提示文字
     * @param title        内容文字
     * @param leftTxt      左按钮文字
     * @param rightTxt     右按钮文字
     * @param leftTxtColor 左按钮文字颜色，0 表示不设置
     */
    public void show(String tips, String title, String leftTxt, String rightTxt, int leftTxtColor,
                     int rightTxtColor, int leftBgColor, int rightBgColor, int tipsColor, int contentColor, boolean isShowTips, IDialogListener listener) {
        // Every field is overwritten here. The only values a previous call can leave on screen are
        // those serData skips, namely 0 colors and an empty tips.
        this.contentColor = contentColor;
        this.tips = tips;
        this.title = title;
        this.leftTxt = leftTxt;
        this.rightTxt = rightTxt;
        this.leftTxtColor = leftTxtColor;
        this.rightTxtColor = rightTxtColor;
        this.leftBgColor = leftBgColor;
        this.rightBgColor = rightBgColor;
        this.tipsColor = tipsColor;
        this.isShowTips = isShowTips;
        this.listener = listener;
        // serData runs before show() so the dialog first appears with the new content.
        serData();
        show();
    }
}
