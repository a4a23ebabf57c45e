/*
 * Keeps its texts both in fields and in cached TextViews. A setter stores its text and, once the
 * matching view is non-null, writes the text there too, while initView reads the stored fields.
 * Either order therefore leaves the view showing the latest text. Builder collects the two texts
 * and creates and shows a new dialog in a single call.
 */
package com.ixvera.partner.base.dialog;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.partner.base.BaseDialog;
import com.ixvera.partner.base.R;

/**
 * Tip dialog whose views are filled in initView rather than onCreate. Setters called after
 * initView runs also update the shown text.
 */
public class CommonInfoTipDialogType3 extends BaseDialog {
    private String titleText;
    private String contentText;
    /**
     * Null until initView runs; the setters check these to decide whether a view needs updating.
     */
    private TextView tvTitle;
    private TextView tvContent;




    public CommonInfoTipDialogType3(Activity context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_common_info_tip_type_3;
    }


    public void setTitleText(String titleText) {
        this.titleText = titleText;
        if (tvTitle != null) {
            tvTitle.setText(titleText);
        }
    }
    public CommonInfoTipDialogType3 setContentText(String contentText) {
        this.contentText = contentText;
        if (tvContent != null) {
            tvContent.setText(contentText);
        }
        return this;
    }


    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        ImageView ivClose = findViewById(R.id.iv_close);

        ivClose.setOnClickListener(v -> dismiss());

        tvTitle.setText(titleText);
        tvContent.setText(contentText);
    }
    public static class Builder {
        private String titleText;
        private String contentText;
        public Activity mContext;


        public Builder(Activity context) {
            this.mContext = context;

        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }


        /**
         * Creates and shows a new dialog on every call, then returns the builder rather than the
         * dialog. The caller therefore keeps no reference it could use to dismiss or update that
         * dialog.
         */
        public Builder build() {
            CommonInfoTipDialogType3 dialog = new CommonInfoTipDialogType3(mContext);
            dialog.setContentText(contentText);
            dialog.setTitleText(titleText);
            dialog.show();
            return this;
        }
    }
}
