/*
 * Binds the report-club layout and exposes its views as final fields: the text entry, the image
 * picker, the reason row, and the reason, length and submit text views. inflate creates the tree
 * from R.layout.activity_report_club and calls bind. bind searches beneath the root for six ids in
 * order and passes them to the private constructor. If any is absent, bind builds the exception
 * message from the first missing id and throws, so a binding object exists only when all six views
 * were found.
 */
package com.ixvera.partner.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.club.R;
import com.ixvera.picture.selectgvimage.CustomSelectImageView;

public final class ActivityReportClubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final CustomSelectImageView ivSelect;

  @NonNull
  public final LinearLayoutCompat llReason;

  @NonNull
  public final TextView tvContentLen;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Stores references only. It is private, so bind is the sole way to create an instance.
   */
  private ActivityReportClubBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull CustomSelectImageView ivSelect, @NonNull LinearLayoutCompat llReason,
      @NonNull TextView tvContentLen, @NonNull TextView tvReason, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivSelect = ivSelect;
    this.llReason = llReason;
    this.tvContentLen = tvContentLen;
    this.tvReason = tvReason;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and attaching is a separate addView. The root returned to
    // bind is therefore the inflated view whether or not a parent was supplied.
    View root = inflater.inflate(R.layout.activity_report_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportClubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if the layout had et_content and iv_select but no ll_reason, id would still
    // hold R.id.ll_reason when the break runs. The thrown message would then name ll_reason, and
    // the lookups for the three text views would never run.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_select;
      CustomSelectImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayoutCompat llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.tv_content_len;
      TextView tvContentLen = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLen == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all six lookups, so a root of the wrong type throws
      // ClassCastException only once every child has been found.
      return new ActivityReportClubBinding((LinearLayout) rootView, etContent, ivSelect, llReason,
          tvContentLen, tvReason, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
