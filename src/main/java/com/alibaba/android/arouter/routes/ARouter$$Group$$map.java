/*
 * Registers the "map" group's two routes, one of each kind: "/map/map" as a FRAGMENT for
 * MapFragment and "/map/select" as an ACTIVITY for SelectLocationActivity, both keyed by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.partner.map.MapFragment;
import com.ixvera.partner.map.SelectLocationActivity;

import java.util.Map;

public class ARouter$$Group$$map implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/map/map", RouteMeta.build(RouteType.FRAGMENT, MapFragment.class, "/map/map", "map", null, -1, Integer.MIN_VALUE));
    atlas.put("/map/select", RouteMeta.build(RouteType.ACTIVITY, SelectLocationActivity.class, "/map/select", "map", null, -1, Integer.MIN_VALUE));
  }
}
