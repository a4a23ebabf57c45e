/*
 * Shows the state of an account-cancellation request, picking the title, status text and
 * description from the int extra "type". It also offers a logout button that, after confirmation,
 * logs out, closes every activity and routes to main and then to login.
 */
package com.ixvera.partner.settings;

import android.view.View;

import com.ixvera.base.baseapp.AppManager;
import com.ixvera.partner.base.BaseActivity;
import com.ixvera.partner.base.interfaces.IDialogListener;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.settings.databinding.ActivitySubmitAccountBinding;

public class SubmitAccountActivity extends BaseActivity<ActivitySubmitAccountBinding> {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_submit_account;
    }

    @Override
    public void onClickEvent(View view) {

    }

    @Override
    protected void initViewsAndEvents() {
        initTitle(getString(R.string.str_Account_cancellation));
        // A missing "type" extra reads as 0, which falls to the final branch.
        final int type = getIntent().getIntExtra("type", 0);
        if (type == 2) {
            // This replaces the title set just above; the logout button is hidden in this state.
            initTitle(getString(R.string.Submitted_successfully));
            binding.tvStatus.setText(R.string.Submitted_successfully);
            binding.tvDescribe.setText(R.string.Please_be_patient_and_wait_for_the_platform_review);
            binding.tvLogOut.setVisibility(View.GONE);
        } else if (type == 1) {
            String string = getIntent().getStringExtra("describe");
            // "ClearType" defaults to 1 when absent. For example, ClearType 2 with describe "x"
            // shows "不想用了  x"; a missing describe concatenates as "null".
            int clearType = getIntent().getIntExtra("ClearType", 1);
            binding.tvStatus.setText(R.string.str_Processing);
            binding.ivStatus.setImageResource(R.mipmap.icon_review_wait);
            String describe;
            if (clearType == 1) {
                describe = "多账号，释放手机号";
            } else if (clearType == 2) {
                describe = "不想用了";
            } else {
                describe = "其他";
            }
            binding.tvDescribe.setText(describe + "  " + string);
        } else {
            binding.tvStatus.setText(R.string.str_Cancellation_application_submitted_successfully);
            binding.tvDescribe.setText(R.string.str_Our_staff_will_review_your_account_and_after_passing_the_review_the_account_will_be_cancelled_Please_note_that);
        }
        binding.tvLogOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only `rightClick` acts; `leftClick` is empty, so cancelling just closes the
                // dialog.
                twoButtonDialog().show(getString(R.string.str_tips), getString(R.string.str_Are_you_sure_to_exit_the_current_account),
                        getString(R.string.str_cancel), getString(R.string.str_confirm), new IDialogListener() {
                            @Override
                            public void rightClick() {
                                showToast(getString(R.string.str_Exit_succeeded));
                                AccountManger.getInstance().logout();
                                AppManager.getAppManager().finishAllActivity();
                                // Both routes are requested after all activities are finished,
                                // main first and then login.
                                routeActivity("/main/main");
                                routeActivity("/login/login_one");
                            }

                            @Override
                            public void leftClick() {

                            }
                        });
            }
        });
    }

}
