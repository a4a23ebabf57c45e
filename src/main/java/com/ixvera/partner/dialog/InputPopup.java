/*
 * Shows a bottom popup for typing a reply or comment, with an optional single image attached from
 * the gallery. The hint names the person being replied to when a nickname is given. Tapping the
 * image slot checks storage permission and then opens the picker. The picked path is kept in
 * availablePath until the close icon clears it. Send checks that the text is not empty, hands the
 * text and image path to the listener set with setOnSendListener, and then dismisses the popup.
 */
package com.ixvera.partner.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.base.widget.selectorimage.GlideEngine;
import com.ixvera.partner.base.dialog.CommonTwoBtnDialog;
import com.ixvera.partner.base.interfaces.IDialogListener;
import com.ixvera.partner.post.R;
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class InputPopup extends BottomPopupView {
    /**
     * Needs an Activity, not just a Context, because it is also used to request permissions, open
     * the picture selector, load with Glide and show toasts.
     */
    private final Activity context;
    private final String nickname;
    private onSendListener onSendListener;

    /**
     * Local path of the picked image. It is null until an image is picked and becomes an empty
     * string after the close icon is tapped, and it is passed to the listener unchanged in either
     * state.
     */
    private String availablePath;

    /**
     * Can be set any time before send is tapped; if it is never set, send only dismisses the
     * popup.
     */
    public void setOnSendListener(InputPopup.onSendListener onSendListener) {
        this.onSendListener = onSendListener;
    }

    public InputPopup(Activity context, String nickname) {
        super(context);
        this.context = context;
        this.nickname = nickname;
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must provide the et_input, tv_send, iv_image and iv_close views that
        // initPopupContent looks up.
        return R.layout.popu_comment;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        EditText etInput = findViewById(R.id.et_input);
        TextView sendView = findViewById(R.id.tv_send);
        ImageView iv_image = findViewById(R.id.iv_image);
        ImageView iv_close = findViewById(R.id.iv_close);
        // The reply hint is set only for a non-empty nickname, so otherwise the layout's own hint
        // stays. That hint text is also what the empty-input toast shows.
        if (!StringUtils.isEmpty(nickname)) {
            etInput.setHint("回复 " + nickname);
        }

        // Clears the attachment by emptying the path, restoring the add-photo placeholder and
        // hiding this icon, so a later send passes an empty image path.
        iv_close.setOnClickListener(view -> {
            availablePath = "";
            iv_image.setImageResource(R.drawable.ic_add_photo);
            iv_close.setVisibility(View.GONE);
        });

        iv_image.setOnClickListener(view -> {
            // Without storage permission, an explanation dialog is shown first and the system
            // request runs only after the right-hand "agree" button. With permission already
            // granted, the gallery opens at once.
            if (!XXPermissions.isGranted(context, Permission.MANAGE_EXTERNAL_STORAGE)) {
                new CommonTwoBtnDialog(context).show("上传图片需要获取储存权限,使用相册功能,用于上传图片,是否允许?", "拒绝", "同意", new IDialogListener() {
                    @Override
                    public void rightClick() {
                        XXPermissions.with(context)
                                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                                .request(new OnPermissionCallback() {

                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // Uses the same picker setup as the already-granted
                                        // branch: one image, a camera entry and no GIFs.
                                        PictureSelector.create(context)
                                                .openGallery(SelectMimeType.ofImage())
                                                .setImageEngine(GlideEngine.createGlideEngine())
                                                .setSelectionMode(SelectModeConfig.SINGLE)
                                                .isDisplayCamera(true)
                                                .isGif(false)
                                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                    @Override
                                                    public void onResult(ArrayList<LocalMedia> result) {
                                                        // Single selection mode means only the first item
                                                        // matters. An empty result leaves any earlier
                                                        // attachment in place.
                                                        if (!result.isEmpty()) {
                                                            availablePath = result.get(0).getAvailablePath();
                                                            iv_close.setVisibility(View.VISIBLE);
                                                            Glide.with(context).load(availablePath).into(iv_image);
                                                        }
                                                    }

                                                    @Override
                                                    public void onCancel() {

                                                    }
                                                });
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        // When never is true the permission was refused
                                        // permanently, so the user is told and sent to the app's
                                        // permission settings page. An ordinary refusal does
                                        // nothing, and tapping the image again asks again.
                                        if (never) {
                                            ToastUtils.showCustom(context, "被永久拒绝授权，请手动授予权限");
                                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                            XXPermissions.startPermissionActivity(context, permissions);
                                        }
                                    }
                                });
                    }

                    // Refusing the explanation dialog leaves the popup unchanged.
                    @Override
                    public void leftClick() {

                    }
                });
            } else {
                PictureSelector.create(context)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .isDisplayCamera(true)
                        .isGif(false)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                if (!result.isEmpty()) {
                                    availablePath = result.get(0).getAvailablePath();
                                    iv_close.setVisibility(View.VISIBLE);
                                    Glide.with(context).load(availablePath).into(iv_image);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });

        sendView.setOnClickListener(view -> {
            // Empty text blocks sending, and the toast repeats the field's current hint as the
            // prompt.
            if (StringUtils.isEmpty(etInput.getText().toString())) {
                ToastUtils.showBottom(context, etInput.getHint().toString());
                return;
            }
            if (onSendListener != null) {
                onSendListener.send(etInput.getText().toString(), availablePath);
            }
            // Runs whether or not a listener was set, so a tapped send with text always closes the
            // popup.
            dismiss();
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    public boolean isShown() {
        return true;
    }

    /**
     * Receives the typed text and the image path, which may be null, empty or a local file path.
     */
    public interface onSendListener {
        void send(String msg, String imagePath);
    }
}
