/*
 * Gives typed access to the ten child views of the item_post_comment layout under a LinearLayout
 * root. inflate hands the inflated root to bind, which checks the ids in a fixed order and stops
 * at the first missing one with a NullPointerException naming it. Otherwise the private
 * constructor stores every reference, so all public fields are non-null once a binding exists.
 */
package com.ixvera.partner.post.databinding;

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

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.post.R;

public final class ItemPostCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView civUser;
  
    @NonNull
    public final ImageView ivColl;
  
    @NonNull
    public final ImageView ivComment;
  
    @NonNull
    public final ImageView ivLike;
  
    /**
     * A RecyclerView nested inside this item, found under the same recycler id that
     * ActivityPostDetailsBinding uses; lookups are scoped to this item's root, so the two never
     * resolve to each other.
     */
    @NonNull
    public final RecyclerView recycler;
  
    /**
     * Looked up as riv_img, whereas the reply item uses riv_image; the name must match this
     * layout's XML exactly.
     */
    @NonNull
    public final RadiusImageView rivImg;
  
    @NonNull
    public final TextView tvAll;
  
    @NonNull
    public final TextView tvContent;
  
    @NonNull
    public final TextView tvName;
  
    @NonNull
    public final TextView tvTime;

    /**
     * Private; bind passes the root and the ten views in lookup order, so nulls never reach it.
     */
    private ItemPostCommentBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civUser,
                                   @NonNull ImageView ivColl, @NonNull ImageView ivComment,
                                   @NonNull ImageView ivLike, @NonNull RecyclerView recycler,
                                   @NonNull RadiusImageView rivImg, @NonNull TextView tvAll,
                                   @NonNull TextView tvContent, @NonNull TextView tvName,
                                   @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.civUser = civUser;
        this.ivColl = ivColl;
        this.ivComment = ivComment;
        this.ivLike = ivLike;
        this.recycler = recycler;
        this.rivImg = rivImg;
        this.tvAll = tvAll;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since attaching calls parent.addView;
     * with false, a non-null parent still supplies layout parameters for the root.
     */
    @NonNull
    public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflated item root, not parent, is returned and
        // bound.
        View root = inflater.inflate(R.layout.item_post_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose descendants carry these ten ids and whose own class is LinearLayout.
     */
    @NonNull
    public static ItemPostCommentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.civ_user;
            // Each lookup assigns id first, so a break leaves it on the failing id; a view of the
            // wrong class throws ClassCastException at the assignment instead.
            CircleImageView civUser = ViewBindings.findChildViewById(rootView, id);
            if (civUser == null) {
                break missingId;
            }

            id = R.id.iv_coll;
            ImageView ivColl = ViewBindings.findChildViewById(rootView, id);
            if (ivColl == null) {
                break missingId;
            }

            id = R.id.iv_comment;
            ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
            if (ivComment == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.riv_img;
            RadiusImageView rivImg = ViewBindings.findChildViewById(rootView, id);
            if (rivImg == null) {
                break missingId;
            }

            // Example: if every id up to riv_img is found but tv_all is absent, id equals
            // R.id.tv_all at the break. tv_content, tv_name and tv_time are then never looked up,
            // and the message names tv_all.
            id = R.id.tv_all;
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemPostCommentBinding((LinearLayout) rootView, civUser, ivColl, ivComment,
                    ivLike, recycler, rivImg, tvAll, tvContent, tvName, tvTime);
        }
        // The message carries the full resource name; getResourceName throws its own
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
