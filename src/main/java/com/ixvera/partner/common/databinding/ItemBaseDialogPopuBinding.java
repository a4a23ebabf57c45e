/*
 * Holds typed references to the views of item_base_dialog_popu: a LinearLayout root and three
 * TextViews, tv_back, tv_content and tv_user. Callers get an instance through inflate, which
 * builds the layout, or through bind, which looks up each child of an existing root by id. bind
 * either returns a fully filled binding or throws, so no public field is null once an instance
 * exists.
 */
package com.ixvera.partner.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.common.R;

public final class ItemBaseDialogPopuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUser;

  private ItemBaseDialogPopuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBack,
      @NonNull TextView tvContent, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvContent = tvContent;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseDialogPopuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseDialogPopuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout parameters; the view
    // is added by hand when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_base_dialog_popu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseDialogPopuBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so after a break out of this block the error names
    // the view that was missing.
    missingId: {
      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemBaseDialogPopuBinding((LinearLayout) rootView, tvBack, tvContent, tvUser);
    }
    // Example: if tv_content is absent, the message ends with the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
