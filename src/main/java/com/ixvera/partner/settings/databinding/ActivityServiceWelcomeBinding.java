/*
 * Wraps the layout inflated from activity_service_welcome, whose root must be a LinearLayout and
 * which has no id-bound children. inflate builds the view tree and passes it to bind, which only
 * casts and stores the root that getRoot returns.
 */
package com.ixvera.partner.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.partner.settings.R;

/**
 *   客服欢迎页面
 */
public final class ActivityServiceWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityServiceWelcomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here, and attaching is the separate addView step, so
    // passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceWelcomeBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so this check runs anyway, and a root of another
    // type fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityServiceWelcomeBinding((LinearLayout) rootView);
  }
}
