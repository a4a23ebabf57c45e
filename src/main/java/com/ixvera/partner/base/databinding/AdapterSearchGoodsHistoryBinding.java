/*
 * Binds the adapter_search_goods_history layout, a LinearLayout row with an ImageView (iv_del) and
 * a TextView, to typed fields. bind checks iv_del, then tv_adapter_search, and throws with the
 * first absent id's name; both inflate overloads build the tree before calling bind.
 */
package com.ixvera.partner.base.databinding;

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

import com.ixvera.partner.base.R;

public final class AdapterSearchGoodsHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvAdapterSearch;

  private AdapterSearchGoodsHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDel, @NonNull TextView tvAdapterSearch) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvAdapterSearch = tvAdapterSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchGoodsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchGoodsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView below does so only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_search_goods_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchGoodsHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_adapter_search;
      TextView tvAdapterSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterSearch == null) {
        break missingId;
      }

      // Reached only when both views exist; the root cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new AdapterSearchGoodsHistoryBinding((LinearLayout) rootView, ivDel, tvAdapterSearch);
    }
    // Turns the numeric id into its resource name for a readable message; id holds whichever
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
