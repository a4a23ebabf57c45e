/*
 * Inflates or attaches to the activity_synopsis layout and holds its EditText and TextView under a
 * LinearLayout root. bind resolves et_content first and tv_content_size second. It returns a
 * complete binding or throws, naming the first id not found.
 */
package com.ixvera.partner.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.user.R;

public final class ActivitySynopsisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvContentSize;

  private ActivitySynopsisBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull TextView tvContentSize) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvContentSize = tvContentSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySynopsisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySynopsisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own top element for bind to cast, while parent, if given,
    // still provides layout params.
    View root = inflater.inflate(R.layout.activity_synopsis, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySynopsisBinding bind(@NonNull View rootView) {
    int id;
    // id follows each lookup, so a break leaves it on the missing view.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_content_size;
      TextView tvContentSize = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSize == null) {
        break missingId;
      }

      return new ActivitySynopsisBinding((LinearLayout) rootView, etContent, tvContentSize);
    }
    // For example, with et_content found and tv_content_size absent, the exception text ends with
    // tv_content_size's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
