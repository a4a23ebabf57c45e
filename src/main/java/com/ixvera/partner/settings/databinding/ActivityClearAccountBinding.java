/*
 * Binds the activity_clear_account layout: one EditText, six LinearLayout sections, one
 * RecyclerView and eight text views. inflate builds the tree detached, optionally attaches it, and
 * passes it to bind. bind resolves the sixteen ids one at a time in the constructor's parameter
 * order. The first absent id ends the search and is reported by name, so further missing ids show
 * up only after that one is present. After success, every field is a non-null final reference into
 * the same view tree.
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

import com.ixvera.partner.settings.R;

public final class ActivityClearAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public final fields let callers reach views directly without findViewById, and none can be
   * reassigned after construction.
   */
  @NonNull
  public final EditText edWriteReason;

  @NonNull
  public final LinearLayout llCheckClear;

  @NonNull
  public final LinearLayout llClearStatus;

  @NonNull
  public final LinearLayout llClearWait;

  @NonNull
  public final LinearLayout llStartClear;

  @NonNull
  public final LinearLayout llWriteClear;

  @NonNull
  public final LinearLayout llWriteOther;

  /**
   * This binding sets no adapter on it, so callers must attach one before it shows any items.
   */
  @NonNull
  public final RecyclerView rcvReason;

  @NonNull
  public final TextView tvCheckCancel;

  @NonNull
  public final TextView tvCheckClear;

  @NonNull
  public final TextView tvCheckOk;

  @NonNull
  public final TextView tvClearStartTip;

  @NonNull
  public final TextView tvReasonCancellation;

  @NonNull
  public final TextView tvStartWriteClear;

  @NonNull
  public final TextView tvWriteNext;

  @NonNull
  public final TextView tvWriteTips;

  /**
   * Private, so instances come only from bind, which ensures all sixteen arguments are non-null.
   */
  private ActivityClearAccountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edWriteReason, @NonNull LinearLayout llCheckClear,
      @NonNull LinearLayout llClearStatus, @NonNull LinearLayout llClearWait,
      @NonNull LinearLayout llStartClear, @NonNull LinearLayout llWriteClear,
      @NonNull LinearLayout llWriteOther, @NonNull RecyclerView rcvReason,
      @NonNull TextView tvCheckCancel, @NonNull TextView tvCheckClear, @NonNull TextView tvCheckOk,
      @NonNull TextView tvClearStartTip, @NonNull TextView tvReasonCancellation,
      @NonNull TextView tvStartWriteClear, @NonNull TextView tvWriteNext,
      @NonNull TextView tvWriteTips) {
    this.rootView = rootView;
    this.edWriteReason = edWriteReason;
    this.llCheckClear = llCheckClear;
    this.llClearStatus = llClearStatus;
    this.llClearWait = llClearWait;
    this.llStartClear = llStartClear;
    this.llWriteClear = llWriteClear;
    this.llWriteOther = llWriteOther;
    this.rcvReason = rcvReason;
    this.tvCheckCancel = tvCheckCancel;
    this.tvCheckClear = tvCheckClear;
    this.tvCheckOk = tvCheckOk;
    this.tvClearStartTip = tvClearStartTip;
    this.tvReasonCancellation = tvReasonCancellation;
    this.tvStartWriteClear = tvStartWriteClear;
    this.tvWriteNext = tvWriteNext;
    this.tvWriteTips = tvWriteTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClearAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied; use the three-argument
    // overload to inflate against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClearAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so it returns the layout root itself, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_clear_account, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so a true flag requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClearAccountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out and reports the id that was not found.
    int id;
    // The labelled block gives all sixteen checks one shared exit; control leaves it without
    // returning only through a break.
    missingId: {
      id = R.id.ed_write_reason;
      // Each lookup is generic, and the value is cast to the declared type on assignment, so a
      // view of the wrong class throws ClassCastException instead of breaking out.
      EditText edWriteReason = ViewBindings.findChildViewById(rootView, id);
      if (edWriteReason == null) {
        break missingId;
      }

      id = R.id.ll_check_clear;
      LinearLayout llCheckClear = ViewBindings.findChildViewById(rootView, id);
      if (llCheckClear == null) {
        break missingId;
      }

      id = R.id.ll_clear_status;
      LinearLayout llClearStatus = ViewBindings.findChildViewById(rootView, id);
      if (llClearStatus == null) {
        break missingId;
      }

      id = R.id.ll_clear_wait;
      LinearLayout llClearWait = ViewBindings.findChildViewById(rootView, id);
      if (llClearWait == null) {
        break missingId;
      }

      id = R.id.ll_start_clear;
      LinearLayout llStartClear = ViewBindings.findChildViewById(rootView, id);
      if (llStartClear == null) {
        break missingId;
      }

      id = R.id.ll_write_clear;
      LinearLayout llWriteClear = ViewBindings.findChildViewById(rootView, id);
      if (llWriteClear == null) {
        break missingId;
      }

      id = R.id.ll_write_other;
      LinearLayout llWriteOther = ViewBindings.findChildViewById(rootView, id);
      if (llWriteOther == null) {
        break missingId;
      }

      id = R.id.rcv_reason;
      RecyclerView rcvReason = ViewBindings.findChildViewById(rootView, id);
      if (rcvReason == null) {
        break missingId;
      }

      id = R.id.tv_check_cancel;
      TextView tvCheckCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckCancel == null) {
        break missingId;
      }

      id = R.id.tv_check_clear;
      TextView tvCheckClear = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckClear == null) {
        break missingId;
      }

      id = R.id.tv_check_ok;
      TextView tvCheckOk = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOk == null) {
        break missingId;
      }

      id = R.id.tv_clear_start_tip;
      TextView tvClearStartTip = ViewBindings.findChildViewById(rootView, id);
      if (tvClearStartTip == null) {
        break missingId;
      }

      id = R.id.tv_reason_cancellation;
      TextView tvReasonCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonCancellation == null) {
        break missingId;
      }

      id = R.id.tv_start_write_clear;
      TextView tvStartWriteClear = ViewBindings.findChildViewById(rootView, id);
      if (tvStartWriteClear == null) {
        break missingId;
      }

      id = R.id.tv_write_next;
      TextView tvWriteNext = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteNext == null) {
        break missingId;
      }

      id = R.id.tv_write_tips;
      TextView tvWriteTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteTips == null) {
        break missingId;
      }

      // Reached only after all sixteen checks pass. The argument order must match the private
      // constructor's parameter order, because adjacent LinearLayout and TextView parameters share
      // types and would swap without a compile error.
      return new ActivityClearAccountBinding((LinearLayout) rootView, edWriteReason, llCheckClear,
          llClearStatus, llClearWait, llStartClear, llWriteClear, llWriteOther, rcvReason,
          tvCheckCancel, tvCheckClear, tvCheckOk, tvClearStartTip, tvReasonCancellation,
          tvStartWriteClear, tvWriteNext, tvWriteTips);
    }
    // id still holds the id whose lookup failed, so a missing tv_write_tips gives a message ending
    // in id/tv_write_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
