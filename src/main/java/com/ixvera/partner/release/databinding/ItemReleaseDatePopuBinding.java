/*
 * Binds the item_release_date_popu layout, whose LinearLayout root holds a single
 * MultiCalendarView. inflate creates the tree and bind checks that calendar_view exists before
 * wrapping it. A missing calendar ends in a NullPointerException carrying the resource name.
 */
package com.ixvera.partner.release.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.release.R;
import com.hdev.calendar.view.MultiCalendarView;

public final class ItemReleaseDatePopuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiCalendarView calendarView;

  private ItemReleaseDatePopuBinding(@NonNull LinearLayout rootView,
      @NonNull MultiCalendarView calendarView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReleaseDatePopuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReleaseDatePopuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent, so the root returned is the popup content itself;
    // attaching, when asked, happens explicitly afterwards.
    View root = inflater.inflate(R.layout.item_release_date_popu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReleaseDatePopuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With only one required child, the block either returns the binding or breaks with id set to
    // calendar_view for the error message.
    missingId: {
      id = R.id.calendar_view;
      MultiCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; anything else throws
      // ClassCastException.
      return new ItemReleaseDatePopuBinding((LinearLayout) rootView, calendarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
