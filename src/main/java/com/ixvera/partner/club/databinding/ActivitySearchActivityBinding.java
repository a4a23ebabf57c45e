/*
 * Binds the search layout: a LinearLayout root holding a search field, a title row, a back area, a
 * list and a refresh container. inflate creates the tree from R.layout.activity_search_activity,
 * and bind looks up five ids beneath it in order, handing them to the private constructor. A
 * missing id stops the lookups, and bind throws with that id's resource name.
 */
package com.ixvera.partner.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.club.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is an EditText here, while the club-details binding maps the same edit_search id to a
   * TextView. Each binding casts the found view to its own field type.
   */
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlSearchBack;

  /**
   * Private, so only bind creates instances, and every argument it receives has already been
   * checked for null.
   */
  private ActivitySearchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSearch, @NonNull LinearLayout llTitle, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlSearchBack) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.llTitle = llTitle;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rlSearchBack = rlSearchBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the result is a detached root with no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_activity, parent, false);
    // The parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edit_search;
      // The assignment to EditText relies on the generic return of findChildViewById. A view of
      // another type under this id throws ClassCastException at this point rather than producing
      // null.
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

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

      id = R.id.rl_search_back;
      RelativeLayout rlSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchBack == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all five lookups succeed. A root of another type
      // throws ClassCastException here instead of the missing-view exception.
      return new ActivitySearchActivityBinding((LinearLayout) rootView, editSearch, llTitle,
          recycler, refresh, rlSearchBack);
    }
    // getResourceName maps the id left by the break to its full resource name for the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
