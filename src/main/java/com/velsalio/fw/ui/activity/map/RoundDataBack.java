package com.velsalio.fw.ui.activity.map;

/**
 * 周边数据回传：地图activity随位置变化交给监听者的回传对象。
 */
public interface RoundDataBack
{
}
