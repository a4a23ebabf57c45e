/*
 * Sets up the edit screen's image selector, binding.ivSelect, with the camera off and request code
 * 101. Every activity result is forwarded to that view so it can receive the chosen image.
 */
package com.ixvera.partner.club;

import android.content.Intent;

import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.club.databinding.ActivityEditClubBinding;

public class EditClubActivity extends BaseStateActivity<ActivityEditClubBinding> {
    @Override
    protected void initViewsAndEvents() {
        initTitle("编辑", Title.BLACK_TITLE);

        binding.ivSelect.setCamera(false);
        binding.ivSelect.setRequestCode(101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        binding.ivSelect.onActivityResult(requestCode, resultCode, data);
    }
}
