/*
 * Sets the server root, the app name and the JavaScript bridge class for WebViewActivity in
 * BaseConst's shared fields when this class is loaded. It then builds the endpoint constants by
 * appending paths to SERVER.
 */
package com.velsalio.fw;

import com.velsalio.fw.ui.activity.comm.WebViewActivity;
import com.velsalio.fw.ui.webview.MyJsFace;

/**
 * 本类为应用的常量类.
 * <p>
 * 公共常量见 {@link BaseConst}
 * <p>
 * 存放应用的常量
 */
public class Const extends BaseConst {

    public final static String SERVER_TEST = "http://192.168.0.121:8080";//测试
    public final static String SERVER_PUB = "http://app-server.example:8082";                    //外网


    static {
        // This block must stay above the URL constants: static initializers run in text order, so
        // SERVER has to be set before SERVER_API and the rest read it. SERVER_TEST is the other
        // root that can be assigned here.
        SERVER = SERVER_PUB;
        APP_NAME = "com.gallarix.bbh";
        //关键js对象
        WebViewActivity.jf = MyJsFace.class;
    }


    //接口地址
    public final static String SERVER_API = SERVER + "/bbh.api/";

    //pc端站点
    public final static String SERVER_WEB = SERVER + "/bbh.web/";

    //手机端站点
    public final static String SERVER_WAP = SERVER + "/bbh.wap/";

    //外部资源根路径 （大图及html文件）
    public final static String SERVER_SRC = SERVER;
    // 用户服务协议
    public final static String SERVER_PROTOCOL = SERVER_WAP + "FAQ/agreement";
    // 帮助与反馈
    public final static String SERVER_HELP = SERVER_WAP + "FAQ/helpAndFeedback";
    // 关于
    public final static String SERVER_ABOUT = SERVER_WAP + "FAQ/about";


}
