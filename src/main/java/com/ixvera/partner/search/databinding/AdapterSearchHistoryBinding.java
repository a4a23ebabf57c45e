package com.ixvera.partner.search.databinding;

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

import com.ixvera.partner.search.R;

/**
 * A view binding for views within layout/adapter_search_history.xml.
 * @see AdapterSearchHistoryBinding#inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class AdapterSearchHistoryBinding implements ViewBinding {
  /**
   * Root of adapter_search_history, a LinearLayout holding the text and the delete icon.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ivDel view within layout/adapter_search_history.xml.
   */
  @NonNull
  public final ImageView ivDel;

  /**
   * The tvAdapterSearch view within layout/adapter_search_history.xml.
   */
  @NonNull
  public final TextView tvAdapterSearch;

  /**
   * Private; built only by bind once both views are found.
   */
  private AdapterSearchHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull TextView tvAdapterSearch) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvAdapterSearch = tvAdapterSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: root layout_ attributes are ignored.
   */
  @NonNull
  public static AdapterSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.adapter_search_history, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // iv_del is required even though the adapter may hide it; a hidden view still exists.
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

      return new AdapterSearchHistoryBinding((LinearLayout) rootView, ivDel, tvAdapterSearch);
    }
    // id holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
