/*
 * Holds typed references to the activity_search layout, whose RelativeLayout root holds a search
 * field, back, close, delete and change icons, history and hot lists, a no-data text, a search
 * button, and the included empty and loading layouts. Callers either use inflate, which creates
 * the hierarchy and passes it to bind, or call bind on a view that already exists. bind looks up
 * every required id in a fixed order and either builds the binding or throws, naming the first id
 * it could not find.
 */
package com.ixvera.partner.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.base.databinding.LayoutEmptyBinding;
import com.ixvera.partner.base.databinding.LayoutLoadingBinding;
import com.ixvera.partner.search.R;

/**
 * A view binding for views within layout/activity_search.xml.
 * @see ActivitySearchBinding#inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * This is the layout's root; bind casts the view it receives to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The editSearch view within layout/activity_search.xml.
   */
  @NonNull
  public final EditText editSearch;

  /**
   * The imgBack view within layout/activity_search.xml.
   */
  @NonNull
  public final ImageView imgBack;

  /**
   * The ivChange view within layout/activity_search.xml.
   */
  @NonNull
  public final ImageView ivChange;

  /**
   * The ivClose view within layout/activity_search.xml.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * The ivDelete view within layout/activity_search.xml.
   */
  @NonNull
  public final ImageView ivDelete;

  /**
   * The llTitle view within layout/activity_search.xml.
   */
  @NonNull
  public final LinearLayout llTitle;

  /**
   * The recyclerViewHistory view within layout/activity_search.xml.
   */
  @NonNull
  public final RecyclerView recyclerViewHistory;

  /**
   * The recyclerViewHot view within layout/activity_search.xml.
   */
  @NonNull
  public final RecyclerView recyclerViewHot;

  /**
   * The rlBack view within layout/activity_search.xml.
   */
  @NonNull
  public final RelativeLayout rlBack;

  /**
   * The tvNoData view within layout/activity_search.xml.
   */
  @NonNull
  public final TextView tvNoData;

  /**
   * The tvSearch view within layout/activity_search.xml.
   */
  @NonNull
  public final TextView tvSearch;

  /**
   * The viewEmpty view within layout/activity_search.xml.
   */
  @NonNull
  public final LayoutEmptyBinding viewEmpty;

  /**
   * The viewProgress view within layout/activity_search.xml.
   */
  @NonNull
  public final LayoutLoadingBinding viewProgress;

  /**
   * Only bind calls this, after every required view has been found, so no field is null.
   */
  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull EditText editSearch,
      @NonNull ImageView imgBack, @NonNull ImageView ivChange, @NonNull ImageView ivClose,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recyclerViewHistory, @NonNull RecyclerView recyclerViewHot,
      @NonNull RelativeLayout rlBack, @NonNull TextView tvNoData, @NonNull TextView tvSearch,
      @NonNull LayoutEmptyBinding viewEmpty, @NonNull LayoutLoadingBinding viewProgress) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imgBack = imgBack;
    this.ivChange = ivChange;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.llTitle = llTitle;
    this.recyclerViewHistory = recyclerViewHistory;
    this.recyclerViewHot = recyclerViewHot;
    this.rlBack = rlBack;
    this.tvNoData = tvNoData;
    this.tvSearch = tvSearch;
    this.viewEmpty = viewEmpty;
    this.viewProgress = viewProgress;
  }

  /**
   * Returns the same RelativeLayout that bind received, with its child views already reachable
   * through the fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent layout params are applied and the caller must attach
   * the returned root itself.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater use the parent's layout params
    // and leaves the add to the step below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wires the binding to a view that already holds the activity_search hierarchy, whether it was
   * inflated here or elsewhere.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block with id still holding the id being sought, so the
    // code after the block can name the first missing view; only a complete set of views reaches
    // the return.
    missingId: {
      id = R.id.edit_search;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches.
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView_history;
      RecyclerView recyclerViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHistory == null) {
        break missingId;
      }

      id = R.id.recyclerView_hot;
      RecyclerView recyclerViewHot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHot == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      // The view found as view_empty is wrapped in its own LayoutEmptyBinding, so its inner views
      // are reached through viewEmpty; view_progress is handled the same way below.
      LayoutEmptyBinding binding_viewEmpty = LayoutEmptyBinding.bind(viewEmpty);

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_viewProgress = LayoutLoadingBinding.bind(viewProgress);

      // This cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivitySearchBinding((RelativeLayout) rootView, editSearch, imgBack, ivChange,
          ivClose, ivDelete, llTitle, recyclerViewHistory, recyclerViewHot, rlBack, tvNoData,
          tvSearch, binding_viewEmpty, binding_viewProgress);
    }
    // getResourceName turns the int id into its resource name, so the exception message names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
