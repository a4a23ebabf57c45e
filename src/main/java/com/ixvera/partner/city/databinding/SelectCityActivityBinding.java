/*
 * Gives typed access to the ten named views of the city-selection screen layout. These include the
 * search field, the indexable list, a RecyclerView and several title and city TextViews. Both
 * inflate overloads end in bind, which looks up each id in a fixed order and builds the binding
 * only when all ten are found. The first absent id stops the search and is reported in a
 * NullPointerException. All fields are final, so a binding always refers to the one tree it was
 * built from.
 */
package com.ixvera.partner.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.city.R;
import com.ixvera.partner.city.indexablerv.IndexableLayout;

public final class SelectCityActivityBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; the root itself is not among the ten looked-up
   * children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final IndexableLayout indexableLayout;

  /**
   * The view under iv_search is bound as a TextView, so the layout must declare a TextView or a
   * subclass of it there.
   */
  @NonNull
  public final TextView ivSearch;

  @NonNull
  public final LinearLayout layTop;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlSearchBack;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvAreaCity;

  @NonNull
  public final TextView tvCity;

  private SelectCityActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull IndexableLayout indexableLayout, @NonNull TextView ivSearch,
      @NonNull LinearLayout layTop, @NonNull LinearLayout llTitle, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlSearchBack, @NonNull TextView status, @NonNull TextView tvAreaCity,
      @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.indexableLayout = indexableLayout;
    this.ivSearch = ivSearch;
    this.layTop = layTop;
    this.llTitle = llTitle;
    this.recycler = recycler;
    this.rlSearchBack = rlSearchBack;
    this.status = status;
    this.tvAreaCity = tvAreaCity;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root rather than the
    // parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.select_city_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCityActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; its id is reported in the exception below.
    int id;
    // The labeled block gives one exit path. Each lookup first stores its id, so a break leaves id
    // holding exactly the one that failed. For example, if recycler is absent, the first five
    // lookups succeed and id ends as R.id.recycler.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.indexableLayout;
      // The lookup's result is cast to the assigned type, so a view of another class under this id
      // throws ClassCastException here rather than yielding null.
      IndexableLayout indexableLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexableLayout == null) {
        break missingId;
      }

      id = R.id.iv_search;
      TextView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.lay_top;
      LinearLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_search_back;
      RelativeLayout rlSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchBack == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_area_city;
      TextView tvAreaCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCity == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // Every argument is non-null here, since any null result broke out of the block above. The
      // cast still requires a LinearLayout root.
      return new SelectCityActivityBinding((LinearLayout) rootView, editSearch, indexableLayout,
          ivSearch, layTop, llTitle, recycler, rlSearchBack, status, tvAreaCity, tvCity);
    }
    // Reached only through a break. It reports the resource name of the last id stored, which is
    // the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
