/*
 * Fills an inner row with one round avatar per participant, loading each image with Glide. Each
 * call clears the row and rebuilds it from the given list.
 */
package com.ixvera.partner.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.ixvera.partner.base.R;
import com.ixvera.partner.base.bean.JoinUserModel;
import com.ixvera.partner.base.databinding.ItemGroupRoundAvertBinding;
import com.ixvera.partner.base.databinding.LayoutGroupPileAvertBinding;

import java.util.List;

/**
 * The avatars of an activity's participants, piled in a row.
 */
public class PileAvertView extends LinearLayout {

    private final LayoutGroupPileAvertBinding binding;

    public PileAvertView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToParent true makes the inflated layout a child of this LinearLayout.
        binding = LayoutGroupPileAvertBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setAvertImages(List<JoinUserModel> users) {
        // Cleared first so that binding a recycled row again does not add to the previous avatars.
        binding.pileView.removeAllViews();
        // A null list leaves the row empty.
        if (users == null) {
            return;
        }
        for (JoinUserModel user : users) {
            // Inflating with attachToParent true adds each avatar to pileView as it is created, in
            // list order.
            ItemGroupRoundAvertBinding item = ItemGroupRoundAvertBinding.inflate(LayoutInflater.from(getContext()), binding.pileView, true);
            // The logo shows while loading and stays if loading fails, for example for a null
            // avatar URL.
            Glide.with(item.circleIamge).load(user.user_avatar).placeholder(R.mipmap.ic_logo)
                    .error(R.mipmap.ic_logo).into(item.circleIamge);
        }
    }
}
