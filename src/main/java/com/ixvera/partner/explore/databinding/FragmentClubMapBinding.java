/*
 * Gives typed, non-null access to nineteen child views of the fragment_club_map layout, found by
 * the same IDs the activity map binding uses, with the RelativeLayout root available only through
 * getRoot. Both inflate methods build the tree and hand its root to bind, which resolves each ID
 * in a fixed order and either builds a complete binding through the private constructor or throws.
 * A returned instance therefore never holds a null field, and its final fields refer to one
 * inflated tree for its whole life.
 */
package com.ixvera.partner.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.ixvera.partner.explore.R;

public final class FragmentClubMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llClassify;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final LinearLayout llTitleBg;

  /**
   * AMap map widget; the binding stores it and makes no calls on it.
   */
  @NonNull
  public final MapView map;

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
  public final TextView tvClassify;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvResetting;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewBg;

  /**
   * Only bind calls this, and only once every lookup has returned a view, so none of the arguments
   * is null.
   */
  private FragmentClubMapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLocation,
      @NonNull LinearLayout llClassify, @NonNull LinearLayout llData,
      @NonNull LinearLayoutCompat llTitle, @NonNull LinearLayout llTitleBg, @NonNull MapView map,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerClassifyLeft,
      @NonNull RecyclerView recyclerClassifyRight, @NonNull RecyclerView recyclerDistance,
      @NonNull RecyclerView recyclerScreen, @NonNull TextView tvClassify,
      @NonNull TextView tvDetermine, @NonNull TextView tvDistance, @NonNull TextView tvLook,
      @NonNull TextView tvResetting, @NonNull TextView tvScreen, @NonNull TextView tvTime,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.llClassify = llClassify;
    this.llData = llData;
    this.llTitle = llTitle;
    this.llTitleBg = llTitleBg;
    this.map = map;
    this.recycler = recycler;
    this.recyclerClassifyLeft = recyclerClassifyLeft;
    this.recyclerClassifyRight = recyclerClassifyRight;
    this.recyclerDistance = recyclerDistance;
    this.recyclerScreen = recyclerScreen;
    this.tvClassify = tvClassify;
    this.tvDetermine = tvDetermine;
    this.tvDistance = tvDistance;
    this.tvLook = tvLook;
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
  public static FragmentClubMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left detached and gets no LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs; the parent still supplies the type used to build the root's LayoutParams, and
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_club_map, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing all nineteen IDs; otherwise this throws
   * NullPointerException for a missing view or ClassCastException at the cast.
   */
  @NonNull
  public static FragmentClubMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A labeled block lets every failed lookup share one error path: break jumps past the return
    // to the throw.
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_classify;
      LinearLayout llClassify = ViewBindings.findChildViewById(rootView, id);
      if (llClassify == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_title_bg;
      LinearLayout llTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBg == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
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

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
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

      // Reached only when all nineteen lookups found a view; the root cast happens here, after the
      // lookups.
      return new FragmentClubMapBinding((RelativeLayout) rootView, ivLocation, llClassify, llData,
          llTitle, llTitleBg, map, recycler, recyclerClassifyLeft, recyclerClassifyRight,
          recyclerDistance, recyclerScreen, tvClassify, tvDetermine, tvDistance, tvLook, tvResetting,
          tvScreen, tvTime, viewBg);
    }
    // Example: with view_bg absent, all eighteen earlier lookups pass, id is left at R.id.view_bg,
    // and the exception message ends with its full resource name, such as package:id/view_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
