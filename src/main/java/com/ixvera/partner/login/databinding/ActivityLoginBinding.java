/*
 * Gives callers fixed, typed references to the fifteen views of the activity_login layout (two
 * text inputs, three images and ten text views) under a RelativeLayout root. Both inflate
 * overloads create the hierarchy and pass its root to bind; a root inflated elsewhere can go
 * straight to bind. bind resolves the ids one by one in a set order and either throws a
 * NullPointerException naming the first absent view or passes all of them to the private
 * constructor. Nothing is reassigned afterwards.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed ImageView, so the cb_treaty view must be an ImageView or subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView cbTreaty;

  /**
   * edt_password is also used by another binding here. Lookups only search below the root given to
   * bind, so the two layouts do not pick up each other's views.
   */
  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView imgLoginByWchat;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final TextView tvForgetPsd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginAgree;

  @NonNull
  public final TextView tvLoginGetCode;

  @NonNull
  public final TextView tvLoginId;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvRegist;

  @NonNull
  public final TextView tvRegistrationProtocol;

  @NonNull
  public final TextView tvRivacyProtocol;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so an instance exists only after bind has found all fifteen views; the constructor
   * itself performs no checks.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cbTreaty,
      @NonNull EditText edtPassword, @NonNull EditText edtPhone,
      @NonNull ImageView imgLoginByWchat, @NonNull ImageView ivShowPassword,
      @NonNull TextView tvForgetPsd, @NonNull TextView tvLogin, @NonNull TextView tvLoginAgree,
      @NonNull TextView tvLoginGetCode, @NonNull TextView tvLoginId, @NonNull TextView tvLoginType,
      @NonNull TextView tvRegist, @NonNull TextView tvRegistrationProtocol,
      @NonNull TextView tvRivacyProtocol, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cbTreaty = cbTreaty;
    this.edtPassword = edtPassword;
    this.edtPhone = edtPhone;
    this.imgLoginByWchat = imgLoginByWchat;
    this.ivShowPassword = ivShowPassword;
    this.tvForgetPsd = tvForgetPsd;
    this.tvLogin = tvLogin;
    this.tvLoginAgree = tvLoginAgree;
    this.tvLoginGetCode = tvLoginGetCode;
    this.tvLoginId = tvLoginId;
    this.tvLoginType = tvLoginType;
    this.tvRegist = tvRegist;
    this.tvRegistrationProtocol = tvRegistrationProtocol;
    this.tvRivacyProtocol = tvRivacyProtocol;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout_ attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root; with true it would return
    // the parent, which bind could not cast to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so a break leaves it naming the failing view. If the
    // first nine views resolve but tv_login_id is absent, the message names tv_login_id, and the
    // remaining five ids are never looked up.
    missingId: {
      id = R.id.cb_treaty;
      ImageView cbTreaty = ViewBindings.findChildViewById(rootView, id);
      if (cbTreaty == null) {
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

      id = R.id.img_login_by_wchat;
      ImageView imgLoginByWchat = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginByWchat == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      ImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.tv_forget_psd;
      TextView tvForgetPsd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPsd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_agree;
      TextView tvLoginAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgree == null) {
        break missingId;
      }

      id = R.id.tv_login_get_code;
      TextView tvLoginGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login_id;
      TextView tvLoginId = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginId == null) {
        break missingId;
      }

      id = R.id.tv_login_type;
      TextView tvLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tv_regist;
      TextView tvRegist = ViewBindings.findChildViewById(rootView, id);
      if (tvRegist == null) {
        break missingId;
      }

      id = R.id.tv_registration_protocol;
      TextView tvRegistrationProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationProtocol == null) {
        break missingId;
      }

      id = R.id.tv_rivacy_protocol;
      TextView tvRivacyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvRivacyProtocol == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, cbTreaty, edtPassword, edtPhone,
          imgLoginByWchat, ivShowPassword, tvForgetPsd, tvLogin, tvLoginAgree, tvLoginGetCode,
          tvLoginId, tvLoginType, tvRegist, tvRegistrationProtocol, tvRivacyProtocol, tvType);
    }
    // Reached only after a break; getResourceName turns id into its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
