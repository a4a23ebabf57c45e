/*
 * Adds the "member" group's two activity routes, one for the organizer screen and one for payment
 * results, each keyed by its full path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.partner.member.MemberOrganizerActivity;
import com.ixvera.partner.member.PayResultsActivity;

import java.util.Map;

public class ARouter$$Group$$member implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/member/member_organizer", RouteMeta.build(RouteType.ACTIVITY, MemberOrganizerActivity.class, "/member/member_organizer", "member", null, -1, Integer.MIN_VALUE));
    // The path ends in "member_pay" while the destination is PayResultsActivity; callers navigate
    // by the path string, not the class name.
    atlas.put("/member/member_pay", RouteMeta.build(RouteType.ACTIVITY, PayResultsActivity.class, "/member/member_pay", "member", null, -1, Integer.MIN_VALUE));
  }
}
