/*
 * Maps the group name "event" to ARouter$$Group$$event, so that group's routes can be loaded
 * through its class once the name is looked up.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$activitylib implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("event", ARouter$$Group$$event.class);
  }
}
