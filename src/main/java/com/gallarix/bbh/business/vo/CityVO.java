/*
 * Serializable city entry with an id, a name and a pinyin spelling, plus a boolean flag that
 * starts false.
 */
package com.gallarix.bbh.business.vo;

import java.io.Serializable;

public class CityVO implements Serializable {
    private static final long serialVersionUID = -8338646697279839839L;

    public String cityId;// 城市编号
    public String regionName;// 城市名称
    public String pinyin;// 拼音

    public boolean wordFlag = false;
}
