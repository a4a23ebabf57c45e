/*
 * Binds the activity_old_password layout: three EditText fields, a LinearLayout, a submit TextView
 * and a plain View, all resolved by id under the root. inflate builds the tree and then relies on
 * bind. bind either returns a complete instance or throws a NullPointerException naming the first
 * missing id. The references are final, so a caller that swaps views must call bind again on the
 * new tree.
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

public final class ActivityOldPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtModifyNewPassword;

  @NonNull
  public final EditText edtModifyOldPassword;

  @NonNull
  public final EditText edtModifyPassword;

  @NonNull
  public final LinearLayout llOldPwd;

  @NonNull
  public final TextView tvModifyPasswordSubmit;

  /**
   * Typed as plain View, so any widget class carrying the id view_old satisfies the lookup.
   */
  @NonNull
  public final View viewOld;

  private ActivityOldPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtModifyNewPassword, @NonNull EditText edtModifyOldPassword,
      @NonNull EditText edtModifyPassword, @NonNull LinearLayout llOldPwd,
      @NonNull TextView tvModifyPasswordSubmit, @NonNull View viewOld) {
    this.rootView = rootView;
    this.edtModifyNewPassword = edtModifyNewPassword;
    this.edtModifyOldPassword = edtModifyOldPassword;
    this.edtModifyPassword = edtModifyPassword;
    this.llOldPwd = llOldPwd;
    this.tvModifyPasswordSubmit = tvModifyPasswordSubmit;
    this.viewOld = viewOld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOldPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater only uses parent for layout parameters. The addView
    // below is the sole place the root gets attached, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_old_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOldPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The shared int id is overwritten before each lookup. After a break it therefore holds the
    // failing id, for example R.id.ll_old_pwd when the three EditText ids are found but ll_old_pwd
    // is not.
    missingId: {
      id = R.id.edt_modify_new_password;
      EditText edtModifyNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtModifyNewPassword == null) {
        break missingId;
      }

      id = R.id.edt_modify_old_password;
      EditText edtModifyOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtModifyOldPassword == null) {
        break missingId;
      }

      id = R.id.edt_modify_password;
      EditText edtModifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtModifyPassword == null) {
        break missingId;
      }

      id = R.id.ll_old_pwd;
      LinearLayout llOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (llOldPwd == null) {
        break missingId;
      }

      id = R.id.tv_modify_password_submit;
      TextView tvModifyPasswordSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyPasswordSubmit == null) {
        break missingId;
      }

      id = R.id.view_old;
      View viewOld = ViewBindings.findChildViewById(rootView, id);
      if (viewOld == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root type fails
      // here with ClassCastException rather than with the missing-id message.
      return new ActivityOldPasswordBinding((LinearLayout) rootView, edtModifyNewPassword,
          edtModifyOldPassword, edtModifyPassword, llOldPwd, tvModifyPasswordSubmit, viewOld);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
