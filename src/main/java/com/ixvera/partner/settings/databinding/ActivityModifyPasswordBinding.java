/*
 * Binds the password modification layout to two EditTexts and a TextView, found by the ids
 * edt_modify_new_password, edt_modify_password and tv_modify_password_submit. inflate loads
 * R.layout.activity_modify_password and calls bind. bind looks the views up in that order and
 * throws naming the first one it cannot find. Only after all three are found does the private
 * constructor store them with the LinearLayout root.
 */
package com.ixvera.partner.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.settings.R;

public final class ActivityModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtModifyNewPassword;

  @NonNull
  public final EditText edtModifyPassword;

  @NonNull
  public final TextView tvModifyPasswordSubmit;

  private ActivityModifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtModifyNewPassword, @NonNull EditText edtModifyPassword,
      @NonNull TextView tvModifyPasswordSubmit) {
    this.rootView = rootView;
    this.edtModifyNewPassword = edtModifyNewPassword;
    this.edtModifyPassword = edtModifyPassword;
    this.tvModifyPasswordSubmit = tvModifyPasswordSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has default layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; parent only shapes its layout params. If attachToParent is
    // true, addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // edt_modify_new_password is checked before edt_modify_password, so if both are absent the
    // message names the new-password field. id is assigned before each lookup so it still holds
    // the failing id after the break.
    missingId: {
      id = R.id.edt_modify_new_password;
      EditText edtModifyNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtModifyNewPassword == null) {
        break missingId;
      }

      id = R.id.edt_modify_password;
      EditText edtModifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtModifyPassword == null) {
        break missingId;
      }

      id = R.id.tv_modify_password_submit;
      TextView tvModifyPasswordSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyPasswordSubmit == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException if the layout's top element is
      // another type.
      return new ActivityModifyPasswordBinding((LinearLayout) rootView, edtModifyNewPassword,
          edtModifyPassword, tvModifyPasswordSubmit);
    }
    // getResourceName gives the readable resource name for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
