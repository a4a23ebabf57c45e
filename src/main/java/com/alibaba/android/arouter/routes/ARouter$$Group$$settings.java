/*
 * Registers the "settings" group's eleven activity routes, covering the about page, account
 * safety, feedback, phone changes and several password flows. Each put is independent and keyed by
 * path, so a path repeated here would leave only the later entry in the map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.partner.settings.AboutUsActivity;
import com.ixvera.partner.settings.AccountSafeActivity;
import com.ixvera.partner.settings.ChangePasswordActivity;
import com.ixvera.partner.settings.FeedBackActivity;
import com.ixvera.partner.settings.FeedbackRecordActicity;
import com.ixvera.partner.settings.ModifyPasswordActivity;
import com.ixvera.partner.settings.ModifyPayPwdActivity;
import com.ixvera.partner.settings.ModifyPhoneActivity;
import com.ixvera.partner.settings.ModifyPwdActivity;
import com.ixvera.partner.settings.OldPasswordActivity;
import com.ixvera.partner.settings.SettingActivity;

import java.util.Map;

public class ARouter$$Group$$settings implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/settings/about", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/settings/about", "settings", null, -1, Integer.MIN_VALUE));
    // The pay-password screen is keyed "/settings/activity_modify_pwd_pay", unlike the shorter
    // keys around it; callers must use this exact string.
    atlas.put("/settings/activity_modify_pwd_pay", RouteMeta.build(RouteType.ACTIVITY, ModifyPayPwdActivity.class, "/settings/activity_modify_pwd_pay", "settings", null, -1, Integer.MIN_VALUE));
    // Four password-related keys, change_password, modifyPwd, modify_old and modify_password, each
    // reach a different activity, so choosing the key chooses the screen.
    atlas.put("/settings/change_password", RouteMeta.build(RouteType.ACTIVITY, ChangePasswordActivity.class, "/settings/change_password", "settings", null, -1, Integer.MIN_VALUE));
    // Feedback has two routes: "feed_back" opens FeedBackActivity and "feedback_record" opens
    // FeedbackRecordActicity.
    atlas.put("/settings/feed_back", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/settings/feed_back", "settings", null, -1, Integer.MIN_VALUE));
    atlas.put("/settings/feedback_record", RouteMeta.build(RouteType.ACTIVITY, FeedbackRecordActicity.class, "/settings/feedback_record", "settings", null, -1, Integer.MIN_VALUE));
    atlas.put("/settings/modifyPhone", RouteMeta.build(RouteType.ACTIVITY, ModifyPhoneActivity.class, "/settings/modifyphone", "settings", null, -1, Integer.MIN_VALUE));
    atlas.put("/settings/modifyPwd", RouteMeta.build(RouteType.ACTIVITY, ModifyPwdActivity.class, "/settings/modifypwd", "settings", null, -1, Integer.MIN_VALUE));
    atlas.put("/settings/modify_old", RouteMeta.build(RouteType.ACTIVITY, OldPasswordActivity.class, "/settings/modify_old", "settings", null, -1, Integer.MIN_VALUE));
    atlas.put("/settings/modify_password", RouteMeta.build(RouteType.ACTIVITY, ModifyPasswordActivity.class, "/settings/modify_password", "settings", null, -1, Integer.MIN_VALUE));
    // AccountSafeActivity is reached by the short key "/settings/safe", and the group's own
    // settings page by "/settings/settings".
    atlas.put("/settings/safe", RouteMeta.build(RouteType.ACTIVITY, AccountSafeActivity.class, "/settings/safe", "settings", null, -1, Integer.MIN_VALUE));
    atlas.put("/settings/settings", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/settings/settings", "settings", null, -1, Integer.MIN_VALUE));
  }
}
