/*
 * Recycler view holder for banner items; it looks up the image and the video play icon using IDs
 * from the post module's R class.
 */
package com.ixvera.partner;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BannerHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public ImageView ivPlay;

    public BannerHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(com.ixvera.partner.post.R.id.iv_img);
        ivPlay = itemView.findViewById(com.ixvera.partner.post.R.id.iv_play_video);
    }
}
