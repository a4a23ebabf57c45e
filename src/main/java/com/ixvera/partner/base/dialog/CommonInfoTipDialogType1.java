/*
 * A tip dialog with a title, body text and one bottom button, whose content comes from fields that
 * the setters fill. onCreate copies those fields into the views once, so setters called after the
 * dialog is first created change only the fields. setTitleText returns void, so it cannot appear
 * in the middle of a chain of the other setters.
 */
package com.ixvera.partner.base.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixvera.partner.base.BaseDialog;
import com.ixvera.partner.base.R;

public class CommonInfoTipDialogType1 extends BaseDialog {
    private String titleText;
    private String contentText;
    private String btnText;
    private View.OnClickListener btnClickListener;

    public CommonInfoTipDialogType1(Activity context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_common_info_tip_type_1;
    }


    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public CommonInfoTipDialogType1 setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }

    public CommonInfoTipDialogType1 setBtnText(String btnText) {
        this.btnText = btnText;
        return this;
    }

    public CommonInfoTipDialogType1 setBtnClickListener(View.OnClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
        return this;
    }

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvBottomBtn = findViewById(R.id.tv_bottom_btn);

        tvTitle.setText(titleText);
        tvContent.setText(contentText);
        tvBottomBtn.setText(btnText);
        // The button runs only the supplied listener and does not dismiss the dialog itself; a
        // null listener leaves a tap doing nothing.
        tvBottomBtn.setOnClickListener(btnClickListener);
    }

    @Override
    protected void initView() {

    }

}
