/*
 * Holds typed references to the views of the activity_register layout so callers skip repeated ID
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind resolves
 * all thirteen required children under a RelativeLayout root and throws a NullPointerException
 * naming the first ID it cannot find. An instance cannot change after construction, and getRoot
 * returns the top view that callers attach or display.
 */
package com.ixvera.partner.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.login.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot, which narrows ViewBinding's View return
   * type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edRegInviteCode;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView ivAgreeCheck;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final LinearLayout llRegisterGoLogin;

  @NonNull
  public final LinearLayout llytAgree;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLoginGetCode;

  @NonNull
  public final TextView tvPrivacyProtocol;

  @NonNull
  public final TextView tvRegister;

  /**
   * Private, so an instance is created only through bind, which has checked that every argument is
   * non-null before calling it.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edRegInviteCode, @NonNull EditText edtCode, @NonNull EditText edtPassword,
      @NonNull EditText edtPhone, @NonNull ImageView ivAgreeCheck, @NonNull ImageView ivShowPassword,
      @NonNull LinearLayout llRegisterGoLogin, @NonNull LinearLayout llytAgree,
      @NonNull TextView tvAgree, @NonNull TextView tvAgreement, @NonNull TextView tvLoginGetCode,
      @NonNull TextView tvPrivacyProtocol, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.edRegInviteCode = edRegInviteCode;
    this.edtCode = edtCode;
    this.edtPassword = edtPassword;
    this.edtPhone = edtPhone;
    this.ivAgreeCheck = ivAgreeCheck;
    this.ivShowPassword = ivShowPassword;
    this.llRegisterGoLogin = llRegisterGoLogin;
    this.llytAgree = llytAgree;
    this.tvAgree = tvAgree;
    this.tvAgreement = tvAgreement;
    this.tvLoginGetCode = tvLoginGetCode;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment. The parent only supplies LayoutParams for the root, and
    // attaching happens separately below. This keeps inflate returning the layout's own root
    // rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // Each lookup first stores its ID in id, so when a lookup returns null and breaks out, id
    // still names that view. For example, if edt_code is absent, edRegInviteCode resolves, id
    // holds R.id.edt_code, and the remaining eleven lookups never run.
    missingId: {
      id = R.id.ed_reg_invite_code;
      EditText edRegInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (edRegInviteCode == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.iv_agree_check;
      ImageView ivAgreeCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeCheck == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      ImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.ll_register_go_login;
      LinearLayout llRegisterGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterGoLogin == null) {
        break missingId;
      }

      id = R.id.llyt_agree;
      LinearLayout llytAgree = ViewBindings.findChildViewById(rootView, id);
      if (llytAgree == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_login_get_code;
      TextView tvLoginGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginGetCode == null) {
        break missingId;
      }

      id = R.id.tv_privacy_protocol;
      TextView tvPrivacyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast assumes the layout's top
      // element is a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityRegisterBinding((RelativeLayout) rootView, edRegInviteCode, edtCode,
          edtPassword, edtPhone, ivAgreeCheck, ivShowPassword, llRegisterGoLogin, llytAgree,
          tvAgree, tvAgreement, tvLoginGetCode, tvPrivacyProtocol, tvRegister);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
