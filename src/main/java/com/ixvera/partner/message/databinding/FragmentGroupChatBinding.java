/*
 * Holds typed references into the fragment_group_chat layout: a FrameLayout, a RecyclerView and
 * the tv_archive_records TextView beneath a LinearLayout root. The inflate overloads create the
 * tree and delegate to bind, which resolves the three ids in the order fl, recycler,
 * tv_archive_records. All three must be present; the first that is not makes bind throw
 * NullPointerException carrying its resource name.
 */
package com.ixvera.partner.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.message.R;

public final class FragmentGroupChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvArchiveRecords;

  private FragmentGroupChatBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl,
      @NonNull RecyclerView recycler, @NonNull TextView tvArchiveRecords) {
    this.rootView = rootView;
    this.fl = fl;
    this.recycler = recycler;
    this.tvArchiveRecords = tvArchiveRecords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root rather than parent, which
    // bind needs; attachToParent then adds it explicitly.
    View root = inflater.inflate(R.layout.fragment_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupChatBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still set to the view just searched
    // for.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_archive_records;
      TextView tvArchiveRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvArchiveRecords == null) {
        break missingId;
      }

      // Reached only when none of the three lookups broke out of the block.
      return new FragmentGroupChatBinding((LinearLayout) rootView, fl, recycler, tvArchiveRecords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
