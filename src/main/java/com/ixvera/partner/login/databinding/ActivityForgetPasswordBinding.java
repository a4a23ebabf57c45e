/*
 * Binds the six views of the activity_forget_password layout (three text inputs, one image and two
 * text views) to public final fields under a RelativeLayout root. Either inflate method builds the
 * hierarchy and forwards its root to bind, which can also be called on a root inflated elsewhere.
 * bind looks each id up in a fixed order and stops at the first failure with a
 * NullPointerException. Once built, the fields and root never change.
 */
package com.ixvera.partner.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.login.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtForgetPasswordCode;

  @NonNull
  public final EditText edtForgetPasswordPassword;

  @NonNull
  public final EditText edtForgetPasswordPhone;

  @NonNull
  public final ImageView ivForgetPasswordEye;

  @NonNull
  public final TextView tvForgetPasswordCode;

  @NonNull
  public final TextView tvForgetPasswordSubmit;

  /**
   * Only bind calls this, after confirming all six views exist, so the non-null annotations hold
   * for every instance.
   */
  private ActivityForgetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtForgetPasswordCode, @NonNull EditText edtForgetPasswordPassword,
      @NonNull EditText edtForgetPasswordPhone, @NonNull ImageView ivForgetPasswordEye,
      @NonNull TextView tvForgetPasswordCode, @NonNull TextView tvForgetPasswordSubmit) {
    this.rootView = rootView;
    this.edtForgetPasswordCode = edtForgetPasswordCode;
    this.edtForgetPasswordPassword = edtForgetPasswordPassword;
    this.edtForgetPasswordPhone = edtForgetPasswordPhone;
    this.ivForgetPasswordEye = ivForgetPasswordEye;
    this.tvForgetPasswordCode = tvForgetPasswordCode;
    this.tvForgetPasswordSubmit = tvForgetPasswordSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout_ attributes have no parent to turn
    // them into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself, which bind
    // needs, even when the caller asks for attaching.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    // Attaching needs a non-null parent; otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break jumps past the return with id still set to the failing lookup. For example, if the
    // three EditTexts resolve but iv_forget_password_eye does not, the exception names
    // iv_forget_password_eye.
    missingId: {
      id = R.id.edt_forget_password_code;
      EditText edtForgetPasswordCode = ViewBindings.findChildViewById(rootView, id);
      if (edtForgetPasswordCode == null) {
        break missingId;
      }

      id = R.id.edt_forget_password_password;
      EditText edtForgetPasswordPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtForgetPasswordPassword == null) {
        break missingId;
      }

      id = R.id.edt_forget_password_phone;
      EditText edtForgetPasswordPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtForgetPasswordPhone == null) {
        break missingId;
      }

      id = R.id.iv_forget_password_eye;
      ImageView ivForgetPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (ivForgetPasswordEye == null) {
        break missingId;
      }

      id = R.id.tv_forget_password_code;
      TextView tvForgetPasswordCode = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPasswordCode == null) {
        break missingId;
      }

      id = R.id.tv_forget_password_submit;
      TextView tvForgetPasswordSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPasswordSubmit == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout, or it throws ClassCastException.
      return new ActivityForgetPasswordBinding((RelativeLayout) rootView, edtForgetPasswordCode,
          edtForgetPasswordPassword, edtForgetPasswordPhone, ivForgetPasswordEye,
          tvForgetPasswordCode, tvForgetPasswordSubmit);
    }
    // Converts the numeric id to its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
