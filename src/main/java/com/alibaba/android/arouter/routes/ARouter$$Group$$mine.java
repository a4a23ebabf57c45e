/*
 * Fills the "mine" group with four routes: three activities for coupons, evaluation and event
 * check-in, and one FRAGMENT route for MineFragment at "/mine/mine". All four use "mine" as the
 * group argument.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.partner.mine.MineFragment;
import com.ixvera.partner.mine.activity.EvaluateActivity;
import com.ixvera.partner.mine.activity.EventCheckInActivity;
import com.ixvera.partner.mine.coupons.CouponCenterActivity;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mine/coupon_center", RouteMeta.build(RouteType.ACTIVITY, CouponCenterActivity.class, "/mine/coupon_center", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/evaluate", RouteMeta.build(RouteType.ACTIVITY, EvaluateActivity.class, "/mine/evaluate", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/event_check_in", RouteMeta.build(RouteType.ACTIVITY, EventCheckInActivity.class, "/mine/event_check_in", "mine", null, -1, Integer.MIN_VALUE));
    // Unlike the three entries above, this one is a FRAGMENT route, so the destination class is a
    // fragment rather than an activity.
    atlas.put("/mine/mine", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/mine/mine", "mine", null, -1, Integer.MIN_VALUE));
  }
}
