/*
 * Gives typed access to the activity_search_result layout, whose LinearLayout root holds a
 * SlidingTabLayout, a ViewPager, a search field with back and close icons, and a search button.
 * inflate builds the layout and hands it to bind. bind looks up each of the eight required views
 * in a fixed order and either returns the binding or throws, naming the first id it could not
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.partner.base.tablayout.SlidingTabLayout;
import com.ixvera.partner.search.R;

/**
 * A view binding for views within layout/activity_search_result.xml.
 * @see ActivitySearchResultBinding#inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class ActivitySearchResultBinding implements ViewBinding {
  /**
   * This is the layout's root; bind requires the view it is given to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The SlidingTabLayout view within layout/activity_search_result.xml.
   */
  @NonNull
  public final SlidingTabLayout SlidingTabLayout;

  /**
   * The editSearch view within layout/activity_search_result.xml.
   */
  @NonNull
  public final EditText editSearch;

  /**
   * The imgBack view within layout/activity_search_result.xml.
   */
  @NonNull
  public final ImageView imgBack;

  /**
   * The ivClose view within layout/activity_search_result.xml.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * The llTitle view within layout/activity_search_result.xml.
   */
  @NonNull
  public final LinearLayout llTitle;

  /**
   * The rlBack view within layout/activity_search_result.xml.
   */
  @NonNull
  public final RelativeLayout rlBack;

  /**
   * The tvSearch view within layout/activity_search_result.xml.
   */
  @NonNull
  public final TextView tvSearch;

  /**
   * The viewpage view within layout/activity_search_result.xml.
   */
  @NonNull
  public final ViewPager viewpage;

  /**
   * Reached only from bind, once all eight views are non-null.
   */
  private ActivitySearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout SlidingTabLayout, @NonNull EditText editSearch,
      @NonNull ImageView imgBack, @NonNull ImageView ivClose, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlBack, @NonNull TextView tvSearch, @NonNull ViewPager viewpage) {
    this.rootView = rootView;
    this.SlidingTabLayout = SlidingTabLayout;
    this.editSearch = editSearch;
    this.imgBack = imgBack;
    this.ivClose = ivClose;
    this.llTitle = llTitle;
    this.rlBack = rlBack;
    this.tvSearch = tvSearch;
    this.viewpage = viewpage;
  }

  /**
   * Returns the same LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and the caller attaches the
   * root.
   */
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Use this when the activity_search_result views already exist; no inflation happens here.
   */
  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out with id set to the id being sought, which skips the return and
    // reaches the throw.
    missingId: {
      id = R.id.SlidingTabLayout;
      // This local variable shares its type's name; from here on, SlidingTabLayout in expressions
      // refers to the variable.
      SlidingTabLayout SlidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (SlidingTabLayout == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewpage;
      ViewPager viewpage = ViewBindings.findChildViewById(rootView, id);
      if (viewpage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivitySearchResultBinding((LinearLayout) rootView, SlidingTabLayout, editSearch,
          imgBack, ivClose, llTitle, rlBack, tvSearch, viewpage);
    }
    // The message uses the resource name of the first missing id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
