/*
 * Adds the "user" group's three activity routes: the user page and two authentication screens,
 * which live in an authentication subpackage but register here under "user".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.partner.user.UserActivity;
import com.ixvera.partner.user.authentication.AuthenticationActivity;
import com.ixvera.partner.user.authentication.RealNameAuthenticationActivity;

import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/authentication", RouteMeta.build(RouteType.ACTIVITY, AuthenticationActivity.class, "/user/authentication", "user", null, -1, Integer.MIN_VALUE));
    // The keys "authentication" and "real_name_authentication" are separate, and each leads to its
    // own activity.
    atlas.put("/user/real_name_authentication", RouteMeta.build(RouteType.ACTIVITY, RealNameAuthenticationActivity.class, "/user/real_name_authentication", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/user", RouteMeta.build(RouteType.ACTIVITY, UserActivity.class, "/user/user", "user", null, -1, Integer.MIN_VALUE));
  }
}
