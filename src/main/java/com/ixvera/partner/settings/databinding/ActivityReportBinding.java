/*
 * Binds the activity_report layout: two EditText inputs, an included title bar, a LinearLayout,
 * two RecyclerViews, a RedStarTextView and five TextViews. inflate builds the tree and hands it to
 * bind. bind looks up each id in a fixed order, wraps the include through
 * LayoutCommonTitleBarBinding.bind the moment it is found, and builds the instance only once every
 * lookup has succeeded. A missing id ends in a NullPointerException whose message carries that
 * id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RedStarTextView;
import com.ixvera.partner.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.partner.settings.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtPhone;

  /**
   * Stores the binding produced from the include's root view, so the title bar is handled through
   * that object rather than through a raw View field.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding includeTitle;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rlvType;

  /**
   * Uses the custom RedStarTextView type. The lookup result is assigned to that type, so the view
   * carrying tv_content must be of it.
   */
  @NonNull
  public final RedStarTextView tvContent;

  @NonNull
  public final TextView tvContentSize;

  @NonNull
  public final TextView tvFeedTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  /**
   * Last of the twelve child references, matching the final lookup in bind.
   */
  @NonNull
  public final TextView tvTipsPhoto;

  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull EditText edtContent,
      @NonNull EditText edtPhone, @NonNull LayoutCommonTitleBarBinding includeTitle,
      @NonNull LinearLayout llReply, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rlvType, @NonNull RedStarTextView tvContent,
      @NonNull TextView tvContentSize, @NonNull TextView tvFeedTitle, @NonNull TextView tvSubmit,
      @NonNull TextView tvTips, @NonNull TextView tvTipsPhoto) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.edtPhone = edtPhone;
    this.includeTitle = includeTitle;
    this.llReply = llReply;
    this.recyclerView = recyclerView;
    this.rlvType = rlvType;
    this.tvContent = tvContent;
    this.tvContentSize = tvContentSize;
    this.tvFeedTitle = tvFeedTitle;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.tvTipsPhoto = tvTipsPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root and uses parent only for layout
    // parameters. The manual addView that follows needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step records the id first, so after a break id names the first absent view. For
    // example, if both edt_phone and tv_submit are missing, the message names edt_phone.
    missingId: {
      id = R.id.edt_content;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      // The include is looked up as a plain View because only its root id is known here. It is
      // then wrapped by the title bar binding before the search continues with ll_reply.
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_includeTitle = LayoutCommonTitleBarBinding.bind(includeTitle);

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      // Two separate RecyclerView ids are resolved: recyclerView here and rlv_type next. Each must
      // exist on its own.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlv_type;
      RecyclerView rlvType = ViewBindings.findChildViewById(rootView, id);
      if (rlvType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      RedStarTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_size;
      TextView tvContentSize = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSize == null) {
        break missingId;
      }

      id = R.id.tv_feedTitle;
      TextView tvFeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_photo;
      TextView tvTipsPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsPhoto == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root must also be a LinearLayout, or
      // this cast throws ClassCastException.
      return new ActivityReportBinding((LinearLayout) rootView, edtContent, edtPhone,
          binding_includeTitle, llReply, recyclerView, rlvType, tvContent, tvContentSize,
          tvFeedTitle, tvSubmit, tvTips, tvTipsPhoto);
    }
    // getResourceName produces the package:id/entry name for whichever id stopped the lookups,
    // giving the exception a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
