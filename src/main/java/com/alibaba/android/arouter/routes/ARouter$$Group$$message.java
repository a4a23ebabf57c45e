/*
 * Adds the "message" group's two routes: an ACTIVITY route for announcement details and a FRAGMENT
 * route for MessageFragment, each keyed by its full path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.partner.message.MessageFragment;
import com.ixvera.partner.message.notice.AnnouncementDetailsActivity;

import java.util.Map;

public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // AnnouncementDetailsActivity comes from a subpackage but is still registered under the
    // "message" group named in the call.
    atlas.put("/message/announcement", RouteMeta.build(RouteType.ACTIVITY, AnnouncementDetailsActivity.class, "/message/announcement", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/message_fragment", RouteMeta.build(RouteType.FRAGMENT, MessageFragment.class, "/message/message_fragment", "message", null, -1, Integer.MIN_VALUE));
  }
}
