// Stand-in for the AMap search SDK's place search (com.amap.api.services.poisearch): the places of
// the stand-in's places data within the bound's radius whose name holds the keyword, nearest
// first, one page of them, answered on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Matching, sorting and paging run on the caller's thread inside searchPOIAsyn, unlike the SDK,
 * which searches off the main thread; only the answer is posted.
 */
public class PoiSearch {

    public interface OnPoiSearchListener {

        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {

        final String keyword;
        int pageSize = 10;
        int pageNum = 1;

        /** The stand-in's places have no categories to choose from. */
        public Query(String keyword, String category) {
            this.keyword = keyword;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages count from 1. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {

        final LatLonPoint centre;
        final int radius;

        public SearchBound(LatLonPoint centre, int radius) {
            this.centre = centre;
            this.radius = radius;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        ArrayList<PoiItem> found = new ArrayList<PoiItem>();
        for (PoiItem place : Places.all()) {
            // Without a setBound call, bound is null and this line throws, whereas the SDK then
            // searches by keyword alone.
            if (Places.distance(bound.centre, place.getLatLonPoint()) <= bound.radius
                    && place.getTitle().contains(query.keyword)) {
                found.add(place);
            }
        }
        Collections.sort(found, new Comparator<PoiItem>() {
            @Override
            public int compare(PoiItem a, PoiItem b) {
                return Float.compare(Places.distance(bound.centre, a.getLatLonPoint()),
                        Places.distance(bound.centre, b.getLatLonPoint()));
            }
        });
        int from = Math.min(found.size(), (query.pageNum - 1) * query.pageSize);
        final PoiResult result = new PoiResult(
                new ArrayList<PoiItem>(found.subList(from, Math.min(found.size(), from + query.pageSize))));
        Places.answer(new Runnable() {
            @Override
            public void run() {
                listener.onPoiSearched(result, Places.OK);
            }
        });
    }
}
