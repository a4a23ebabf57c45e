/*
 * Gives typed access to the adapter_search_all row, whose RelativeLayout root holds the activity
 * and club cards, the user section, an avatar, name, UID, count and state texts, a check icon, and
 * the ll_user_activity container. The activity, club and user ids are the sections that
 * AllSearchAdapter and UserSearchAdapter hide and show, and tv_state is the follow button that
 * UserSearchAdapter fills. bind checks all ten required views in order, returning a binding or
 * throwing for the first one that is missing.
 */
package com.ixvera.partner.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.partner.search.R;
import com.zyp.cardview.YcCardView;

/**
 * A view binding for views within layout/adapter_search_all.xml.
 * @see AdapterSearchAllBinding#inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class AdapterSearchAllBinding implements ViewBinding {
  /**
   * This is the row's root; bind casts the given view to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The activity view within layout/adapter_search_all.xml.
   */
  @NonNull
  public final YcCardView activity;

  /**
   * The civUser view within layout/adapter_search_all.xml.
   */
  @NonNull
  public final CircleImageView civUser;

  /**
   * The club view within layout/adapter_search_all.xml.
   */
  @NonNull
  public final YcCardView club;

  /**
   * The ivCheck view within layout/adapter_search_all.xml.
   */
  @NonNull
  public final ImageView ivCheck;

  /**
   * The llUserActivity view within layout/adapter_search_all.xml.
   */
  @NonNull
  public final LinearLayout llUserActivity;

  /**
   * The tvId view within layout/adapter_search_all.xml.
   */
  @NonNull
  public final TextView tvId;

  /**
   * The tvName view within layout/adapter_search_all.xml.
   */
  @NonNull
  public final TextView tvName;

  /**
   * The tvNum view within layout/adapter_search_all.xml.
   */
  @NonNull
  public final TextView tvNum;

  /**
   * The tvState view within layout/adapter_search_all.xml.
   */
  @NonNull
  public final TextView tvState;

  /**
   * The user view within layout/adapter_search_all.xml.
   */
  @NonNull
  public final LinearLayoutCompat user;

  /**
   * Only bind constructs this, after each of the ten lookups has succeeded.
   */
  private AdapterSearchAllBinding(@NonNull RelativeLayout rootView, @NonNull YcCardView activity,
      @NonNull CircleImageView civUser, @NonNull YcCardView club, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llUserActivity, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvState,
      @NonNull LinearLayoutCompat user) {
    this.rootView = rootView;
    this.activity = activity;
    this.civUser = civUser;
    this.club = club;
    this.ivCheck = ivCheck;
    this.llUserActivity = llUserActivity;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvState = tvState;
    this.user = user;
  }

  /**
   * Returns the same RelativeLayout that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any parent, so no parent layout params are applied to the row.
   */
  @NonNull
  public static AdapterSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only contributes layout params; the view is added only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_search_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to an existing adapter_search_all view; the check order below decides which missing id
   * is reported when several are absent.
   */
  @NonNull
  public static AdapterSearchAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup leaves the labeled block with id naming the view being sought, so control
    // falls to the throw instead of the constructor.
    missingId: {
      id = R.id.activity;
      // The activity and club sections are both YcCardView cards, while the user section below is
      // a LinearLayoutCompat.
      YcCardView activity = ViewBindings.findChildViewById(rootView, id);
      if (activity == null) {
        break missingId;
      }

      id = R.id.civ_user;
      CircleImageView civUser = ViewBindings.findChildViewById(rootView, id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.club;
      YcCardView club = ViewBindings.findChildViewById(rootView, id);
      if (club == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_user_activity;
      LinearLayout llUserActivity = ViewBindings.findChildViewById(rootView, id);
      if (llUserActivity == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.user;
      // user is the section that UserSearchAdapter keeps visible while it hides activity and club.
      LinearLayoutCompat user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new AdapterSearchAllBinding((RelativeLayout) rootView, activity, civUser, club,
          ivCheck, llUserActivity, tvId, tvName, tvNum, tvState, user);
    }
    // Turns the int id into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
