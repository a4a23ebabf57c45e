/*
 * Gives typed access to two views of the item_classify_right_map layout, a TextView with ID
 * tv_content and a View with ID view, under a RelativeLayout root; it has the same IDs and root
 * type as the left-hand classify binding but inflates a different layout.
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

public final class ItemClassifyRightMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View view;

  private ItemClassifyRightMapBinding(@NonNull RelativeLayout rootView,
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
  public static ItemClassifyRightMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyRightMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false returns the layout's own root, which bind requires; when
    // attachToParent is true the code adds it to parent itself, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_classify_right_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyRightMapBinding bind(@NonNull View rootView) {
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

      // Both views were found; the root is cast here, so a root that is not a RelativeLayout fails
      // with ClassCastException.
      return new ItemClassifyRightMapBinding((RelativeLayout) rootView, tvContent, view);
    }
    // If only view is missing, tv_content resolves, id ends at R.id.view and the message names
    // that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
