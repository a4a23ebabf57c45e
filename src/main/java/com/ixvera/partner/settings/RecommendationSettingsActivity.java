/*
 * Toggles a single personalized-recommendation preference stored through SPUtils under the key
 * "RecommendationSettings", which counts as on when nothing is saved yet. The icon is set from the
 * stored value during setup. Each tap reads the stored value again, shows the opposite icon and
 * saves the inverse.
 */
package com.ixvera.partner.settings;

import android.view.View;

import com.ixvera.base.utils.SPUtils;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.settings.databinding.ActivityRecommendationSettingsBinding;

public class RecommendationSettingsActivity extends BaseStateActivity<ActivityRecommendationSettingsBinding> {

    @Override
    protected void initViewsAndEvents() {
        initTitle("个性化推荐设置", Title.BLACK_TITLE);

        Boolean setting = (Boolean) SPUtils.getInstance().get(mActivity, "RecommendationSettings", true);

        if (setting) {
            binding.ivSwitch.setImageResource(R.mipmap.ic_switch_open);
        } else {
            binding.ivSwitch.setImageResource(R.mipmap.ic_switch_close);
        }

        binding.ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the stored value instead of keeping a field, so each tap inverts whatever
                // was last saved; for example, a stored true shows the closed icon and saves
                // false.
                boolean setting = (boolean) SPUtils.getInstance().get(mActivity, "RecommendationSettings", true);
                if (!setting) {
                    binding.ivSwitch.setImageResource(R.mipmap.ic_switch_open);
                } else {
                    binding.ivSwitch.setImageResource(R.mipmap.ic_switch_close);
                }
                SPUtils.getInstance().put(mActivity, "RecommendationSettings", !setting);
            }
        });
    }
}
