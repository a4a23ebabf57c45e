/*
 * Binds the item_members layout, rooted at a LinearLayout, to typed references for five required
 * views found beneath the root. inflate creates the tree and hands it to bind. bind resolves the
 * children in a fixed order and constructs the binding only when every one is present; otherwise
 * it throws a NullPointerException naming the first absent id.
 */
package com.ixvera.partner.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.club.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field shares its name with its type. Where a variable of that name is in scope, Java
   * reads SwipeMenuLayout in expression position as the variable and in declarations as the class,
   * which is how the constructor and bind use it.
   */
  @NonNull
  public final SwipeMenuLayout SwipeMenuLayout;

  /**
   * Bound as a RadiusImageView, as the lookup in bind requires, so callers use that class's API.
   */
  @NonNull
  public final RadiusImageView civUser;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMorv;

  @NonNull
  public final TextView tvName;

  private ItemMembersBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeMenuLayout SwipeMenuLayout, @NonNull RadiusImageView civUser,
      @NonNull TextView tvId, @NonNull TextView tvMorv, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.SwipeMenuLayout = SwipeMenuLayout;
    this.civUser = civUser;
    this.tvId = tvId;
    this.tvMorv = tvMorv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. Attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembersBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // SwipeMenuLayout is checked first. When it and any later child are both missing, the
      // message reports SwipeMenuLayout's id.
      id = R.id.SwipeMenuLayout;
      SwipeMenuLayout SwipeMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (SwipeMenuLayout == null) {
        break missingId;
      }

      id = R.id.civ_user;
      RadiusImageView civUser = ViewBindings.findChildViewById(rootView, id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_morv;
      TextView tvMorv = ViewBindings.findChildViewById(rootView, id);
      if (tvMorv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only after all five lookups returned non-null views. A root that is not a
      // LinearLayout throws a ClassCastException at this cast.
      return new ItemMembersBinding((LinearLayout) rootView, SwipeMenuLayout, civUser, tvId, tvMorv,
          tvName);
    }
    // Converts the failing id to its resource name for the exception text, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
