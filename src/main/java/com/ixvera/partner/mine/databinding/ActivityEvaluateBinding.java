/*
 * Binds the evaluation layout, whose root is a LinearLayout holding a text field, a rating bar, an
 * image picker and two text views. bind finds these five children in a fixed order and builds the
 * binding only when all are present. Otherwise it throws, naming the first missing id. Both
 * inflate overloads create a fresh tree and hand its root to bind.
 */
package com.ixvera.partner.mine.databinding;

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

import com.ixvera.base.widget.RatingBar;
import com.ixvera.partner.mine.R;
import com.ixvera.picture.selectgvimage.CustomSelectImageView;

public final class ActivityEvaluateBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final CustomSelectImageView ivSelect;

  @NonNull
  public final RatingBar rbCommentStar;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvEnroll;

  private ActivityEvaluateBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull CustomSelectImageView ivSelect, @NonNull RatingBar rbCommentStar,
      @NonNull TextView tvCheck, @NonNull TextView tvEnroll) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivSelect = ivSelect;
    this.rbCommentStar = rbCommentStar;
    this.tvCheck = tvCheck;
    this.tvEnroll = tvEnroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so that bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_evaluate, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so that, after a break, it names the view that was not
    // found.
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

      id = R.id.rb_comment_star;
      // RatingBar is the app's own widget class, not the platform one, so the rb_comment_star
      // element must be of that class or the assignment throws ClassCastException.
      RatingBar rbCommentStar = ViewBindings.findChildViewById(rootView, id);
      if (rbCommentStar == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_enroll;
      TextView tvEnroll = ViewBindings.findChildViewById(rootView, id);
      if (tvEnroll == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if rootView is any other view type.
      return new ActivityEvaluateBinding((LinearLayout) rootView, etContent, ivSelect, rbCommentStar,
          tvCheck, tvEnroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
