/*
 * Binds the dialog_password_dialog_layout layout: a LinearLayout root with a PasswordModelView, a
 * close image and cancel, confirm, password and title text views. The two inflate methods inflate
 * detached, optionally add the root to the parent and then call bind. bind resolves six children
 * by id in field order and fails on the first one missing. llView needs no lookup because it is
 * the root.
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

public final class DialogPasswordDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PasswordModelView etText;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same object as the one getRoot returns; bind fills it by a cast rather than by a lookup.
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

  private DialogPasswordDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PasswordModelView etText, @NonNull ImageView ivClose, @NonNull LinearLayout llView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvPassword,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etText = etText;
    this.ivClose = ivClose;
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
  public static DialogPasswordDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.dialog_password_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordDialogLayoutBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id to report it.
    int id;
    missingId: {
      // The PasswordModelView type is enforced by the cast at this assignment, so a different view
      // under et_text throws ClassCastException rather than returning null.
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

      // Cast, not looked up, because findChildViewById never returns the root itself.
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

      // Built only after all six lookups succeed, so no field of the result is null.
      return new DialogPasswordDialogLayoutBinding((LinearLayout) rootView, etText, ivClose, llView,
          tvCancel, tvConfirm, tvPassword, tvTitle);
    }
    // The break leaves id at the failed lookup, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
