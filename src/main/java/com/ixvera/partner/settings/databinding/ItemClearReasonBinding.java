/*
 * Binds one reason row from item_clear_reason, a LinearLayout root with a check image and a text
 * view. bind requires iv_reason_check and tv_clear_reason and stores the root twice, as rootView
 * and as llReasonSelect, so a listener set on either acts on the same view. inflate builds the row
 * and passes it to bind.
 */
package com.ixvera.partner.settings.databinding;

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

import com.ixvera.partner.settings.R;

/**
 *   注销原因
 */
public final class ItemClearReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReasonCheck;

  /**
   * Same object as the root, so it is not found by id and can never be reported missing; changing
   * the layout's root type breaks both casts in bind.
   */
  @NonNull
  public final LinearLayout llReasonSelect;

  @NonNull
  public final TextView tvClearReason;

  private ItemClearReasonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReasonCheck, @NonNull LinearLayout llReasonSelect,
      @NonNull TextView tvClearReason) {
    this.rootView = rootView;
    this.ivReasonCheck = ivReasonCheck;
    this.llReasonSelect = llReasonSelect;
    this.tvClearReason = tvClearReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClearReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClearReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only sets layout params; attaching is a separate addView that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_clear_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClearReasonBinding bind(@NonNull View rootView) {
    // The root assignment between the two lookups leaves id unchanged, so a failure at
    // tv_clear_reason still reports that id.
    int id;
    missingId: {
      id = R.id.iv_reason_check;
      ImageView ivReasonCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivReasonCheck == null) {
        break missingId;
      }

      // The root layout itself is the selectable row
      LinearLayout llReasonSelect = (LinearLayout) rootView;

      id = R.id.tv_clear_reason;
      TextView tvClearReason = ViewBindings.findChildViewById(rootView, id);
      if (tvClearReason == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same LinearLayout held by llReasonSelect.
      return new ItemClearReasonBinding((LinearLayout) rootView, ivReasonCheck, llReasonSelect,
          tvClearReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
