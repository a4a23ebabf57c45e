/*
 * A tip dialog with a title, body text and a close icon. onCreate reads the two fields once, so
 * the setters take effect only if they are called before that.
 */
package com.ixvera.partner.base.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.partner.base.BaseDialog;
import com.ixvera.partner.base.R;

public class CommonInfoTipDialogType2 extends BaseDialog {
    private String titleText;
    private String contentText;

    public CommonInfoTipDialogType2(Activity context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_common_info_tip_type_2;
    }


    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public CommonInfoTipDialogType2 setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        ImageView ivClose = findViewById(R.id.iv_close);

        // The close icon dismisses the dialog without calling any caller-supplied code.
        ivClose.setOnClickListener(v -> dismiss());

        tvTitle.setText(titleText);
        tvContent.setText(contentText);
    }

    @Override
    protected void initView() {

    }

}
