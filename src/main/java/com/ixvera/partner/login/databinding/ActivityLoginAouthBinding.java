/*
 * Wraps the activity_login_aouth layout, keeping its RelativeLayout root and the single TextView
 * tv_result. The inflate methods create the layout and call bind. bind returns the binding or
 * throws NullPointerException when tv_result is absent.
 */
package com.ixvera.partner.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.login.R;

public final class ActivityLoginAouthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvResult;

  private ActivityLoginAouthBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginAouthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginAouthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_aouth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginAouthBinding bind(@NonNull View rootView) {
    // With only one view to check, a failed lookup throws at once using that id's resource name.
    int id = R.id.tv_result;
    TextView tvResult = ViewBindings.findChildViewById(rootView, id);
    if (tvResult == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException unless the root is a RelativeLayout.
    return new ActivityLoginAouthBinding((RelativeLayout) rootView, tvResult);
  }
}
