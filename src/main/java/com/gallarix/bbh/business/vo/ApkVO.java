package com.gallarix.bbh.business.vo;

/**
 * apk信息
 */
public class ApkVO {
    /**
     * Package metadata; apkSize is held as a long, verCode as an int.
     */
    public String apkPath;// apk路径
    public int verCode;// 版本号
    public long apkSize;// apk大小
    public String verDesc;// 版本说明
}
