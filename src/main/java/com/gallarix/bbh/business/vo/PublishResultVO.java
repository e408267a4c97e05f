package com.gallarix.bbh.business.vo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 发布返回信息
 */
public class PublishResultVO {
    public String id;// 活动ID
    public int modeType;// 模板类型
    public String styleId;// 样式ID
    public UploadResVO cover = new UploadResVO();// 固定模版的封面
    // 活动基本信息
    public String hdzt;// 活动主题
    public String hdjj;// 活动简介
    public String bmsjBegin;// 报名开始时间
    public String bmsjEnd;// 报名结束时间
    public String hdsjBegin;// 活动开始时间
    public String hdsjEnd;// 活动结束时间
    /**
     * hdfy stays 0 and qx stays 1 until set.
     */
    public int hdfy = 0;// 活动费用
    public LatLngVO hddd = null;// 活动地点

    public String zbdw;// 活动主办方（组办单位）
    public String zz;// 活动作者（总策划人）
    public int qx = 1;// 发布权限
    public TypeVO tcfl = null;// 活动分类
    public ArrayList<WaitItemVO> bmxx = new ArrayList<WaitItemVO>();//等待项列表
    public ArrayList<LabelVO> hdbq = new ArrayList<>();// 活动标签
    public ArrayList<PublishItemVO> items = new ArrayList<>();// 文本集合

    public static PublishResultVO fromActVO(ActVO vo) {
        // Built per call in the device default time zone; seconds are dropped. A time of 0 is unset
        // and gives an empty field.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        PublishResultVO r = new PublishResultVO();
        r.id = vo.id;
        r.modeType = vo.modeType;// 模板类型
        r.styleId = vo.styleId;// 样式ID
        //封面
        r.cover = new UploadResVO();
        r.cover.netPath = vo.headPic;
        //活动信息
        r.hdzt = vo.title;//主题
        r.hdjj = vo.sketch;//简介
        r.bmsjBegin = vo.signupBeginTime == 0 ? "" : sdf.format(vo.signupBeginTime);//报名开始
        r.bmsjEnd = vo.signupEndTime == 0 ? "" : sdf.format(vo.signupEndTime);//报名结束
        r.hdsjBegin = vo.actBeginTime == 0 ? "" : sdf.format(vo.actBeginTime);//开始
        r.hdsjEnd = vo.actEndTime == 0 ? "" : sdf.format(vo.actEndTime);//结束
        // Truncates toward zero: 99.9 becomes 99.
        r.hdfy = (int) vo.actAmount;//费用
        r.zbdw = vo.sponsor;//组办单位
        r.zz = vo.author;//作者
        r.qx = vo.pubFlag;//权限
        //地址
        r.hddd = new LatLngVO();
        r.hddd.address = vo.addr;
        r.hddd.lat = vo.lat;
        r.hddd.lng = vo.lon;
        r.hddd.adCode = vo.adCode;
        r.hddd.adName = vo.adName;
        //分类
        r.tcfl = new TypeVO();
        r.tcfl.id = vo.typeId;
        return r;
    }
}
