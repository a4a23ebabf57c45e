/*
 * Screen for setting the customer service welcome message; here it only sets its title and handles
 * no clicks.
 */
package com.ixvera.partner.settings;

import android.view.View;

import com.ixvera.partner.base.BaseActivity;
import com.ixvera.partner.settings.databinding.ActivityServiceWelcomeBinding;

public class ServiceWelcomeActivity extends BaseActivity<ActivityServiceWelcomeBinding> {
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_service_welcome;
    }

    @Override
    protected void initViewsAndEvents() {
initTitle(getString(R.string.str_Set_customer_service_welcome_message));
    }

    @Override
    public void onClickEvent(View view) {

    }
}
