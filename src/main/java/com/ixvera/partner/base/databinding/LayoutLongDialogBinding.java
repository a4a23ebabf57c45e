/*
 * Binds the inflated layout_long_dialog layout, exposing its LinearLayout root as llView, along
 * with four TextViews found inside it. The inflate overloads hand the root to bind, which casts
 * the root first and then resolves tv_cancel, tv_comment, tv_define and tv_title in that order.
 * The first id that is absent stops the lookups and causes a NullPointerException naming it.
 */
package com.ixvera.partner.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.base.R;

public final class LayoutLongDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDefine;

  @NonNull
  public final TextView tvTitle;

  private LayoutLongDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llView,
      @NonNull TextView tvCancel, @NonNull TextView tvComment, @NonNull TextView tvDefine,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llView = llView;
    this.tvCancel = tvCancel;
    this.tvComment = tvComment;
    this.tvDefine = tvDefine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLongDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLongDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the result is this layout's root; attaching, when asked for,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_long_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLongDialogBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up, so the error path can report whichever one was
    // missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout llView = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_define;
      TextView tvDefine = ViewBindings.findChildViewById(rootView, id);
      if (tvDefine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups return views; the root is passed twice, once as the
      // root and once as llView.
      return new LayoutLongDialogBinding((LinearLayout) rootView, llView, tvCancel, tvComment,
          tvDefine, tvTitle);
    }
    // Example: if tv_define is absent, tv_title is never looked up, and the message names
    // tv_define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
