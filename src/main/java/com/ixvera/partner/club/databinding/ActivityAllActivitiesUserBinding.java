/*
 * Inflates the activity_all_activities_user layout, whose root must be a LinearLayout, and holds
 * typed references to six child views. bind looks them up by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.ixvera.partner.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.club.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAllActivitiesUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvDelete;

  /**
   * Only bind calls this private constructor, so every field is non-null.
   */
  private ActivityAllActivitiesUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llEdit, @NonNull LinearLayout llSelect,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llEdit = llEdit;
    this.llSelect = llSelect;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvDelete = tvDelete;
  }

  /**
   * Returns the same LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllActivitiesUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllActivitiesUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; passing false keeps the returned view as the
    // layout root, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_all_activities_user, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllActivitiesUserBinding bind(@NonNull View rootView) {
    // The last id attempted, which the error path reads after a break.
    int id;
    // A break skips the return and lands on the error lines; lookups after the failing one are not
    // attempted.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      // Searches only the descendants of rootView. For example, if ll_select is found but recycler
      // is absent, the message names recycler.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityAllActivitiesUserBinding((LinearLayout) rootView, ivSelect, llEdit,
          llSelect, recycler, refresh, tvDelete);
    }
    // Converts the int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
