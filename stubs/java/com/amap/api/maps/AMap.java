// Stand-in for the AMap map SDK's AMap (com.amap.api.maps): the map of a MapView stand-in. It keeps
// the camera and the markers (as child views of the MapView), answers marker and info window clicks,
// and tells camera moves to its OnCameraChangeListener (posted, as the end of a move is).
package com.amap.api.maps;

import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap implements Marker.Host {
    public static final int MAP_TYPE_NAVI = 4;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    /** the SDK's first view: Tian'anmen, zoom 10 */
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private OnCameraChangeListener cameraChangeListener;
    View infoWindow;
    Marker infoMarker;
    private boolean buildingInfoWindow;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** one look here for every map type */
    public void setMapType(int type) {
    }

    /**
     * The style is ignored here, whereas the AMap SDK applies it to its my-location layer.
     */
    public void setMyLocationStyle(MyLocationStyle style) {
    }

    /** no location dot is drawn */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** metres per pixel at the camera target */
    public float getScalePerPixel() {
        double world = 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom);
        return (float) (40075016.686 * Math.cos(Math.toRadians(camera.target.latitude)) / world);
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.position;
        view.place();
        if (cameraChangeListener != null) {
            CameraPosition moved = camera;
            cameraChangeListener.onCameraChange(moved);
            new Handler(Looper.getMainLooper()).post(() -> cameraChangeListener.onCameraChangeFinish(moved));
        }
    }

    /** moves at once; the end of the move is told as after an animation */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        TextView markerView = new TextView(view.getContext());
        Marker marker = new Marker(this, options, markerView);
        markerView.setTag(marker);
        markerView.setText(marker.getTitle() == null
                ? "marker " + (markers.size() + 1) : marker.getTitle());
        markerView.setOnClickListener(v -> clickMarker(marker));
        markers.add(marker);
        // Each marker is a child TextView of the MapView here, showing its title or a numbered
        // placeholder, rather than a mark drawn on the map surface as in the SDK, so it can be
        // found and clicked as an ordinary view.
        view.addView(markerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        update(marker);
        return marker;
    }

    /** the markers on the map, in the order they were added */
    public List<Marker> getMapScreenMarkers() {
        // Unlike the SDK, which gives only the markers inside the visible area, this ignores the
        // camera and returns every marker added since the last clear.
        return new ArrayList<>(markers);
    }

    public void clear() {
        for (Marker marker : markers) {
            view.removeView(marker.view);
        }
        markers.clear();
        hideInfoWindow(infoMarker);
    }

    private void clickMarker(Marker marker) {
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) {
            return;
        }
        // the SDK's own handling: open the marker's info window
        if (infoWindowAdapter != null || marker.getTitle() != null) {
            marker.showInfoWindow();
        }
    }

    @Override
    public void update(Marker marker) {
        marker.view.setCompoundDrawablesWithIntrinsicBounds(null, marker.getIcon() == null ? null
                : new BitmapDrawable(view.getResources(), marker.getIcon().getBitmap()), null, null);
        view.place();
    }

    @Override
    public void showInfoWindow(Marker marker) {
        if (buildingInfoWindow || !markers.contains(marker)) {
            return;
        }
        hideInfoWindow(infoMarker);
        View window = null;
        buildingInfoWindow = true;
        try {
            infoMarker = marker;
            if (infoWindowAdapter != null) {
                window = infoWindowAdapter.getInfoWindow(marker);
                if (window == null) {
                    window = infoWindowAdapter.getInfoContents(marker);
                }
            }
        } finally {
            buildingInfoWindow = false;
        }
        if (window == null && marker.getTitle() != null) {
            TextView text = new TextView(view.getContext());
            text.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
            window = text;
        }
        if (window == null) {
            infoMarker = null;
            return;
        }
        infoWindow = window;
        window.setOnClickListener(v -> {
            if (infoWindowClickListener != null) {
                infoWindowClickListener.onInfoWindowClick(marker);
            }
        });
        view.addView(window, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        view.place();
    }

    @Override
    public void hideInfoWindow(Marker marker) {
        if (marker != null && marker == infoMarker && infoWindow != null) {
            view.removeView(infoWindow);
            infoWindow = null;
            infoMarker = null;
        }
    }

    @Override
    public boolean isInfoWindowShown(Marker marker) {
        return marker != null && marker == infoMarker && (infoWindow != null || buildingInfoWindow);
    }
}
