/*
 * Maps the group name "club" to ARouter$$Group$$club, so that group's routes can be loaded through
 * its class once the name is looked up.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$clublib implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("club", ARouter$$Group$$club.class);
  }
}
