/*
 * Gives typed access to the tv_content TextView and the plain View with ID view inside the
 * item_classify_left_map layout, whose root is a RelativeLayout; bind checks both IDs in that
 * order and throws naming the first one absent.
 */
package com.ixvera.partner.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.explore.R;

public final class ItemClassifyLeftMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View view;

  private ItemClassifyLeftMapBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContent, @NonNull View view) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyLeftMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyLeftMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; the parent only informs the
    // root's LayoutParams, and addView below requires it to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_classify_left_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyLeftMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a RelativeLayout for this cast
      // to pass.
      return new ItemClassifyLeftMapBinding((RelativeLayout) rootView, tvContent, view);
    }
    // Example: if tv_content is missing, id is still R.id.tv_content, the view lookup never runs,
    // and the message names tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
