/*
 * Binds the item_home_index layout, a LinearLayout holding one required child exposed as
 * viewIndex. Both inflate overloads end in bind. Because there is only a single lookup, bind needs
 * no labelled block: the lookup either succeeds or throws straight away.
 */
package com.ixvera.partner.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.common.R;

public final class ItemHomeIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View viewIndex;

  private ItemHomeIndexBinding(@NonNull LinearLayout rootView, @NonNull View viewIndex) {
    this.rootView = rootView;
    this.viewIndex = viewIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the item's own root is returned. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_home_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeIndexBinding bind(@NonNull View rootView) {
    int id = R.id.view_index;
    View viewIndex = ViewBindings.findChildViewById(rootView, id);
    if (viewIndex == null) {
      // The message uses getResourceName to name view_index instead of showing its raw int id.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The unchecked cast requires the layout's root to be a LinearLayout. Any other root type
    // throws ClassCastException.
    return new ItemHomeIndexBinding((LinearLayout) rootView, viewIndex);
  }
}
