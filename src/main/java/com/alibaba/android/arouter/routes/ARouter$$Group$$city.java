/*
 * Registers the single route of the "city" group: loadInto adds one entry keyed by "/city/city"
 * that points at SelectCityActivity as an activity destination.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.partner.city.SelectCityActivity;

import java.util.Map;

public class ARouter$$Group$$city implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/city/city", RouteMeta.build(RouteType.ACTIVITY, SelectCityActivity.class, "/city/city", "city", null, -1, Integer.MIN_VALUE));
  }
}
