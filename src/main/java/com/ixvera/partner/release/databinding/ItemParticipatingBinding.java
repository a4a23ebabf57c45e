/*
 * Binds the item_participating layout to typed references for a check image, a RadiusImageView and
 * a title TextView under a LinearLayout root. Both inflate overloads end in bind, which resolves
 * each child by id in a fixed order and fails fast on the first one absent. The returned object
 * keeps the views for the caller and exposes the root through getRoot.
 */
package com.ixvera.partner.release.databinding;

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

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.release.R;

public final class ItemParticipatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RadiusImageView rivImg;

  @NonNull
  public final TextView tvTitile;

  private ItemParticipatingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull RadiusImageView rivImg, @NonNull TextView tvTitile) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.rivImg = rivImg;
    this.tvTitile = tvTitile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParticipatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not resolved, and the row is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParticipatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded; when true, the root is added by hand next, so
    // the return value of inflate is the row itself in both cases.
    View root = inflater.inflate(R.layout.item_participating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParticipatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing child breaks out with id still holding its resource id, which is then turned into
    // a readable name for the NullPointerException. The order iv_check, riv_img, tv_titile decides
    // which name is reported when several are missing.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.riv_img;
      RadiusImageView rivImg = ViewBindings.findChildViewById(rootView, id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.tv_titile;
      TextView tvTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitile == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new ItemParticipatingBinding((LinearLayout) rootView, ivCheck, rivImg, tvTitile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
