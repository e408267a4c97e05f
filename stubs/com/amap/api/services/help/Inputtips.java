// Stand-in for the AMap search SDK's input tips (com.amap.api.services.help): the places of the
// stand-in's places data whose name or address holds the keyword, answered on the main thread.
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.services.core.Places;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    public interface InputtipsListener {

        void onGetInputtips(List<Tip> tips, int code);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final List<Tip> tips = new ArrayList<Tip>();
        for (PoiItem place : Places.all()) {
            if (place.getTitle().contains(query.keyword) || place.getSnippet().contains(query.keyword)) {
                tips.add(new Tip(place));
            }
        }
        Places.answer(new Runnable() {
            @Override
            public void run() {
                listener.onGetInputtips(tips, Places.OK);
            }
        });
    }
}
