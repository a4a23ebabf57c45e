/*
 * Holds typed references to the fragment_member layout: a LinearLayout root, the CircleImageView
 * under R.id.civ, a RecyclerView and four TextViews. The inflate methods create the tree and pass
 * it to bind. bind checks the children one at a time and builds the binding only when none is
 * missing. It throws NullPointerException naming the first ID it could not find.
 */
package com.ixvera.partner.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.partner.member.R;

public final class FragmentMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvVipTime;

  private FragmentMemberBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civ,
      @NonNull RecyclerView recycler, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvPay, @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.civ = civ;
    this.recycler = recycler;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvVipTime = tvVipTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attach stays false so the result is the layout
    // root, not the parent.
    View root = inflater.inflate(R.layout.fragment_member, parent, false);
    // Callers passing true must also pass a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is civ, recycler, tv_desc, tv_name, tv_pay, tv_vip_time; each failure breaks
    // out with its ID still in id. For example, a layout lacking recycler and tv_pay fails on
    // recycler.
    missingId: {
      id = R.id.civ;
      CircleImageView civ = ViewBindings.findChildViewById(rootView, id);
      if (civ == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      // Every field is non-null at this point; the cast fails with ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentMemberBinding((LinearLayout) rootView, civ, recycler, tvDesc, tvName,
          tvPay, tvVipTime);
    }
    // Turns the numeric ID into its resource name so the exception text is readable, such as
    // "<package>:id/tv_vip_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
