// Stand-in for the AMap search SDK's GeocodeSearch (com.amap.api.services.geocoder), whose answers
// come from AMap's web service: a point's city is that of the nearest place of PlaceList within
// 50 km (else empty). Answers (code 1000) come on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceList;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        if (context == null) {
            throw new AMapException("context is null");
        }
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        PlaceList.Place place = PlaceList.nearest(query.getPoint().getLatitude(), query.getPoint().getLongitude(), 50000);
        RegeocodeResult result = new RegeocodeResult(query, new RegeocodeAddress(place == null ? "" : place.city));
        OnGeocodeSearchListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onRegeocodeSearched(result, 1000));
        }
    }
}
