/*
 * Binds the fragment_search layout, whose root is a SmartRefreshLayout wrapping a RecyclerView.
 * Only the recycler is looked up by id; the refresh field is the root itself, so refresh and
 * getRoot() return the same object.
 */
package com.ixvera.partner.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.search.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding for views within layout/fragment_search.xml.
 * @see FragmentSearchBinding#inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * The recycler view within layout/fragment_search.xml.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * The refresh view within layout/fragment_search.xml.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Private; bind is the only caller.
   */
  private FragmentSearchBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and must be attached by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Only the recycler lookup can fail here, so the exception always names recycler.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // No lookup is made here, because the root is the refresh view; the cast throws
      // ClassCastException if the root is not a SmartRefreshLayout.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      return new FragmentSearchBinding((SmartRefreshLayout) rootView, recycler, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
