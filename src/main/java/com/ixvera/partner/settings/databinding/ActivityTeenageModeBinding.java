/*
 * Binds the activity_teenage_mode layout, a LinearLayout root with two required text views.
 * inflate inflates the layout and passes the root to bind. bind checks tv_btn, then
 * tv_instructions_use, and throws with the first missing id's name before any binding exists.
 */
package com.ixvera.partner.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.settings.R;

/**
 * 青少年模式
 *
 */
public final class ActivityTeenageModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvInstructionsUse;

  /**
   * Reachable only through bind, which passes both TextViews in declared order; swapping them
   * would compile but bind the wrong views.
   */
  private ActivityTeenageModeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBtn,
      @NonNull TextView tvInstructionsUse) {
    this.rootView = rootView;
    this.tvBtn = tvBtn;
    this.tvInstructionsUse = tvInstructionsUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenageModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenageModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teenage_mode, parent, false);
    // A true flag attaches through addView, so it needs a non-null parent; false leaves the root
    // detached for the caller to place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenageModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_instructions_use;
      TextView tvInstructionsUse = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsUse == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; the root is cast to LinearLayout, which
      // throws ClassCastException for another root type.
      return new ActivityTeenageModeBinding((LinearLayout) rootView, tvBtn, tvInstructionsUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
