/*
 * Gives callers typed, non-null references to the eight views of the activity_bind_phone layout,
 * resolved once instead of by repeated id lookups. Both inflate methods end in bind, and a caller
 * that already holds an inflated root can call bind directly. bind checks every required id below
 * the root, throws a NullPointerException naming the first one absent, and otherwise passes all
 * views to the private constructor. The object never changes afterwards, and getRoot returns the
 * RelativeLayout root for display.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edBindCode;

  @NonNull
  public final EditText edBindInvite;

  @NonNull
  public final EditText edBindPhone;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final ImageView ivCodeSee;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final TextView tvBindGetCode;

  @NonNull
  public final TextView tvBindSubmit;

  /**
   * Private, so every instance comes through bind, which has already rejected null views.
   */
  private ActivityBindPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edBindCode, @NonNull EditText edBindInvite, @NonNull EditText edBindPhone,
      @NonNull EditText edtPassword, @NonNull ImageView ivCodeSee,
      @NonNull ImageView ivShowPassword, @NonNull TextView tvBindGetCode,
      @NonNull TextView tvBindSubmit) {
    this.rootView = rootView;
    this.edBindCode = edBindCode;
    this.edBindInvite = edBindInvite;
    this.edBindPhone = edBindPhone;
    this.edtPassword = edtPassword;
    this.ivCodeSee = ivCodeSee;
    this.ivShowPassword = ivShowPassword;
    this.tvBindGetCode = tvBindGetCode;
    this.tvBindSubmit = tvBindSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches by hand below. The parent still supplies the root's
    // LayoutParams, and bind gets the layout root rather than the parent that an attaching inflate
    // would return.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so a break leaves it naming the first missing view in lookup
    // order; if ed_bind_code is found but ed_bind_invite is not, the message names ed_bind_invite.
    missingId: {
      id = R.id.ed_bind_code;
      EditText edBindCode = ViewBindings.findChildViewById(rootView, id);
      if (edBindCode == null) {
        break missingId;
      }

      id = R.id.ed_bind_invite;
      EditText edBindInvite = ViewBindings.findChildViewById(rootView, id);
      if (edBindInvite == null) {
        break missingId;
      }

      id = R.id.ed_bind_phone;
      EditText edBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (edBindPhone == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.iv_code_see;
      ImageView ivCodeSee = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeSee == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      ImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.tv_bind_get_code;
      TextView tvBindGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBindGetCode == null) {
        break missingId;
      }

      id = R.id.tv_bind_submit;
      TextView tvBindSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvBindSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityBindPhoneBinding((RelativeLayout) rootView, edBindCode, edBindInvite,
          edBindPhone, edtPassword, ivCodeSee, ivShowPassword, tvBindGetCode, tvBindSubmit);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
