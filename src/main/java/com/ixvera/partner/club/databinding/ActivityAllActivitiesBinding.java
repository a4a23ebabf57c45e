/*
 * Inflates the all-activities layout and holds typed references to its root and sixteen named
 * child views. inflate creates the view tree and hands it to bind. bind looks up each required
 * child by id in a fixed order and builds the binding only when all of them are found. Otherwise
 * it throws a NullPointerException naming the first missing id, so every public field of a
 * constructed binding is non-null.
 */
package com.ixvera.partner.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.club.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAllActivitiesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llClassify;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llDataTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerClassifyLeft;

  @NonNull
  public final RecyclerView recyclerClassifyRight;

  @NonNull
  public final RecyclerView recyclerDistance;

  @NonNull
  public final RecyclerView recyclerScreen;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvResetting;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewBg;

  /**
   * Private, so bind is the only caller, which means every argument came from a lookup that
   * succeeded.
   */
  private ActivityAllActivitiesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llClassify, @NonNull LinearLayout llData,
      @NonNull LinearLayout llDataTitle, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerClassifyLeft, @NonNull RecyclerView recyclerClassifyRight,
      @NonNull RecyclerView recyclerDistance, @NonNull RecyclerView recyclerScreen,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView tvClassify,
      @NonNull TextView tvDetermine, @NonNull TextView tvDistance, @NonNull TextView tvResetting,
      @NonNull TextView tvScreen, @NonNull TextView tvTime, @NonNull View viewBg) {
    this.rootView = rootView;
    this.llClassify = llClassify;
    this.llData = llData;
    this.llDataTitle = llDataTitle;
    this.recycler = recycler;
    this.recyclerClassifyLeft = recyclerClassifyLeft;
    this.recyclerClassifyRight = recyclerClassifyRight;
    this.recyclerDistance = recyclerDistance;
    this.recyclerScreen = recyclerScreen;
    this.refresh = refresh;
    this.tvClassify = tvClassify;
    this.tvDetermine = tvDetermine;
    this.tvDistance = tvDistance;
    this.tvResetting = tvResetting;
    this.tvScreen = tvScreen;
    this.tvTime = tvTime;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater uses parent only for layout params and returns the
    // layout root itself; attaching is done by hand below, so bind receives that root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_all_activities, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllActivitiesBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any break jumps past the return to the error lines below; the block itself only ever ends in
    // that return.
    missingId: {
      id = R.id.ll_classify;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id.
      LinearLayout llClassify = ViewBindings.findChildViewById(rootView, id);
      if (llClassify == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      // If ll_classify and ll_data are found but ll_data_title is not, id is left at
      // R.id.ll_data_title and the exception names it; the later views are never searched.
      id = R.id.ll_data_title;
      LinearLayout llDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (llDataTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_classify_left;
      RecyclerView recyclerClassifyLeft = ViewBindings.findChildViewById(rootView, id);
      if (recyclerClassifyLeft == null) {
        break missingId;
      }

      id = R.id.recycler_classify_right;
      RecyclerView recyclerClassifyRight = ViewBindings.findChildViewById(rootView, id);
      if (recyclerClassifyRight == null) {
        break missingId;
      }

      id = R.id.recycler_distance;
      RecyclerView recyclerDistance = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDistance == null) {
        break missingId;
      }

      id = R.id.recycler_screen;
      RecyclerView recyclerScreen = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScreen == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      TextView tvClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.tv_determine;
      TextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_resetting;
      TextView tvResetting = ViewBindings.findChildViewById(rootView, id);
      if (tvResetting == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityAllActivitiesBinding((RelativeLayout) rootView, llClassify, llData,
          llDataTitle, recycler, recyclerClassifyLeft, recyclerClassifyRight, recyclerDistance,
          recyclerScreen, refresh, tvClassify, tvDetermine, tvDistance, tvResetting, tvScreen,
          tvTime, viewBg);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is constructed on this path; callers get this exception instead of a binding with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
