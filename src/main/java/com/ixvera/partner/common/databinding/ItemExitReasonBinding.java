/*
 * Binds item_exit_reason: a LinearLayout root with an iv_check ImageView and a tv_content
 * TextView. inflate builds the layout and calls bind, which checks iv_check first and then
 * tv_content. It throws a NullPointerException naming the first one missing, so a returned binding
 * always has both fields set.
 */
package com.ixvera.partner.common.databinding;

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

import com.ixvera.partner.common.R;

public final class ItemExitReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null image view found by the iv_check id.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvContent;

  private ItemExitReasonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExitReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExitReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is the item view that bind expects; adding
    // it to parent is done by hand.
    View root = inflater.inflate(R.layout.item_exit_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExitReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image view is searched first, so if both views are absent the error names iv_check.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after both lookups succeed.
      return new ItemExitReasonBinding((LinearLayout) rootView, ivCheck, tvContent);
    }
    // id still holds whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
