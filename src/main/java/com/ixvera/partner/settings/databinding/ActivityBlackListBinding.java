/*
 * Binds the activity_black_list layout: a text input plus an included section bound by
 * LayoutRecyclerRefreshBinding. Inflation goes through bind. bind resolves the input first, then
 * finds the include's root and wraps it in its own nested binding, so the section's inner views
 * are reached through includeRecycle. If either id is absent, bind throws with that id's name.
 */
package com.ixvera.partner.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.base.databinding.LayoutRecyclerRefreshBinding;
import com.ixvera.partner.settings.R;

public final class ActivityBlackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  /**
   * A nested binding object rather than a View, built from the include's root during bind.
   */
  @NonNull
  public final LayoutRecyclerRefreshBinding includeRecycle;

  private ActivityBlackListBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull LayoutRecyclerRefreshBinding includeRecycle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.includeRecycle = includeRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; a true attachToParent needs a non-null
    // parent for the manual addView.
    View root = inflater.inflate(R.layout.activity_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out and reports the id that was not found.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.include_recycle;
      // Looked up as a plain View because its children are resolved by the nested binding on the
      // next step.
      View includeRecycle = ViewBindings.findChildViewById(rootView, id);
      if (includeRecycle == null) {
        break missingId;
      }
      LayoutRecyclerRefreshBinding binding_includeRecycle = LayoutRecyclerRefreshBinding.bind(includeRecycle);

      return new ActivityBlackListBinding((LinearLayout) rootView, etInput, binding_includeRecycle);
    }
    // Only an unresolved et_input or include_recycle id lands here, and getResourceName gives its
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
