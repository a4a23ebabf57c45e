/*
 * Binding for item_classify_right, shaped like the left-hand item: a RelativeLayout root, a
 * tv_content TextView and a View with the id view. A caller inflates it or binds an existing root.
 * bind returns a binding only when both children are found and otherwise throws, naming the one
 * that is absent.
 */
package com.ixvera.partner.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.common.R;

public final class ItemClassifyRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  /**
   * Kept as a generic View; only its presence is checked.
   */
  @NonNull
  public final View view;

  private ItemClassifyRightBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContent,
      @NonNull View view) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below means bind always receives the item
    // view and not parent.
    View root = inflater.inflate(R.layout.item_classify_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyRightBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that the throw below names the right view.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemClassifyRightBinding((RelativeLayout) rootView, tvContent, view);
    }
    // Reached only through a break; getResourceName gives the full name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
