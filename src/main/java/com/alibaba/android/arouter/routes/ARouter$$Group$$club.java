/*
 * Fills the route map for the "club" group with three activity destinations, each keyed by the
 * same path string that is also stored inside its RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.partner.club.ChooseShareUsersActivity;
import com.ixvera.partner.club.ClubDetailsActivity;
import com.ixvera.partner.club.ReportActivity;

import java.util.Map;

public class ARouter$$Group$$club implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every key's first segment, "club", matches the group argument, and a later put with an equal
    // key would replace the earlier entry.
    atlas.put("/club/club_details", RouteMeta.build(RouteType.ACTIVITY, ClubDetailsActivity.class, "/club/club_details", "club", null, -1, Integer.MIN_VALUE));
    atlas.put("/club/report", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/club/report", "club", null, -1, Integer.MIN_VALUE));
    atlas.put("/club/share_users", RouteMeta.build(RouteType.ACTIVITY, ChooseShareUsersActivity.class, "/club/share_users", "club", null, -1, Integer.MIN_VALUE));
  }
}
