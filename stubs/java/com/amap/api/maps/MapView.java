// Stand-in for the AMap map SDK's MapView (com.amap.api.maps), whose renderer is native: a plain
// FrameLayout showing each marker as a child view at its place around the camera target (Web
// Mercator at the camera's zoom). A test or the device stand-in clicks a marker by clicking its view
// (text: the marker's title, else "marker <n>" in order of adding), or takes the markers from
// getMap().getMapScreenMarkers() and clicks marker.view.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class MapView extends FrameLayout {
    private AMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        place();
    }

    /** moves marker and info window views to their map positions */
    void place() {
        if (map == null) {
            return;
        }
        for (Marker marker : map.getMapScreenMarkers()) {
            float[] xy = project(marker.getPosition());
            marker.view.setTranslationX(xy[0] - marker.view.getWidth() / 2f);
            marker.view.setTranslationY(xy[1] - marker.view.getHeight());
        }
        View info = map.infoWindow;
        if (info != null && map.infoMarker != null) {
            float[] xy = project(map.infoMarker.getPosition());
            info.setTranslationX(xy[0] - info.getWidth() / 2f);
            info.setTranslationY(xy[1] - map.infoMarker.view.getHeight() - info.getHeight());
        }
    }

    /** pixel position in this view of a point, the camera target being at the centre */
    private float[] project(LatLng point) {
        LatLng target = map.getCameraPosition().target;
        double world = 256 * getResources().getDisplayMetrics().density * Math.pow(2, map.getCameraPosition().zoom);
        return new float[]{
                (float) (getWidth() / 2.0 + (mercatorX(point) - mercatorX(target)) * world),
                (float) (getHeight() / 2.0 + (mercatorY(point) - mercatorY(target)) * world)};
    }

    private static double mercatorX(LatLng p) {
        return p.longitude / 360 + 0.5;
    }

    private static double mercatorY(LatLng p) {
        double sin = Math.sin(Math.toRadians(p.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
