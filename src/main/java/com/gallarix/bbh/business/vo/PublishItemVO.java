/*
 * One content item of a publish result: text plus slots for an image, a video and a video cover
 * image.
 */
package com.gallarix.bbh.business.vo;

import com.velsalio.fw.C;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布状态子项
 */
public class PublishItemVO {
    public int type = -1;// 类型
    public String txt = "";
    public UploadResVO img = new UploadResVO();
    public UploadResVO video = new UploadResVO();
    public UploadResVO videoImg = new UploadResVO();


    /**
     * Throws only when the input is not a JSON object, and type stays -1. Missing keys are caught,
     * and keys are read in the order videoImgRes, itemRes, itemTxt, so a missing videoImgRes
     * leaves the text empty as well. A non-empty videoImgRes means a video; otherwise a non-empty
     * itemRes becomes the image.
     */
    public static PublishItemVO fromJson(String jsonObj) throws JSONException {
        JSONObject jo = new JSONObject(jsonObj);
        PublishItemVO pitem = new PublishItemVO();
        try {
            String videoImgItem = jo.getString("videoImgRes");
            String itemRes = jo.getString("itemRes");
            pitem.txt = jo.getString("itemTxt");

            //判断有无视频
            if (C.isNotEmpty(videoImgItem)) {
                pitem.video.netPath = itemRes;
                pitem.videoImg.netPath = videoImgItem;
            } else if (C.isNotEmpty(itemRes)) {
                pitem.img.netPath = itemRes;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return pitem;
    }
}
