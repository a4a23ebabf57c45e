/*
 * Adds four activity routes to the "release" group: two for posts (choosing a theme and releasing
 * a post) and two for clubs (expenses and creating a club).
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.partner.release.club.ClubExpensesActivity;
import com.ixvera.partner.release.club.CreatingClubActivity;
import com.ixvera.partner.release.post.ChooseThemeActivity;
import com.ixvera.partner.release.post.ReleasePostActivity;

import java.util.Map;

public class ARouter$$Group$$release implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/release/choose_theme", RouteMeta.build(RouteType.ACTIVITY, ChooseThemeActivity.class, "/release/choose_theme", "release", null, -1, Integer.MIN_VALUE));
    atlas.put("/release/club_expenses", RouteMeta.build(RouteType.ACTIVITY, ClubExpensesActivity.class, "/release/club_expenses", "release", null, -1, Integer.MIN_VALUE));
    // The key "/release/release_club" and the class name differ; navigation matches on the key
    // string alone, so callers must use the path, not a name derived from the class.
    atlas.put("/release/release_club", RouteMeta.build(RouteType.ACTIVITY, CreatingClubActivity.class, "/release/release_club", "release", null, -1, Integer.MIN_VALUE));
    atlas.put("/release/release_post", RouteMeta.build(RouteType.ACTIVITY, ReleasePostActivity.class, "/release/release_post", "release", null, -1, Integer.MIN_VALUE));
  }
}
