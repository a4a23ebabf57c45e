/*
 * Holds typed references to the choose-theme layout's two lists, a left one and a right one. Both
 * inflate overloads pass the inflated root to bind. bind finds each list by id and throws when one
 * is absent, so both fields are always set on a returned instance.
 */
package com.ixvera.partner.release.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.release.R;

public final class ActivityChooseThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerLeft;

  @NonNull
  public final RecyclerView recyclerRight;

  private ActivityChooseThemeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerLeft, @NonNull RecyclerView recyclerRight) {
    this.rootView = rootView;
    this.recyclerLeft = recyclerLeft;
    this.recyclerRight = recyclerRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attaching happens separately
    // so that the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_choose_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseThemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // recycler_left is checked before recycler_right. If both are missing, the left one is the one
    // reported.
    missingId: {
      id = R.id.recycler_left;
      RecyclerView recyclerLeft = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLeft == null) {
        break missingId;
      }

      id = R.id.recycler_right;
      RecyclerView recyclerRight = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRight == null) {
        break missingId;
      }

      // The root must be a LinearLayout because of this cast. Otherwise a ClassCastException is
      // thrown.
      return new ActivityChooseThemeBinding((LinearLayout) rootView, recyclerLeft, recyclerRight);
    }
    // getResourceName gives the view's full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
