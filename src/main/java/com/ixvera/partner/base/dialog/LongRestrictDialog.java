/*
 * An AlertDialog built from fixed texts given at construction: title, body, and optional cancel
 * and confirm labels. onCreate inflates the layout and fills only the non-empty texts. It wires
 * confirm to call the setOnclick callback before dismissing, while cancel only dismisses. Touching
 * outside and standard cancel are turned off, but a key listener still closes the dialog on back.
 */
package com.ixvera.partner.base.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixvera.partner.base.R;

public class LongRestrictDialog extends AlertDialog {
    Activity mActivity;
    private String Title;
    private String Comment;
    private String Cancel;
    private String Define;


    private setOnclick onclick;

    /**
     * All texts are fixed here and there is no setter, so changing them needs a new instance.
     */
    public LongRestrictDialog(Activity activity, String Title, String Comment, String Cancel, String Define, setOnclick onclick) {
        super(activity, R.style.dialog_custom);
        mActivity = activity;
        this.Title = Title;
        this.Comment = Comment;
        this.Cancel = Cancel;
        this.Define = Define;
        this.onclick = onclick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_long_dialog);
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_comment = findViewById(R.id.tv_comment);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_define = findViewById(R.id.tv_define);
        if (!TextUtils.isEmpty(Title)) {
            tv_title.setText(Title);
        }
        if (!TextUtils.isEmpty(Comment)) {
            tv_comment.setText(Comment);
        }
        // Each button is made visible only when its label is non-empty; with an empty label it
        // keeps the layout's visibility.
        if (!TextUtils.isEmpty(Cancel)) {
            tv_cancel.setVisibility(View.VISIBLE);
            tv_cancel.setText(Cancel);
        }
        if (!TextUtils.isEmpty(Define)) {
            tv_define.setVisibility(View.VISIBLE);
            tv_define.setText(Define);
        }
        if (tv_define != null) {
            tv_define.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The callback runs before dismiss, and a null onclick still closes the
                    // dialog.
                    if (onclick != null) {
                        onclick.setonclick();
                    }
                    dismiss();
                }
            });
        }
        if (tv_cancel != null) {
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
        // The transparent background leaves only the layout's own drawing visible. Clearing
        // FLAG_ALT_FOCUSABLE_IM lets views in the window use the input method.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // setCancelable(false) stops the default back handling, so this listener is what closes on
        // back, returning true to consume the key. Any other key returns false and gets normal
        // handling.
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    public interface setOnclick {
        void setonclick();
    }

    /**
     * Takes a View so it can serve as a click target; it ignores the view and only dismisses.
     */
    public void close(View view) {
        dismiss();
    }
}
