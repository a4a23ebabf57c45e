/*
 * Builds a driving-route URI for one of three map apps and starts it with ACTION_VIEW. When
 * nothing handles the URI, it shows a short toast naming that app instead.
 */
package com.ixvera.partner.base.http;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Opens a route to a place in a map app; a toast when that app is not installed.
 */
public class ThirdPartyMapsGuide {

    public static void goToGaoDeMap(Activity activity, String lng, String lat) {
        // lng and lat are inserted as given, without encoding; the parameters take lng first, but
        // the URI puts lat first.
        open(activity, "amapuri://route/plan/?dlat=" + lat + "&dlon=" + lng + "&dev=0&t=0", "高德地图");
    }

    public static void goToBaiduActivity(Activity activity, String name, double lng, double lat) {
        // Only the place name is URI-encoded; the coordinates are tagged as gcj02.
        open(activity, "baidumap://map/direction?destination=name:" + Uri.encode(name) + "|latlng:" + lat + "," + lng
                + "&coord_type=gcj02&mode=driving", "百度地图");
    }

    public static void goToTencentMap(Activity activity, String name, double lng, double lat) {
        open(activity, "qqmap://map/routeplan?type=drive&to=" + Uri.encode(name) + "&tocoord=" + lat + "," + lng, "腾讯地图");
    }

    private static void open(Activity activity, String uri, String app) {
        try {
            // Throws ActivityNotFoundException when no installed app handles the URI's scheme.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "请先安装" + app, Toast.LENGTH_SHORT).show();
        }
    }
}
