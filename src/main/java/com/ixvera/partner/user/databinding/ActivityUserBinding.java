/*
 * Holds typed references to the views of the activity_user layout: a LinearLayout root, nine row
 * containers, two RadiusImageViews and seven TextViews. inflate builds the view tree from
 * R.layout.activity_user and passes it to bind. bind looks up each child by id and builds the
 * binding only after every lookup succeeds. The first id that is not found stops the lookups and
 * is reported by resource name in a NullPointerException. All fields are final and set once in the
 * private constructor, so callers get either a fully populated binding or an exception.
 */
package com.ixvera.partner.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.user.R;

public final class ActivityUserBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is a view found under the root by its matching id, e.g. llAge by
   * R.id.ll_age and tvSex by R.id.tv_sex.
   */
  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llCareer;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llInterests;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final LinearLayout llSchool;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llSynopsis;

  @NonNull
  public final RadiusImageView rivBg;

  @NonNull
  public final RadiusImageView rivUser;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCareer;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvInterests;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSex;

  /**
   * Only bind calls this, and only after checking every view, so none of the arguments is null.
   */
  private ActivityUserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAge,
      @NonNull LinearLayout llCareer, @NonNull LinearLayout llCode, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llInterests, @NonNull LinearLayout llNick,
      @NonNull LinearLayout llSchool, @NonNull LinearLayout llSex, @NonNull LinearLayout llSynopsis,
      @NonNull RadiusImageView rivBg, @NonNull RadiusImageView rivUser, @NonNull TextView tvAge,
      @NonNull TextView tvCareer, @NonNull TextView tvHome, @NonNull TextView tvInterests,
      @NonNull TextView tvName, @NonNull TextView tvSchool, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.llAge = llAge;
    this.llCareer = llCareer;
    this.llCode = llCode;
    this.llHome = llHome;
    this.llInterests = llInterests;
    this.llNick = llNick;
    this.llSchool = llSchool;
    this.llSex = llSex;
    this.llSynopsis = llSynopsis;
    this.rivBg = rivBg;
    this.rivUser = rivUser;
    this.tvAge = tvAge;
    this.tvCareer = tvCareer;
    this.tvHome = tvHome;
    this.tvInterests = tvInterests;
    this.tvName = tvName;
    this.tvSchool = tvSchool;
    this.tvSex = tvSex;
  }

  /**
   * Returns the inflated layout root, never the parent it may have been added to; this is the view
   * to pass to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the result is the layout root itself; inflating with
    // attach set to true would return parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view that already holds this layout, for example one that was inflated
   * elsewhere.
   */
  @NonNull
  public static ActivityUserBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block, so reaching its end means every view
    // was found.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // missing.
      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_career;
      LinearLayout llCareer = ViewBindings.findChildViewById(rootView, id);
      if (llCareer == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_interests;
      LinearLayout llInterests = ViewBindings.findChildViewById(rootView, id);
      if (llInterests == null) {
        break missingId;
      }

      id = R.id.ll_nick;
      LinearLayout llNick = ViewBindings.findChildViewById(rootView, id);
      if (llNick == null) {
        break missingId;
      }

      id = R.id.ll_school;
      LinearLayout llSchool = ViewBindings.findChildViewById(rootView, id);
      if (llSchool == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_synopsis;
      LinearLayout llSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (llSynopsis == null) {
        break missingId;
      }

      id = R.id.riv_bg;
      RadiusImageView rivBg = ViewBindings.findChildViewById(rootView, id);
      if (rivBg == null) {
        break missingId;
      }

      id = R.id.riv_user;
      RadiusImageView rivUser = ViewBindings.findChildViewById(rootView, id);
      if (rivUser == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_career;
      TextView tvCareer = ViewBindings.findChildViewById(rootView, id);
      if (tvCareer == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_interests;
      TextView tvInterests = ViewBindings.findChildViewById(rootView, id);
      if (tvInterests == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a LinearLayout throws ClassCastException here.
      return new ActivityUserBinding((LinearLayout) rootView, llAge, llCareer, llCode, llHome,
          llInterests, llNick, llSchool, llSex, llSynopsis, rivBg, rivUser, tvAge, tvCareer, tvHome,
          tvInterests, tvName, tvSchool, tvSex);
    }
    // Turns the numeric id into its full resource name, e.g. package:id/tv_sex, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
