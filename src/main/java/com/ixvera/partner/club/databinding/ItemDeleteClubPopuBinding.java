/*
 * Binds the item_delete_club_popu layout, rooted at a LinearLayout, to its two required TextViews.
 * Instances come from inflate, which inflates the layout and passes the root to bind, or from bind
 * on an existing tree. bind either finds both children and builds the binding, or throws a
 * NullPointerException naming the first child it could not find.
 */
package com.ixvera.partner.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.club.R;

public final class ItemDeleteClubPopuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvUser;

  private ItemDeleteClubPopuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBack,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeleteClubPopuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned detached, and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeleteClubPopuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the return is the layout's
    // own root. addView is then called on parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.item_delete_club_popu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeleteClubPopuBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // If tv_back is missing, tv_user is never searched and the message names tv_back.
      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only after both lookups succeeded. A root that is not a LinearLayout throws a
      // ClassCastException at this cast.
      return new ItemDeleteClubPopuBinding((LinearLayout) rootView, tvBack, tvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
