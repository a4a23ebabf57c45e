/*
 * Inflates or attaches to the list_item_permission layout and holds its three TextViews under a
 * LinearLayout root. Both inflate overloads delegate to bind. bind checks tv_description, then
 * tv_name, then tv_open_close_tag. It returns a binding only when all three exist and otherwise
 * throws, naming the first one missing.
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

public final class ListItemPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenCloseTag;

  private ListItemPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDescription,
      @NonNull TextView tvName, @NonNull TextView tvOpenCloseTag) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvOpenCloseTag = tvOpenCloseTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item's own LinearLayout rather than
    // parent; parent, when given, still shapes its layout params.
    View root = inflater.inflate(R.layout.list_item_permission, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPermissionBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so on a break it names the missing view.
    missingId: {
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_close_tag;
      TextView tvOpenCloseTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCloseTag == null) {
        break missingId;
      }

      return new ListItemPermissionBinding((LinearLayout) rootView, tvDescription, tvName,
          tvOpenCloseTag);
    }
    // For example, if tv_description and tv_name are found but tv_open_close_tag is not, the
    // message ends with the full resource name of tv_open_close_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
