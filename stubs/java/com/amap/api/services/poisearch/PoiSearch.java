// Stand-in for the AMap search SDK's PoiSearch (com.amap.api.services.poisearch), whose answers come
// from AMap's web service: it searches the place list of PlaceList instead. A keyword matches a
// place's name or address (places of the query's city first); a bound keeps the places within its
// radius, nearest first. Answers (code 1000) come on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    public static class Query {
        private final String keyword;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        /**
         * The category argument is ignored in this stub, unlike AMap's Query, which uses it to
         * limit the search to that type of place.
         */
        public Query(String keyword, String ctgr, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.city = city == null ? "" : city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** from 1 */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        if (context == null) {
            throw new AMapException("context is null");
        }
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        List<PlaceList.Place> found = new ArrayList<>();
        for (PlaceList.Place p : PlaceList.all()) {
            // A keyword matches here only as a plain substring of a place's name or address, not
            // through AMap's web-service search.
            boolean keywordOk = query.keyword.isEmpty() || p.name.contains(query.keyword) || p.address.contains(query.keyword);
            boolean boundOk = bound == null
                    || p.distanceTo(bound.center.getLatitude(), bound.center.getLongitude()) <= bound.radius;
            if (keywordOk && boundOk && (bound != null || !query.keyword.isEmpty())) {
                found.add(p);
            }
        }
        if (bound != null) {
            found.sort(Comparator.comparingInt(p -> p.distanceTo(bound.center.getLatitude(), bound.center.getLongitude())));
        } else {
            found.sort(Comparator.comparingInt(p -> p.city.startsWith(query.city) && !query.city.isEmpty() ? 0 : 1));
        }
        ArrayList<PoiItem> page = new ArrayList<>();
        int from = Math.max(query.pageNum - 1, 0) * query.pageSize;
        for (int i = from; i < found.size() && i < from + query.pageSize; i++) {
            page.add(PlaceList.poi(found.get(i), bound == null ? null : bound.center));
        }
        OnPoiSearchListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onPoiSearched(new PoiResult(page), 1000));
        }
    }
}
