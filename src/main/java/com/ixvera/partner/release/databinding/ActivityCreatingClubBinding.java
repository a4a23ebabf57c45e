/*
 * Holds typed references to the eight required views of the activity_creating_club layout under a
 * LinearLayout root: three EditTexts, an ImageView, a CustomSelectImageView and three TextViews.
 * The inflate overloads inflate that layout and hand its root to bind. bind looks the ids up in a
 * fixed order and constructs the binding only after all eight are found. The first id that cannot
 * be found stops the lookups and makes bind throw NullPointerException with that id's resource
 * name, so a partly filled binding is never returned.
 */
package com.ixvera.partner.release.databinding;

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

import com.ixvera.partner.release.R;
import com.ixvera.picture.selectgvimage.CustomSelectImageView;

public final class ActivityCreatingClubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivLocation;

  /**
   * Typed as the custom CustomSelectImageView class, so the view with id iv_select in the layout
   * must be of that class or a subclass.
   */
  @NonNull
  public final CustomSelectImageView ivSelect;

  @NonNull
  public final TextView tvContentLen;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSubmit;

  private ActivityCreatingClubBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etDesc, @NonNull EditText etTitle, @NonNull ImageView ivLocation,
      @NonNull CustomSelectImageView ivSelect, @NonNull TextView tvContentLen,
      @NonNull TextView tvLocation, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etDesc = etDesc;
    this.etTitle = etTitle;
    this.ivLocation = ivLocation;
    this.ivSelect = ivSelect;
    this.tvContentLen = tvContentLen;
    this.tvLocation = tvLocation;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatingClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatingClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root; that root is what bind
    // searches and what getRoot later returns.
    View root = inflater.inflate(R.layout.activity_creating_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatingClubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_select;
      // findChildViewById is generic, so its result is cast to the variable's type here; a view of
      // another class under iv_select throws ClassCastException instead of reaching the null
      // check.
      CustomSelectImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_content_len;
      TextView tvContentLen = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLen == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityCreatingClubBinding((LinearLayout) rootView, etAddress, etDesc, etTitle,
          ivLocation, ivSelect, tvContentLen, tvLocation, tvSubmit);
    }
    // Builds the exception message from the resource name of whichever id stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
