/*
 * Binds the activity_event_registration layout: a LinearLayout root with ten required children,
 * namely an EditText, two ImageViews, a nested LinearLayout and six TextViews. The inflate
 * overloads create the tree and pass its root to bind. bind checks each child in a fixed order and
 * builds the binding only when all ten are present. Otherwise it throws, naming the first missing
 * id.
 */
package com.ixvera.partner.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.activity.R;

public final class ActivityEventRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the view with R.id.et_content must be an EditText or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final EditText etContent;

  /**
   * Declared as TextView despite its et_ id. An EditText in the layout also fits, but
   * EditText-only methods then need a cast.
   */
  @NonNull
  public final TextView etName;

  /**
   * Also declared as TextView, with the same effect as etName.
   */
  @NonNull
  public final TextView etPhone;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final TextView tvContentSize;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Called only from bind, so every field is non-null. The TextView arguments are interchangeable
   * by type, so their order must follow bind.
   */
  private ActivityEventRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull TextView etName, @NonNull TextView etPhone,
      @NonNull ImageView ivAdd, @NonNull ImageView ivDelete, @NonNull LinearLayout llPay,
      @NonNull TextView tvContentSize, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.llPay = llPay;
    this.tvContentSize = tvContentSize;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attach false so the parent's layout params apply; the optional add
    // happens on the next line.
    View root = inflater.inflate(R.layout.activity_event_registration, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the first absent view. For
    // example, if et_content is found but et_name is missing, the message names et_name.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.tv_content_size;
      TextView tvContentSize = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSize == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityEventRegistrationBinding((LinearLayout) rootView, etContent, etName,
          etPhone, ivAdd, ivDelete, llPay, tvContentSize, tvNum, tvPrice, tvSubmit);
    }
    // The int id is converted to its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
