/*
 * Opens one of several picker or editor screens and hands their results back through a callback.
 * Each method makes a fresh key from a fixed prefix plus Const.getUUID and passes it to the
 * started activity as "brand_key". It then builds a MessageReceiverHelper with that same key. Each
 * arriving bundle that carries the result extra is passed to the caller's callback. The listener
 * unregisters only when a bundle contains "close".
 */
package com.velsalio.fw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gallarix.bbh.business.activity.gps.MapPointChooseActivity;
import com.gallarix.bbh.business.activity.main.PublishSetCtxTypeActivity;
import com.gallarix.bbh.business.activity.main.PublishSetLabelActivity;
import com.gallarix.bbh.business.activity.main.PublishSetPowerActivity;
import com.gallarix.bbh.business.activity.main.PublishSetSignCondActivity;
import com.gallarix.bbh.business.activity.main.PublishSetTxtActivity;
import com.gallarix.bbh.business.home.MessageReceiverHelper;
import com.gallarix.bbh.business.vo.LabelVO;
import com.gallarix.bbh.business.vo.LatLngVO;
import com.gallarix.bbh.business.vo.TypeVO;
import com.gallarix.bbh.business.vo.WaitItemVO;

import java.util.ArrayList;

public class ComBack {

    /***
     * 生成随机的字符串
     *
     * @return
     */
    private static String getBrandKey() {
        // Each call gets its own key, and the same value goes to both the started screen and its
        // MessageReceiverHelper, pairing that screen with this callback.
        return "com.gallarix.common." + Const.getUUID();
    }


    /**
     * 新增地址
     */
    public static void chooseAddress(Context context, LatLngVO addr, final ChooseAddressBack backResult) {
        String key = getBrandKey();
        Intent address = new Intent(context, MapPointChooseActivity.class);
        address.putExtra("brand_key", key);
        // addr is optional, and the screen starts with no initial point when it is null.
        if (addr != null) {
            address.putExtra("addr", addr);
        }
        context.startActivity(address);
        new MessageReceiverHelper(context, key,
                new MessageReceiverHelper.OnMessageListener() {
                    @Override
                    public void msgArrival(Bundle bundle,
                                           MessageReceiverHelper messageReceiver) {
                        // One bundle may carry a result, a close signal, or both; a result is
                        // delivered before the listener unregisters.
                        if (bundle.containsKey("info")) {
                            // The cast matches getSerializable, so LatLngVO must travel as
                            // Serializable.
                            LatLngVO info = (LatLngVO) bundle.getSerializable("info");
                            backResult.back(info);
                        }
                        if (bundle.containsKey("close")) {
                            // This is the only place the receiver unregisters, so each result sent
                            // before "close" reaches the callback.
                            messageReceiver.unregister();
                        }
                    }
                });
    }

    /**
     * Implemented by callers of chooseAddress; back runs once for each reply bundle that has
     * "info".
     */
    public interface ChooseAddressBack {
        void back(LatLngVO info);
    }

    /**
     * 查看权限
     */
    public static void powerSet(Context context, int quanxian, final PowerSetBack powerSetBack) {
        Intent intent;
        String key = getBrandKey();
        intent = new Intent(context, PublishSetPowerActivity.class);
        intent.putExtra("brand_key", key);
        // The current value goes out as the "qx" int extra, and the reply comes back under the
        // same key.
        intent.putExtra("qx", quanxian);
        context.startActivity(intent);
        new MessageReceiverHelper(context, key,
                new MessageReceiverHelper.OnMessageListener() {
                    @Override
                    public void msgArrival(Bundle bundle,
                                           MessageReceiverHelper messageReceiver) {
                        // containsKey is tested first so that a bundle without "qx" does not call
                        // back with getInt's default of 0.
                        if (bundle.containsKey("qx")) {
                            int qx = bundle.getInt("qx");
                            powerSetBack.back(qx);
                        }
                        if (bundle.containsKey("close")) {
                            messageReceiver.unregister();
                        }
                    }
                });
    }

    /**
     * back runs once for each reply bundle that has "qx".
     */
    public interface PowerSetBack {
        void back(int qx);
    }

    /**
     * 签到可见条件
     */
    public static void signItemSet(Context context, ArrayList<WaitItemVO> itemSelectedList, final SignItemBack signItemBack) {
        Intent intent;
        String key = getBrandKey();
        intent = new Intent(context, PublishSetSignCondActivity.class);
        intent.putExtra("brand_key", key);
        // The current selection goes out under "useList" as a Parcelable list, and the updated
        // list returns under that same key.
        intent.putParcelableArrayListExtra("useList", itemSelectedList);
        context.startActivity(intent);
        new MessageReceiverHelper(context, key,
                new MessageReceiverHelper.OnMessageListener() {
                    @Override
                    public void msgArrival(Bundle bundle,
                                           MessageReceiverHelper messageReceiver) {
                        if (bundle.containsKey("useList")) {
                            // This local shadows the parameter, so the callback gets the list from
                            // the reply, not the one passed in.
                            ArrayList<WaitItemVO> itemSelectedList = bundle.getParcelableArrayList("useList");
                            signItemBack.back(itemSelectedList);
                        }
                        if (bundle.containsKey("close")) {
                            messageReceiver.unregister();
                        }
                    }
                });
    }

    /**
     * back runs once for each reply bundle that has "useList".
     */
    public interface SignItemBack {
        void back(ArrayList<WaitItemVO> list);
    }

    /**
     * 选择分享范围
     */
    public static void ctxTypeSet(Context context, TypeVO vo, final CtxTypeBack ctxTypeBack) {
        Intent intent;
        String key = getBrandKey();
        intent = new Intent(context, PublishSetCtxTypeActivity.class);
        intent.putExtra("brand_key", key);
        // vo is optional, and without it the screen opens with no preset type.
        if (vo != null) {
            intent.putExtra("vo", vo);
        }

        context.startActivity(intent);
        new MessageReceiverHelper(context, key,
                new MessageReceiverHelper.OnMessageListener() {
                    @Override
                    public void msgArrival(Bundle bundle,
                                           MessageReceiverHelper messageReceiver) {
                        if (bundle.containsKey("vo")) {
                            // TypeVO comes back as Serializable, matching how it was put in.
                            TypeVO vo = (TypeVO) bundle.getSerializable("vo");
                            ctxTypeBack.back(vo);
                        }
                        if (bundle.containsKey("close")) {
                            messageReceiver.unregister();
                        }
                    }
                });
    }

    public interface CtxTypeBack {
        void back(TypeVO vo);
    }

    /**
     * 编辑说说内容
     */
    public static void editTxtSet(Context context, String content, final EditTxtBack editTxtBack) {
        Intent intent;
        String key = getBrandKey();
        intent = new Intent(context, PublishSetTxtActivity.class);
        intent.putExtra("brand_key", key);
        // The text is sent even when null, and edited text returns under the same "txt" key.
        intent.putExtra("txt", content);
        context.startActivity(intent);
        new MessageReceiverHelper(context, key,
                new MessageReceiverHelper.OnMessageListener() {
                    @Override
                    public void msgArrival(Bundle bundle,
                                           MessageReceiverHelper messageReceiver) {
                        // Only bundles that carry "txt" reach the callback, so a bundle holding
                        // just "close" leaves the text untouched.
                        if (bundle.containsKey("txt")) {
                            String txt = bundle.getString("txt");
                            editTxtBack.back(txt);
                        }
                        if (bundle.containsKey("close")) {
                            messageReceiver.unregister();
                        }
                    }
                });
    }

    public interface EditTxtBack {
        void back(String txt);
    }


    /**
     * 标签
     */
    public static void labelSet(Context context, ArrayList<LabelVO> itemSelectedList, final LabelBack labelBack) {
        Intent intent;
        String key = getBrandKey();
        intent = new Intent(context, PublishSetLabelActivity.class);
        intent.putExtra("brand_key", key);
        // Mirrors signItemSet, but with LabelVO items under the same "useList" key.
        intent.putParcelableArrayListExtra("useList", itemSelectedList);
        context.startActivity(intent);
        new MessageReceiverHelper(context, key,
                new MessageReceiverHelper.OnMessageListener() {
                    @Override
                    public void msgArrival(Bundle bundle,
                                           MessageReceiverHelper messageReceiver) {
                        if (bundle.containsKey("useList")) {
                            // The list from the reply is passed on as is; the list sent in is not
                            // updated.
                            ArrayList<LabelVO> list = bundle.getParcelableArrayList("useList");
                            labelBack.back(list);
                        }
                        if (bundle.containsKey("close")) {
                            messageReceiver.unregister();
                        }
                    }
                });
    }

    public interface LabelBack {
        void back(ArrayList<LabelVO> list);
    }
}
