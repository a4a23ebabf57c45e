/*
 * Binds fragment_base_state: a RelativeLayout root holding a FrameLayout content container and two
 * included layouts, which get their own LayoutEmptyBinding and LayoutLoadingBinding. bind checks
 * view_content, then view_empty, then view_progress, and binds each include as soon as it is
 * found. The public rootView field and getRoot return the same RelativeLayout. The private root
 * field has a trailing underscore because the public field already uses the name rootView.
 */
package com.ixvera.partner.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.base.R;

public final class FragmentBaseStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout viewContent;

  /**
   * Holds the nested binding for the included layout, not the bare included view.
   */
  @NonNull
  public final LayoutEmptyBinding viewEmpty;

  @NonNull
  public final LayoutLoadingBinding viewProgress;

  private FragmentBaseStateBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout rootView, @NonNull FrameLayout viewContent,
      @NonNull LayoutEmptyBinding viewEmpty, @NonNull LayoutLoadingBinding viewProgress) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.viewContent = viewContent;
    this.viewEmpty = viewEmpty;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentBaseStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseStateBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id to report it.
    int id;
    missingId: {
      // Cast first, so a root that is not a RelativeLayout throws ClassCastException before any
      // child lookup.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.view_content;
      FrameLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // Looked up as a plain View and handed to LayoutEmptyBinding.bind; any exception from that
      // call propagates before view_progress is ever looked up.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_viewEmpty = LayoutEmptyBinding.bind(viewEmpty);

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }
      // Same pattern as view_empty: the included root is found here and then bound by
      // LayoutLoadingBinding.
      LayoutLoadingBinding binding_viewProgress = LayoutLoadingBinding.bind(viewProgress);

      // The first RelativeLayout goes to the private getRoot field and the second to the public
      // rootView field; both are the same view.
      return new FragmentBaseStateBinding((RelativeLayout) rootView, rootView_, viewContent,
          binding_viewEmpty, binding_viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
