/*
 * Holds typed references to the views of the activity_authentication layout, whose root is a
 * LinearLayout. The inflate methods build the view tree and hand its root to bind, which looks up
 * each required child by ID in a fixed order and either builds the holder or throws a
 * NullPointerException naming the first ID it could not find. Callers then read the public final
 * fields.
 */
package com.ixvera.partner.user.databinding;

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

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.user.R;

public final class ActivityAuthenticationBinding implements ViewBinding {
  /**
   * The layout root; returned by getRoot and cast from the View passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain ImageView, unlike the RadiusImageView fields, so only ImageView methods
   * are available on it.
   */
  @NonNull
  public final ImageView cbTreaty;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  /**
   * ivTips1 to ivTips4 and the three riv fields are all RadiusImageView, a widget from the base
   * module.
   */
  @NonNull
  public final RadiusImageView ivTips1;

  @NonNull
  public final RadiusImageView ivTips2;

  @NonNull
  public final RadiusImageView ivTips3;

  @NonNull
  public final RadiusImageView ivTips4;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RadiusImageView rivFace;

  @NonNull
  public final RadiusImageView rivHand;

  @NonNull
  public final RadiusImageView rivPortrait;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLoginAgree;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvType;

  /**
   * Private: instances come only from bind, after every view has been found, so no field is ever
   * null.
   */
  private ActivityAuthenticationBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbTreaty,
      @NonNull EditText etIdCard, @NonNull EditText etName, @NonNull RadiusImageView ivTips1,
      @NonNull RadiusImageView ivTips2, @NonNull RadiusImageView ivTips3,
      @NonNull RadiusImageView ivTips4, @NonNull LinearLayout llType,
      @NonNull RadiusImageView rivFace, @NonNull RadiusImageView rivHand,
      @NonNull RadiusImageView rivPortrait, @NonNull TextView tvConfirm, @NonNull TextView tvDesc,
      @NonNull TextView tvLoginAgree, @NonNull TextView tvProtocol, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cbTreaty = cbTreaty;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.ivTips1 = ivTips1;
    this.ivTips2 = ivTips2;
    this.ivTips3 = ivTips3;
    this.ivTips4 = ivTips4;
    this.llType = llType;
    this.rivFace = rivFace;
    this.rivHand = rivHand;
    this.rivPortrait = rivPortrait;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvLoginAgree = tvLoginAgree;
    this.tvProtocol = tvProtocol;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters in the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so parent only supplies layout parameters; inflating
    // with true would return parent instead of the layout root, so the attach is done separately
    // below and bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // Always holds the ID being looked up, so after a break it names the view that was missing.
    int id;
    // Leaving this labelled block by break skips the return and falls through to the exception
    // below.
    missingId: {
      id = R.id.cb_treaty;
      // findChildViewById returns null when no view under rootView has this ID.
      ImageView cbTreaty = ViewBindings.findChildViewById(rootView, id);
      if (cbTreaty == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      // Lookups run in this order, so if both et_name and tv_type were absent, only et_name would
      // be reported.
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_tips1;
      RadiusImageView ivTips1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTips1 == null) {
        break missingId;
      }

      id = R.id.iv_tips2;
      RadiusImageView ivTips2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTips2 == null) {
        break missingId;
      }

      id = R.id.iv_tips3;
      RadiusImageView ivTips3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTips3 == null) {
        break missingId;
      }

      id = R.id.iv_tips4;
      RadiusImageView ivTips4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTips4 == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.riv_face;
      RadiusImageView rivFace = ViewBindings.findChildViewById(rootView, id);
      if (rivFace == null) {
        break missingId;
      }

      id = R.id.riv_hand;
      RadiusImageView rivHand = ViewBindings.findChildViewById(rootView, id);
      if (rivHand == null) {
        break missingId;
      }

      id = R.id.riv_portrait;
      RadiusImageView rivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_login_agree;
      TextView tvLoginAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgree == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityAuthenticationBinding((LinearLayout) rootView, cbTreaty, etIdCard, etName,
          ivTips1, ivTips2, ivTips3, ivTips4, llType, rivFace, rivHand, rivPortrait, tvConfirm,
          tvDesc, tvLoginAgree, tvProtocol, tvType);
    }
    // getResourceName gives the name in package:type/entry form, so a missing et_id_card is
    // reported with a name ending in id/et_id_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
