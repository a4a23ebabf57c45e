/*
 * Gives typed access to the two ImageViews in the home_banner layout under a RelativeLayout root,
 * using the same inflate-then-bind path as the other bindings. bind looks up iv_img and then
 * iv_play_video, and builds the binding only if both are present.
 */
package com.ixvera.partner.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.post.R;

public final class HomeBannerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivImg;
  
    @NonNull
    public final ImageView ivPlayVideo;

    private HomeBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
                              @NonNull ImageView ivPlayVideo) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.ivPlayVideo = ivPlayVideo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the RelativeLayout root;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.home_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBannerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.iv_img;
            // If both views are missing, iv_img is the one named, since its lookup runs first and
            // the block is left at the first failure.
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_play_video;
            ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayVideo == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after both lookups pass, so a layout with
            // another root class throws ClassCastException here.
            return new HomeBannerBinding((RelativeLayout) rootView, ivImg, ivPlayVideo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
