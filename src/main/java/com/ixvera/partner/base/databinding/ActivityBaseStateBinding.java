/*
 * Binds the activity_base_state layout to typed fields: a RelativeLayout root holding three title
 * bars, a content frame, an empty-state view and a loading view. Callers either inflate the layout
 * or pass an existing root to bind, which looks up every required child, wraps the included
 * layouts in their own bindings and throws with the missing id's name. All fields are final and
 * set once at construction.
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

public final class ActivityBaseStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LayoutCommonTitleBarBinding icCommonTitleBar;

  @NonNull
  public final LayoutTransparentBlackTitleBarBinding icTransparentBlackTitleBar;

  @NonNull
  public final LayoutTransparentTitleBarBinding icTransparentTitleBar;

  /**
   * Same object as rootLayout, because bind passes the cast root twice; getRoot returns the
   * private field.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout viewContent;

  @NonNull
  public final LayoutEmptyBinding viewEmpty;

  @NonNull
  public final LayoutLoadingBinding viewProgress;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null when it does.
   */
  private ActivityBaseStateBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LayoutCommonTitleBarBinding icCommonTitleBar,
      @NonNull LayoutTransparentBlackTitleBarBinding icTransparentBlackTitleBar,
      @NonNull LayoutTransparentTitleBarBinding icTransparentTitleBar,
      @NonNull RelativeLayout rootView, @NonNull FrameLayout viewContent,
      @NonNull LayoutEmptyBinding viewEmpty, @NonNull LayoutLoadingBinding viewProgress) {
    this.rootLayout = rootLayout;
    this.icCommonTitleBar = icCommonTitleBar;
    this.icTransparentBlackTitleBar = icTransparentBlackTitleBar;
    this.icTransparentTitleBar = icTransparentTitleBar;
    this.rootView = rootView;
    this.viewContent = viewContent;
    this.viewEmpty = viewEmpty;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityBaseStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply; the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent's layout params without
    // attaching; addView below attaches only on request, and a null parent with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_base_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseStateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the first
    // absent view in lookup order; if view_content is missing, that id is reported even when later
    // views are absent too.
    missingId: {
      id = R.id.ic_common_title_bar;
      View icCommonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (icCommonTitleBar == null) {
        break missingId;
      }
      // The title bars, empty view and loading view are included layouts, so each is wrapped in
      // its own binding, whose bind may throw for its own missing children.
      LayoutCommonTitleBarBinding binding_icCommonTitleBar = LayoutCommonTitleBarBinding.bind(icCommonTitleBar);

      id = R.id.ic_transparent_black_title_bar;
      View icTransparentBlackTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (icTransparentBlackTitleBar == null) {
        break missingId;
      }
      LayoutTransparentBlackTitleBarBinding binding_icTransparentBlackTitleBar = LayoutTransparentBlackTitleBarBinding.bind(icTransparentBlackTitleBar);

      id = R.id.ic_transparent_title_bar;
      View icTransparentTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (icTransparentTitleBar == null) {
        break missingId;
      }
      LayoutTransparentTitleBarBinding binding_icTransparentTitleBar = LayoutTransparentTitleBarBinding.bind(icTransparentTitleBar);

      // This cast throws ClassCastException if the root is not a RelativeLayout; no lookup guards
      // against that.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.view_content;
      FrameLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_empty;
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
      LayoutLoadingBinding binding_viewProgress = LayoutLoadingBinding.bind(viewProgress);

      return new ActivityBaseStateBinding((RelativeLayout) rootView, binding_icCommonTitleBar,
          binding_icTransparentBlackTitleBar, binding_icTransparentTitleBar, rootView2, viewContent,
          binding_viewEmpty, binding_viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
