/*
 * Holds typed references to the club-expenses layout's views, as used by ClubExpensesActivity.
 * These are the fee list, the description text, the agreement image toggle, the protocol link and
 * the submit button, plus one more text. Instances come only from bind, reached directly or
 * through inflate. bind looks up six children in turn and throws on the first one missing, so
 * every field is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.release.R;

public final class ActivityClubExpensesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView, not a checkbox widget. The activity swaps its image itself to show the ticked or
   * unticked state.
   */
  @NonNull
  public final ImageView cbTreaty;

  /**
   * The activity attaches ClubExpensesAdapter here for the fee options.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Receives the HTML content of the selected fee option.
   */
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLoginAgree;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSubmit;

  private ActivityClubExpensesBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbTreaty,
      @NonNull RecyclerView recycler, @NonNull TextView tvDesc, @NonNull TextView tvLoginAgree,
      @NonNull TextView tvProtocol, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cbTreaty = cbTreaty;
    this.recycler = recycler;
    this.tvDesc = tvDesc;
    this.tvLoginAgree = tvLoginAgree;
    this.tvProtocol = tvProtocol;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClubExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClubExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the inflater returns the layout root. Passing the parent still lets
    // the root's layout parameters resolve against it.
    View root = inflater.inflate(R.layout.activity_club_expenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClubExpensesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order of checks is cb_treaty, recycler, tv_desc, tv_login_agree, tv_protocol, tv_submit.
    // When several are missing, only the earliest is reported.
    missingId: {
      id = R.id.cb_treaty;
      ImageView cbTreaty = ViewBindings.findChildViewById(rootView, id);
      if (cbTreaty == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityClubExpensesBinding((LinearLayout) rootView, cbTreaty, recycler, tvDesc,
          tvLoginAgree, tvProtocol, tvSubmit);
    }
    // Turns the failing id into its resource name so the message points at the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
