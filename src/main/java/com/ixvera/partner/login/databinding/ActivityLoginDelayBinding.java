/*
 * Binds a Button and a TextView from the activity_login_delay layout to final fields, with a
 * RelativeLayout root. Inflating goes through bind, which throws a NullPointerException naming the
 * first absent view, or otherwise returns the binding.
 */
package com.ixvera.partner.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.login.R;

public final class ActivityLoginDelayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView tvResult;

  private ActivityLoginDelayBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind sees the layout root; a requested attach is done
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_delay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginDelayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btn_login is checked before tv_result. If only tv_result is absent, the break leaves id at
    // tv_result, which the message then names.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new ActivityLoginDelayBinding((RelativeLayout) rootView, btnLogin, tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
