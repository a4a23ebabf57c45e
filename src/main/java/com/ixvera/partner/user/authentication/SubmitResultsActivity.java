/*
 * Confirmation screen after a submission: its back button opens RealNameAuthenticationActivity
 * afresh and closes this screen, so the user returns to the status page.
 */
package com.ixvera.partner.user.authentication;

import android.view.View;

import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.user.databinding.ActivitySubmitResultsBinding;

public class SubmitResultsActivity extends BaseStateActivity<ActivitySubmitResultsBinding> {
    @Override
    protected void initViewsAndEvents() {
        initTitle("提交结果",Title.BLACK_TITLE);
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(RealNameAuthenticationActivity.class);
                finish();
            }
        });
        // INVISIBLE rather than GONE hides the title bar's back control while keeping its space in
        // the layout.
        inflate.icCommonTitleBar.rlBack.setVisibility(View.INVISIBLE);
    }
}
