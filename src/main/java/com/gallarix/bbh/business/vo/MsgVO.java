/*
 * Message record with a type, target user id, title, content, activation time, free-form parameter
 * string and creation time. The full constructor stamps time with the current epoch milliseconds,
 * and the empty constructor leaves every field at its default. toString writes all seven fields as
 * bracketed name=value pairs.
 */
package com.gallarix.bbh.business.vo;

public class MsgVO {
    public int type;    //类型
    public String userId; //用户编号
    public String title;  //消息标题
    public String content; //消息内容
    public long activeTime; //激活时间
    public String paras;  //参数
    public long time;  //生成时间

    public MsgVO() {

    }

    public MsgVO(int type, String userId, String title, String content, long activeTime, String paras) {
        this.type = type;
        this.userId = userId;
        this.title = title;
        this.content = content;
        this.activeTime = activeTime;
        this.paras = paras;
        this.time = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("Msg===>");
        sb.append("[type=" + type + "]");
        sb.append("[userId=" + userId + "]");
        sb.append("[title=" + title + "]");
        sb.append("[content=" + content + "]");
        sb.append("[activeTime=" + activeTime + "]");
        sb.append("[paras=" + paras + "]");
        sb.append("[time=" + time + "]");
        return sb.toString();
    }
}
