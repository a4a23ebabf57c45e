/*
 * Binds the activity_account_safe layout: five row views and two text views, all resolved once by
 * id and kept as final fields. Both inflate overloads funnel into bind. bind checks the seven ids
 * in declaration order and stops at the first one that is absent, so the error always names the
 * earliest missing view. A binding, once returned, holds no nulls.
 */
package com.ixvera.partner.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.settings.R;

public final class ActivityAccountSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBindEmail;

  @NonNull
  public final RelativeLayout rlModifyPay;

  @NonNull
  public final RelativeLayout rlModifyPhone;

  @NonNull
  public final RelativeLayout rlModifyPwd;

  /**
   * Typed as LinearLayout, unlike the other rows, so the layout must declare this id on a
   * LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout rlModifyWx;

  @NonNull
  public final TextView tvRealNameAuthentication;

  @NonNull
  public final TextView tvWxName;

  private ActivityAccountSafeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlBindEmail, @NonNull RelativeLayout rlModifyPay,
      @NonNull RelativeLayout rlModifyPhone, @NonNull RelativeLayout rlModifyPwd,
      @NonNull LinearLayout rlModifyWx, @NonNull TextView tvRealNameAuthentication,
      @NonNull TextView tvWxName) {
    this.rootView = rootView;
    this.rlBindEmail = rlBindEmail;
    this.rlModifyPay = rlModifyPay;
    this.rlModifyPhone = rlModifyPhone;
    this.rlModifyPwd = rlModifyPwd;
    this.rlModifyWx = rlModifyWx;
    this.tvRealNameAuthentication = tvRealNameAuthentication;
    this.tvWxName = tvWxName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are dropped; callers that need them should
    // use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded, so the inflater returns the layout root itself; the
    // manual addView below means a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out and reports the id that was not found.
    int id;
    missingId: {
      id = R.id.rl_bind_email;
      RelativeLayout rlBindEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlBindEmail == null) {
        break missingId;
      }

      id = R.id.rl_modify_pay;
      RelativeLayout rlModifyPay = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyPay == null) {
        break missingId;
      }

      id = R.id.rl_modify_phone;
      RelativeLayout rlModifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyPhone == null) {
        break missingId;
      }

      id = R.id.rl_modify_pwd;
      RelativeLayout rlModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyPwd == null) {
        break missingId;
      }

      id = R.id.rl_modify_wx;
      // The generic lookup casts to the declared type at this assignment, so a view of another
      // class under this id throws ClassCastException here instead of yielding null.
      LinearLayout rlModifyWx = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyWx == null) {
        break missingId;
      }

      id = R.id.tv_real_name_authentication;
      TextView tvRealNameAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_wx_name;
      TextView tvWxName = ViewBindings.findChildViewById(rootView, id);
      if (tvWxName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast requires a LinearLayout root.
      return new ActivityAccountSafeBinding((LinearLayout) rootView, rlBindEmail, rlModifyPay,
          rlModifyPhone, rlModifyPwd, rlModifyWx, tvRealNameAuthentication, tvWxName);
    }
    // getResourceName turns the numeric id into its package:id/name form, so a missing tv_wx_name
    // gives a message ending in id/tv_wx_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
