/*
 * Adds one activity route, "/homepage/home_page", to the "homepage" group; HomepageActivity is the
 * destination class a lookup on that path returns.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.partner.homepage.HomepageActivity;

import java.util.Map;

public class ARouter$$Group$$homepage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/homepage/home_page", RouteMeta.build(RouteType.ACTIVITY, HomepageActivity.class, "/homepage/home_page", "homepage", null, -1, Integer.MIN_VALUE));
  }
}
