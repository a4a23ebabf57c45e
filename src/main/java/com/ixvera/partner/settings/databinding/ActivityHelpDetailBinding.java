/*
 * Binds the help detail layout to three typed views: a LinearLayout with id ll_feed and two
 * TextViews, tv_question_title and tv_question_content. inflate builds the tree from
 * R.layout.activity_help_detail and delegates to bind. bind either returns an instance with every
 * field set or throws a NullPointerException naming the first id it could not find.
 */
package com.ixvera.partner.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.settings.R;

public final class ActivityHelpDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This LinearLayout is found by id under the root and is a different object from rootView, even
   * though both have the same type.
   */
  @NonNull
  public final LinearLayout llFeed;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvQuestionTitle;

  private ActivityHelpDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFeed,
      @NonNull TextView tvQuestionContent, @NonNull TextView tvQuestionTitle) {
    this.rootView = rootView;
    this.llFeed = llFeed;
    this.tvQuestionContent = tvQuestionContent;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by addView, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go ll_feed, then tv_question_content, then tv_question_title. A null from any of
    // them breaks out with id holding that view's id, and the later lookups are skipped.
    missingId: {
      id = R.id.ll_feed;
      LinearLayout llFeed = ViewBindings.findChildViewById(rootView, id);
      if (llFeed == null) {
        break missingId;
      }

      id = R.id.tv_question_content;
      TextView tvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout throws a ClassCastException if the layout's top
      // element is another type, even though all lookups succeeded.
      return new ActivityHelpDetailBinding((LinearLayout) rootView, llFeed, tvQuestionContent,
          tvQuestionTitle);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
