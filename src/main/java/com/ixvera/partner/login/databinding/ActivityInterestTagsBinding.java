/*
 * Holds the two RecyclerViews of the activity_interest_tags layout, whose root is a LinearLayout.
 * The inflate methods create the layout and hand its root to bind. bind fails with a
 * NullPointerException naming any absent list, or returns a binding whose fields stay fixed.
 */
package com.ixvera.partner.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.login.R;

public final class ActivityInterestTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerLeft;

  @NonNull
  public final RecyclerView recyclerRight;

  private ActivityInterestTagsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityInterestTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterestTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the LinearLayout root itself; adding to parent happens
    // after, only when asked, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_interest_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterestTagsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run left then right. If recycler_left exists but recycler_right does not, the break
    // leaves id at recycler_right and the message names it.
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

      // The root passed to bind must be a LinearLayout or this cast throws.
      return new ActivityInterestTagsBinding((LinearLayout) rootView, recyclerLeft, recyclerRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
