/*
 * Supplies the "login" group's five activity routes to the map passed in, each put keyed by its
 * full path with "login" as the group. The calls are independent, so their order would only matter
 * if two keys were equal.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.partner.login.ForgetPasswordActivity;
import com.ixvera.partner.login.InterestTagsActivity;
import com.ixvera.partner.login.LoginActivity;
import com.ixvera.partner.login.RegisterActivity;
import com.ixvera.partner.login.login.OneKeyLoginActivity;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login/forget", RouteMeta.build(RouteType.ACTIVITY, ForgetPasswordActivity.class, "/login/forget", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/interest", RouteMeta.build(RouteType.ACTIVITY, InterestTagsActivity.class, "/login/interest", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/login", "login", null, -1, Integer.MIN_VALUE));
    // OneKeyLoginActivity sits in a deeper package than the others, yet its route still belongs to
    // the "login" group because the group comes from the argument, not the package.
    atlas.put("/login/login_one", RouteMeta.build(RouteType.ACTIVITY, OneKeyLoginActivity.class, "/login/login_one", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/login/register", "login", null, -1, Integer.MIN_VALUE));
  }
}
