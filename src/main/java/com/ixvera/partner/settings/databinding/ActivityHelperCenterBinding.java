/*
 * Binds the help center list layout. inflate loads R.layout.activity_helper_center. bind finds
 * ll_feed, the rv_question list and the srl_refresh container by id, and the private constructor
 * stores them alongside the LinearLayout root. A missing view stops binding with a
 * NullPointerException that names its resource id.
 */
package com.ixvera.partner.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.settings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityHelperCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFeed;

  @NonNull
  public final RecyclerView rvQuestion;

  /**
   * Found by its own id, independent of rvQuestion, so bind does not check whether the refresh
   * container holds the list.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private ActivityHelperCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFeed, @NonNull RecyclerView rvQuestion,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.llFeed = llFeed;
    this.rvQuestion = rvQuestion;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelperCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets default layout params and is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelperCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; addView does the attaching and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_helper_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelperCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is ll_feed, rv_question, srl_refresh. For example, if rv_question and
    // srl_refresh were both missing, the error would name rv_question, because id was set just
    // before that failed lookup.
    missingId: {
      id = R.id.ll_feed;
      LinearLayout llFeed = ViewBindings.findChildViewById(rootView, id);
      if (llFeed == null) {
        break missingId;
      }

      id = R.id.rv_question;
      RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestion == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout at the top of the layout.
      return new ActivityHelperCenterBinding((LinearLayout) rootView, llFeed, rvQuestion,
          srlRefresh);
    }
    // Builds the message from the resource name of whichever id the block stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
