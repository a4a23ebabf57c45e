/*
 * Registers "/home/home_fragment" in the "home" group as a FRAGMENT route, so that path resolves
 * to HomeFragment instead of an activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.partner.home.HomeFragment;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/home_fragment", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/home/home_fragment", "home", null, -1, Integer.MIN_VALUE));
  }
}
