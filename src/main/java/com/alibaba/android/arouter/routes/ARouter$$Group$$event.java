/*
 * Adds the two activity routes of the "event" group, event details and payment, to the map it is
 * given; ARouter$$Root$$activitylib links the group name to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.partner.activity.EventDetailsActivity;
import com.ixvera.partner.activity.ImmediatePaymentActivity;

import java.util.Map;

public class ARouter$$Group$$event implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/event/event_details", RouteMeta.build(RouteType.ACTIVITY, EventDetailsActivity.class, "/event/event_details", "event", null, -1, Integer.MIN_VALUE));
    // Order of these puts does not matter, since each path is its own map key.
    atlas.put("/event/pay", RouteMeta.build(RouteType.ACTIVITY, ImmediatePaymentActivity.class, "/event/pay", "event", null, -1, Integer.MIN_VALUE));
  }
}
