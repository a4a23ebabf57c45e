/*
 * Gives typed access to the eight child views of the item_post_reply_comment layout under a
 * LinearLayout root, following the same inflate, lookup and construct path as the comment item
 * binding. Views are checked in a fixed order, and the first missing id ends bind with a
 * NullPointerException naming it. A built binding always holds non-null references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.post.R;

public final class ItemPostReplyCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView civUser;
  
    @NonNull
    public final ImageView ivColl;
  
    @NonNull
    public final ImageView ivLike;
  
    /**
     * iv_reply appears only in this item, while iv_coll and iv_like share id names with the
     * comment item and are resolved within this root alone.
     */
    @NonNull
    public final ImageView ivReply;
  
    /**
     * riv_image here versus riv_img in the comment item; each binding looks up only its own name.
     */
    @NonNull
    public final RadiusImageView rivImage;
  
    @NonNull
    public final TextView tvContent;
  
    @NonNull
    public final TextView tvName;
  
    @NonNull
    public final TextView tvTime;

    /**
     * Receives the root and the eight views in lookup order from bind, its only caller.
     */
    private ItemPostReplyCommentBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civUser,
                                        @NonNull ImageView ivColl, @NonNull ImageView ivLike,
                                        @NonNull ImageView ivReply, @NonNull RadiusImageView rivImage,
                                        @NonNull TextView tvContent, @NonNull TextView tvName,
                                        @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.civUser = civUser;
        this.ivColl = ivColl;
        this.ivLike = ivLike;
        this.ivReply = ivReply;
        this.rivImage = rivImage;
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
    public static ItemPostReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since the view is then added with
     * parent.addView before bind runs; if bind then throws, the view stays added.
     */
    @NonNull
    public static ItemPostReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_post_reply_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPostReplyCommentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.civ_user;
            CircleImageView civUser = ViewBindings.findChildViewById(rootView, id);
            if (civUser == null) {
                break missingId;
            }

            id = R.id.iv_coll;
            ImageView ivColl = ViewBindings.findChildViewById(rootView, id);
            if (ivColl == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            // If iv_reply is missing while the three ids before it were found, id is R.id.iv_reply
            // at the break and the four later lookups are skipped.
            id = R.id.iv_reply;
            ImageView ivReply = ViewBindings.findChildViewById(rootView, id);
            if (ivReply == null) {
                break missingId;
            }

            id = R.id.riv_image;
            RadiusImageView rivImage = ViewBindings.findChildViewById(rootView, id);
            if (rivImage == null) {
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

            // The root is cast to LinearLayout only here, after all eight lookups, so another root
            // class throws ClassCastException.
            return new ItemPostReplyCommentBinding((LinearLayout) rootView, civUser, ivColl, ivLike,
                    ivReply, rivImage, tvContent, tvName, tvTime);
        }
        // Resolves the failing id to its full resource name for the message; an id unknown to
        // these resources makes this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
