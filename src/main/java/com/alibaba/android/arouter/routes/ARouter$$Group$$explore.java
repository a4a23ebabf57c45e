/*
 * Registers "/explore/explore_fragment" in the "explore" group as a FRAGMENT route, so a lookup on
 * that path yields ExploreFragment rather than an activity to start.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.partner.explore.ExploreFragment;

import java.util.Map;

public class ARouter$$Group$$explore implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/explore/explore_fragment", RouteMeta.build(RouteType.FRAGMENT, ExploreFragment.class, "/explore/explore_fragment", "explore", null, -1, Integer.MIN_VALUE));
  }
}
