/*
 * Holds typed references to the views of the activity_member_organizer layout: its LinearLayout
 * root, a SlidingTabLayout and a ViewPager. The inflate methods build the view tree and pass it to
 * bind. bind looks up each child by ID and either returns a binding with every field set or throws
 * NullPointerException.
 */
package com.ixvera.partner.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.partner.base.tablayout.SlidingTabLayout;
import com.ixvera.partner.member.R;

public final class ActivityMemberOrganizerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout SlidingTabLayout;

  @NonNull
  public final ViewPager viewpage;

  private ActivityMemberOrganizerBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout SlidingTabLayout, @NonNull ViewPager viewpage) {
    this.rootView = rootView;
    this.SlidingTabLayout = SlidingTabLayout;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberOrganizerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberOrganizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // while passing the parent still gives the root layout params that suit it.
    View root = inflater.inflate(R.layout.activity_member_organizer, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberOrganizerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup leaves its ID in id and breaks out here, so the message below names the
    // first missing view, with SlidingTabLayout checked before viewpage.
    missingId: {
      id = R.id.SlidingTabLayout;
      SlidingTabLayout SlidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (SlidingTabLayout == null) {
        break missingId;
      }

      id = R.id.viewpage;
      ViewPager viewpage = ViewBindings.findChildViewById(rootView, id);
      if (viewpage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityMemberOrganizerBinding((LinearLayout) rootView, SlidingTabLayout,
          viewpage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
