/*
 * Registers "/post/post_datils" in the "post" group for PostDetailsActivity; callers must use that
 * exact path string for the lookup to match.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.partner.PostDetailsActivity;

import java.util.Map;

public class ARouter$$Group$$post implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/post/post_datils", RouteMeta.build(RouteType.ACTIVITY, PostDetailsActivity.class, "/post/post_datils", "post", null, -1, Integer.MIN_VALUE));
  }
}
