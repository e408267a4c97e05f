/*
 * Speaks navigation prompts aloud through a speech synthesizer held by one shared broadcaster.
 * Navigation callbacks append text to pendingTexts, and some also post checkQueueWhat to handler.
 * SpeakHandler then starts the next text when isSpeaking is false. synthesizer, isSpeaking,
 * pendingTexts and handler are package-private, so SpeakHandler reads and writes them directly.
 * stopSpeaking empties the queue and clears the flag. release also destroys the synthesizer and
 * drops the shared instance. Most navigation callbacks here have empty bodies.
 */
package com.gallarix.bbh.business.activity.gps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;

import com.amap.api.navi.MyNaviListener;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.AmapCarLocation;
import com.amap.api.navi.model.NaviInfo;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;

import java.util.LinkedList;

public class NaviVoiceBroadcaster implements MyNaviListener {

    /**
     * Passed to SpeechUtility as "appid=" plus this value, before the synthesizer is created.
     */
    private final String appId = "YOUR_IFLYTEK_APP_ID";

    /**
     * Shared instance, created by getInstance and cleared by release.
     */
    public static NaviVoiceBroadcaster instance;
    Context appContext;

    /**
     * Keeps the application context rather than the caller's, because the shared instance outlives
     * any one screen. The speech utility is set up before the synthesizer is created.
     */
    private NaviVoiceBroadcaster(Context context) {
        this.appContext = context.getApplicationContext();
        SpeechUtility.createUtility(appContext, "appid=" + appId);
        if (this.synthesizer == null) {
            initSynthesizer();
        }
    }

    // 语音合成对象
    SpeechSynthesizer synthesizer;

    /**
     * Also called from SpeakHandler when it finds no synthesizer. This object is handed to
     * TtsInitListener.
     */
    final void initSynthesizer() {
        synthesizer = SpeechSynthesizer.createSynthesizer(appContext,
                new TtsInitListener(this));
    }

    /**
     * Sets fixed voice name, speed, volume and pitch values on the synthesizer, so it needs
     * initSynthesizer to have run first.
     */
    public void configureVoice() {
        synthesizer.setParameter("voice_name", "xiaoyan");
        synthesizer.setParameter("speed", "55");
        synthesizer.setParameter("volume", "50");
        synthesizer.setParameter("pitch", "50");
    }


    /**
     * Creates the broadcaster only when none exists, either on the first call or after release.
     * Later calls ignore the context they pass.
     */
    public static NaviVoiceBroadcaster getInstance(Context context) {
        if (instance == null) {
            instance = new NaviVoiceBroadcaster(context);
        }
        return instance;
    }

    /**
     * Empties the queue, stops the current synthesis and resets isSpeaking. A later checkQueueWhat
     * can then start new text at once.
     */
    public void stopSpeaking() {
        if (this.pendingTexts != null)
            this.pendingTexts.clear();
        if (this.synthesizer != null) {
            this.synthesizer.stopSpeaking();
        }
        this.isSpeaking = false;

    }

    /**
     * Unlike stopSpeaking, this destroys the synthesizer rather than just stopping it. The next
     * getInstance builds a new broadcaster with a new synthesizer.
     */
    public void release() {
        if (this.pendingTexts != null)
            this.pendingTexts.clear();
        if (this.synthesizer != null) {
            this.synthesizer.destroy();
        }
        instance = null;
    }

    /**
     * SpeakHandler sets this before startSpeaking. While it is true, checkQueueWhat messages do
     * not forward, and queued text waits.
     */
    boolean isSpeaking = false;
    /**
     * First-in, first-out queue of prompts. Callbacks use addLast and SpeakHandler uses
     * removeFirst.
     */
    LinkedList<String> pendingTexts = new LinkedList<String>();

    /**
     * The message codes that SpeakHandler switches on.
     */
    static final int speakNextWhat = 1;
    static final int checkQueueWhat = 2;

    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds the
     * broadcaster. Queue handling therefore runs on the thread that first calls getInstance.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new SpeakHandler(this);

    @Override
    public void onArriveDestination() {
    }

    @Override
    public void onArrivedWayPoint(int wayID) {
    }

    @Override
    public void onCalculateRouteFailure(int errorInfo) {
        if (this.pendingTexts != null)
            this.pendingTexts.addLast("路线规划失败");
        // Queues a fixed failure prompt, then asks the handler to start it if nothing is being
        // spoken.
        this.handler.obtainMessage(checkQueueWhat).sendToTarget();
    }

    @Override
    public void onCalculateRouteSuccess() {
    }

    @Override
    public void onEndEmulatorNavi() {
    }

    @Override
    public void onGetNavigationText(int type, String text) {
        if (this.pendingTexts != null) {
            // Queues each navigation text in arrival order. The type argument is not used.
            this.pendingTexts.addLast(text);
        }
        this.handler.obtainMessage(checkQueueWhat).sendToTarget();
    }

    @Override
    public void onInitNaviFailure() {
    }

    @Override
    public void onInitNaviSuccess() {
    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
        // Appends a fixed prompt without posting a message, so it waits until a later message
        // drives SpeakHandler.
        if (this.pendingTexts != null)
            this.pendingTexts.addLast("前方路线拥堵，路线重新规划");
    }

    @Override
    public void onReCalculateRouteForYaw() {
        // Same as the traffic-jam case: the prompt is only queued, with no message posted.
        if (this.pendingTexts != null)
            this.pendingTexts.addLast("路线重新规划");
    }

    @Override
    public void onStartNavi(int type) {
    }

    @Override
    public void onTrafficStatusUpdate() {
    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviinfo) {
    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo naviinfo) {
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] cameraInfos) {
    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] amapServiceAreaInfos) {
    }

    @Override
    public void showCross(AMapNaviCross naviCross) {
    }

    @Override
    public void hideCross() {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {
    }

    @Override
    public void hideLaneInfo() {
    }

    @Override
    public void onCalculateMultipleRoutesSuccess(int[] paths) {
    }

    @Override
    public void notifyParallelRoad(int i) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo amapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] trafficFacilityInfos) {

    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void carProjectionChange(AmapCarLocation amapCarLocation) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

}
