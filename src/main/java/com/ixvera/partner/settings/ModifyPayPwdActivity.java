/*
 * Runs a payment-password flow on a single PasswordView in up to three steps: step 1 takes the
 * current password, step 2 the new one and step 3 the repeat, while tvTwo and tvThree backgrounds
 * show progress. An "isModify" extra of 2 starts at step 2, to set a password. Any other value,
 * with a default of 1, starts at step 1. At step 1, checkPwd verifies the old password
 * asynchronously while the flow has already moved on, and restart() pulls it back to step 1 if
 * that check fails. Step 3 compares entries locally before upDataPwd posts them, and back
 * navigation steps back through backPressed.
 */
package com.ixvera.partner.settings;

import android.view.View;

import com.ixvera.base.widget.PasswordView;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.SettingsRequestApi;
import com.ixvera.partner.base.BaseActivity;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.settings.databinding.ActivityModifyPwdPayBinding;

/**
 * 修改支付密码
 */
public class ModifyPayPwdActivity extends BaseActivity<ActivityModifyPwdPayBinding> {

    /**
     * Current step, 1 to 3; passwordComplete, backPressed, restart and the upDataPwd failure path
     * all read or reset it.
     */
    private int step = 1;
    /**
     * Old password entered at step 1; only checkPwd sends it.
     */
    private String orderPwd;
    /**
     * Repeat entry from step 3, compared with newPwd before posting.
     */
    private String pwd;
    private String newPwd;
    /**
     * Read once in initViewsAndEvents; 2 means set mode, and it later decides where failures and
     * back presses return to.
     */
    private int isModify;

    @Override
    protected void initViewsAndEvents() {
        isModify = getIntent().getIntExtra("isModify", 1);
        if (isModify == 2) {//设置支付密码
            binding.tvTips.setText(getString(R.string.str_Set_payment_password));
            step = 2;
            binding.tvTwo.setBackgroundResource(R.drawable.shape_one_select);
            binding.tvHint.setText(R.string.str_Please_set_new_payment_password);
        } else {//修改支付密码
            step = 1;
            binding.tvTips.setText(getString(R.string.str_Modify_payment_password));
            binding.tvHint.setText(R.string.str_Please_enter_payment_password_to_verify_your_identity);
        }

        binding.etText.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void passwordComplete() {
                if (step == 1) {
                    orderPwd = binding.etText.getPassword();
                    binding.etText.clearPassword();
                    binding.tvTwo.setBackgroundResource(R.drawable.shape_one_select);
                    binding.tvHint.setText(R.string.str_Please_set_new_payment_password);

                    // The check runs asynchronously and step becomes 2 at once, so the user can
                    // keep typing. If the server rejects the old password later, restart() wipes
                    // the entries and returns to step 1 even from step 2 or 3.
                    checkPwd();
                    step = 2;
                } else if (step == 2) {
                    newPwd = binding.etText.getPassword();
                    binding.etText.clearPassword();
                    binding.tvThree.setBackgroundResource(R.drawable.shape_one_select);
                    binding.tvHint.setText(getString(R.string.str_Please_enter_the_new_payment_password_again));

                    step = 3;
                } else if (step == 3) {
                    pwd = binding.etText.getPassword();
                    // On a mismatch step stays 3 and the field is not cleared here, so newPwd is
                    // kept for the next comparison.
                    if (!newPwd.equals(pwd)) {
                        toast(getString(R.string.str_The_two_passwords_are_inconsistent));
                        return;
                    }
                    upDataPwd();
                }
            }

            @Override
            public void passwordChange(String password) {

            }

            @Override
            public void passwordClear() {

            }

            @Override
            public void keyEnterPress(String password, boolean fromDel) {

            }
        });
        binding.includeTitle.rlBack.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.rl_back) {
            backPressed();
        }
    }

    private void upDataPwd() {
        // Sends only the new password and its repeat; the old password was checked separately by
        // checkPwd.
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/m5234/5f69e0271835d"))
                .addParam("set_pay_password", newPwd)
                .addParam("sure_pay_password", pwd)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if (data.isSucc()) {
                            toast(getString(R.string.str_Modified_successfully));
                            finish();
                        } else {
                            toast(data.msg);
                            binding.etText.clearPassword();
                            // In set mode a rejection returns to step 2, since there is no old
                            // password to ask for. Modify mode goes back to step 1 and requires
                            // the old password again.
                            if (isModify == 2) {
                                step = 2;
                                pwd = "";
                                newPwd = "";
                                orderPwd = "";
                                binding.tvTwo.setBackgroundResource(R.drawable.shape_one_select);
                                binding.tvThree.setBackgroundResource(R.drawable.shape_one_deft);
                                binding.tvHint.setText(R.string.str_Please_set_new_payment_password);
                            } else {
                                binding.tvHint.setText(R.string.str_Please_enter_payment_password_to_verify_your_identity);
                                binding.tvTwo.setBackgroundResource(R.drawable.shape_one_deft);
                                binding.tvThree.setBackgroundResource(R.drawable.shape_one_deft);
                                binding.tvTips.setText(getString(R.string.str_Modify_payment_password));
                                pwd = "";
                                newPwd = "";
                                orderPwd = "";
                                step = 1;
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                        // On transport failure only the field is cleared; step stays 3, so the
                        // next complete entry is compared with the same newPwd.
                        binding.etText.clearPassword();
                    }
                });
    }

    private void checkPwd() {
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/m5234/5fa2520e05528"))
                .addParam("pay_password", orderPwd)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        // When the response is not a success, the flow returns to step 1.
                        if (!data.isSucc(true)) {
                            restart();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                        restart();
                    }
                });
    }

    /** Clears what was entered and returns to step 1, asking for the old payment password again. */
    private void restart() {
        binding.etText.clearPassword();
        binding.tvTips.setText(getString(R.string.str_Modify_payment_password));
        binding.tvTwo.setBackgroundResource(R.drawable.shape_one_deft);
        binding.tvHint.setText(R.string.str_Please_enter_payment_password_to_verify_your_identity);
        binding.tvThree.setBackgroundResource(R.drawable.shape_one_deft);
        pwd = "";
        newPwd = "";
        orderPwd = "";
        step = 1;
    }

    @Override
    public void onBackPressed() {
        // System back uses the same step logic as the title back button instead of closing at
        // once.
        backPressed();
    }

    private void backPressed() {
        if (step == 1) {
            finish();
        } else if (step == 2) {
            // Only modify mode has a step 1 to return to; in set mode step 2 is the first step, so
            // back closes the screen.
            if (isModify == 1) {
                binding.tvTwo.setBackgroundResource(R.drawable.shape_one_deft);
                binding.tvHint.setText(R.string.str_Please_enter_payment_password_to_verify_your_identity);
                binding.etText.clearPassword();
                step = 1;
            } else {
                finish();
            }
        } else if (step == 3) {
            // Going back from step 3 keeps newPwd, but the next completed entry at step 2
            // overwrites it.
            binding.tvThree.setBackgroundResource(R.drawable.shape_one_deft);
            binding.tvHint.setText(getString(R.string.str_Please_set_new_payment_password));
            binding.etText.clearPassword();
            step = 2;
        }
    }
}
