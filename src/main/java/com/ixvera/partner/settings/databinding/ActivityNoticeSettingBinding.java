/*
 * Binds the activity_notice_setting layout, exposing a row container, a switch image, a
 * RecyclerView and two text views as typed final fields. inflate creates the tree and passes its
 * root to bind. bind resolves the five ids one after another and throws a NullPointerException
 * naming the first absent id. On success it casts the root to LinearLayout and builds the
 * instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.settings.R;

public final class ActivityNoticeSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  private ActivityNoticeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull ImageView ivSwitch, @NonNull RecyclerView recycler,
      @NonNull TextView tvDescription, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivSwitch = ivSwitch;
    this.recycler = recycler;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout parameters (attachToRoot false); attaching happens through
    // the explicit addView below, so a null parent must be paired with attachToParent false.
    View root = inflater.inflate(R.layout.activity_notice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order: item_view, iv_switch, recycler, tv_description, tv_name. If both
    // iv_switch and tv_name are missing, the message names iv_switch, because the block exits at
    // the first failure.
    missingId: {
      id = R.id.item_view;
      LinearLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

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

      // Reached only when all five lookups succeeded, so no null is passed to the constructor.
      return new ActivityNoticeSettingBinding((LinearLayout) rootView, itemView, ivSwitch, recycler,
          tvDescription, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
