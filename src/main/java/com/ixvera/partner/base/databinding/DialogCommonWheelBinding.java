/*
 * Binds the dialog_common_wheel layout: a LinearLayout root holding cancel, submit and title text
 * views plus a WheelView from the wheelview library. Both inflate overloads inflate the layout and
 * hand the root to bind. bind is the single place where the children are looked up and checked.
 */
package com.ixvera.partner.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.base.R;
import com.wx.wheelview.widget.WheelView;

public final class DialogCommonWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  //取消
  @NonNull
  public final TextView tvCancel;

  //提交
  @NonNull
  public final TextView tvSubmit;

  //标题
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wheelAccount;

  private DialogCommonWheelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle, @NonNull WheelView wheelAccount) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.wheelAccount = wheelAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate, with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which is what bind needs; attaching then happens through addView.
    View root = inflater.inflate(R.layout.dialog_common_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonWheelBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id to report it.
    int id;
    missingId: {
      // Children are checked in the order cancel, submit, title, wheel; if several are missing,
      // only the first in this order is named in the exception.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wheel_account;
      // findChildViewById returns null when no descendant has this id; the generic result is cast
      // to WheelView at this assignment, so a view of another type under this id throws
      // ClassCastException.
      WheelView wheelAccount = ViewBindings.findChildViewById(rootView, id);
      if (wheelAccount == null) {
        break missingId;
      }

      return new DialogCommonWheelBinding((LinearLayout) rootView, tvCancel, tvSubmit, tvTitle,
          wheelAccount);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
