package com.gallarix.bbh.business.vo;

//提交的文本（文字或文件的路径）
public class UploadResVO {
    /**
     * Either path may be null; PublishItemVO.fromJson fills only netPath.
     */
    public String netPath;// 网络路径
    public String localPath;// 本地路径
}
