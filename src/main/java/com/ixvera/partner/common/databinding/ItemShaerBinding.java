/*
 * Binds the item_shaer layout to typed fields, so callers can reach its close icon, four
 * LinearLayout groups and ten TextViews without looking each one up again. Either inflate overload
 * builds the view tree and passes it to bind. bind finds every child by id in a fixed order and
 * hands them to the private constructor. bind can also be called directly on a tree inflated
 * elsewhere. If any of the fifteen ids is absent, no binding is made and a NullPointerException
 * naming that id's resource is thrown. All fields are final and set once, so a binding stays tied
 * to the tree it was built from.
 */
package com.ixvera.partner.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.common.R;

public final class ItemShaerBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so the root held here is always a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBlack;

  @NonNull
  public final LinearLayout llEditDelete;

  @NonNull
  public final LinearLayout llReportBlack;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeChat;

  private ItemShaerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBlack, @NonNull LinearLayout llEditDelete,
      @NonNull LinearLayout llReportBlack, @NonNull LinearLayout llShare,
      @NonNull TextView tvBlock, @NonNull TextView tvCircle, @NonNull TextView tvDel,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvFriend,
      @NonNull TextView tvLink, @NonNull TextView tvReport, @NonNull TextView tvTitle,
      @NonNull TextView tvWeChat) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBlack = llBlack;
    this.llEditDelete = llEditDelete;
    this.llReportBlack = llReportBlack;
    this.llShare = llShare;
    this.tvBlock = tvBlock;
    this.tvCircle = tvCircle;
    this.tvDel = tvDel;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvFriend = tvFriend;
    this.tvLink = tvLink;
    this.tvReport = tvReport;
    this.tvTitle = tvTitle;
    this.tvWeChat = tvWeChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShaerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShaerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent; attaching, if asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.item_shaer, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind runs, so if a child is missing the exception comes after
    // the view is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemShaerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step sets id before searching. If the search stops at tv_edit, id is left equal to
    // R.id.tv_edit and the nine views found before it are thrown away.
    missingId: {
      id = R.id.iv_close;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // nothing matches.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_black;
      LinearLayout llBlack = ViewBindings.findChildViewById(rootView, id);
      if (llBlack == null) {
        break missingId;
      }

      id = R.id.ll_edit_delete;
      LinearLayout llEditDelete = ViewBindings.findChildViewById(rootView, id);
      if (llEditDelete == null) {
        break missingId;
      }

      id = R.id.ll_report_black;
      LinearLayout llReportBlack = ViewBindings.findChildViewById(rootView, id);
      if (llReportBlack == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_Block;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_WeChat;
      TextView tvWeChat = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChat == null) {
        break missingId;
      }

      // This is reached only when all fifteen lookups succeed. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ItemShaerBinding((LinearLayout) rootView, ivClose, llBlack, llEditDelete,
          llReportBlack, llShare, tvBlock, tvCircle, tvDel, tvDelete, tvEdit, tvFriend, tvLink,
          tvReport, tvTitle, tvWeChat);
    }
    // getResourceName turns the numeric id into its package:type/name string for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
