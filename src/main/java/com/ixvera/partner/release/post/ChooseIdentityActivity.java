/*
 * Lets the user switch between a club and a personal identity by tapping one of two images, and
 * records the choice in type: 1 for club, 0 for user. Each tap swaps both images between their
 * selected and default pictures. The next button acts only when type is 1, where it shows a dialog
 * whose confirm callback is empty.
 */
package com.ixvera.partner.release.post;

import android.view.View;

import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.common.dialog.BaseDialogPopu;
import com.ixvera.partner.release.R;
import com.ixvera.partner.release.databinding.ActivityChooseIdentityBinding;
import com.lxj.xpopup.XPopup;

public class ChooseIdentityActivity extends BaseStateActivity<ActivityChooseIdentityBinding> {

    /**
     * Starts at 1, so club counts as chosen before any tap, while the first images shown come from
     * the layout.
     */
    private int type = 1;

    @Override
    protected void initViewsAndEvents() {
        initTitle("", BaseStateActivity.Title.BLACK_TITLE);
        binding.ivClub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type=1;
                binding.ivUser.setImageResource(R.mipmap.ic_user_deft);
                binding.ivClub.setImageResource(R.mipmap.ic_club_select);
            }
        });
        binding.ivUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 0;
                binding.ivUser.setImageResource(R.mipmap.ic_user_select);
                binding.ivClub.setImageResource(R.mipmap.ic_club_deft);
            }
        });
        binding.ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type==1){
                    BaseDialogPopu dialogPopup = new BaseDialogPopu(mActivity, "您并非组织者，是否要成为组织者？", "返回", "实名认证");
                    dialogPopup.setOnBaseClickListener(new BaseDialogPopu.OnBaseClickListener() {
                        public void baseClick() {

                        }
                    });
                    new XPopup.Builder(mActivity)
                            .asCustom(dialogPopup)
                            .show();
                }
            }
        });
    }
}
