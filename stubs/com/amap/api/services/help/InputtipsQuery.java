// Stand-in for the AMap search SDK's tips query (com.amap.api.services.help): the keyword typed.
// The city only favours places and does not limit them; the stand-in's data holds one city.
package com.amap.api.services.help;

public class InputtipsQuery {

    final String keyword;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
    }
}
