/*
 * Binds the dialog_pass_dialog_layout layout: a LinearLayout root with a PasswordModelView, a
 * close image, a manual-appeal LinearLayout and cancel, confirm, password and title text views.
 * inflate always routes through bind. bind finds the seven children by id and stops at the first
 * one missing with a NullPointerException that names it. The root is exposed twice, through
 * getRoot and through llView, and both point to the same object.
 */
package com.ixvera.partner.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.PasswordModelView;
import com.ixvera.partner.base.R;

public final class DialogPassDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PasswordModelView etText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llManualAppeal;

  /**
   * Not a looked-up child: bind sets it to the root itself, so anything set through it, such as
   * visibility, applies to the whole dialog.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvTitle;

  private DialogPassDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PasswordModelView etText, @NonNull ImageView ivClose,
      @NonNull LinearLayout llManualAppeal, @NonNull LinearLayout llView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvPassword, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etText = etText;
    this.ivClose = ivClose;
    this.llManualAppeal = llManualAppeal;
    this.llView = llView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPassword = tvPassword;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPassDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPassDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached first, so bind always receives the layout's own root even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pass_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPassDialogLayoutBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups run in field order; for example, if both et_text and tv_title are absent, the
      // exception names et_text because its break comes first.
      id = R.id.et_text;
      PasswordModelView etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_manual_appeal;
      LinearLayout llManualAppeal = ViewBindings.findChildViewById(rootView, id);
      if (llManualAppeal == null) {
        break missingId;
      }

      // llView is the root itself, and findChildViewById searches only the root's descendants, so
      // the root is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llView = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so the root field and llView refer to
      // one view.
      return new DialogPassDialogLayoutBinding((LinearLayout) rootView, etText, ivClose,
          llManualAppeal, llView, tvCancel, tvConfirm, tvPassword, tvTitle);
    }
    // id holds whichever of the seven lookups broke out, and its resource name is put into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
