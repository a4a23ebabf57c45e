/*
 * Binds the phone modification layout. There are two EditTexts, edt_modify_code and
 * edt_modify_new_phone, and two TextViews, tv_modify_code and tv_modify_confirm. inflate loads
 * R.layout.activity_modify_phone and delegates to bind. bind resolves the four views in that order
 * and throws a NullPointerException naming the first id missing. The private constructor is
 * reached only when all four exist.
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

public final class ActivityModifyPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * edtModifyCode and tvModifyCode are separate views with separate ids: an EditText and a
   * TextView.
   */
  @NonNull
  public final EditText edtModifyCode;

  @NonNull
  public final EditText edtModifyNewPhone;

  @NonNull
  public final TextView tvModifyCode;

  @NonNull
  public final TextView tvModifyConfirm;

  private ActivityModifyPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtModifyCode, @NonNull EditText edtModifyNewPhone,
      @NonNull TextView tvModifyCode, @NonNull TextView tvModifyConfirm) {
    this.rootView = rootView;
    this.edtModifyCode = edtModifyCode;
    this.edtModifyNewPhone = edtModifyNewPhone;
    this.tvModifyCode = tvModifyCode;
    this.tvModifyConfirm = tvModifyConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // adding it. addView below adds it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_modify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first. For example, if tv_modify_code were missing, the break would
    // leave id equal to R.id.tv_modify_code, and tv_modify_confirm would not be looked up.
    missingId: {
      id = R.id.edt_modify_code;
      EditText edtModifyCode = ViewBindings.findChildViewById(rootView, id);
      if (edtModifyCode == null) {
        break missingId;
      }

      id = R.id.edt_modify_new_phone;
      EditText edtModifyNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtModifyNewPhone == null) {
        break missingId;
      }

      id = R.id.tv_modify_code;
      TextView tvModifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyCode == null) {
        break missingId;
      }

      id = R.id.tv_modify_confirm;
      TextView tvModifyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyConfirm == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new ActivityModifyPhoneBinding((LinearLayout) rootView, edtModifyCode,
          edtModifyNewPhone, tvModifyCode, tvModifyConfirm);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
