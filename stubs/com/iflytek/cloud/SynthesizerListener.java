// Stand-in for the iFlytek speech SDK's synthesis callback (com.iflytek.cloud.SynthesizerListener).
package com.iflytek.cloud;

import android.os.Bundle;

/**
 * The stub synthesizer calls only onSpeakBegin and onCompleted(null).
 */
public interface SynthesizerListener {
    void onSpeakBegin();

    void onSpeakPaused();

    void onSpeakResumed();

    void onBufferProgress(int progress, int beginPos, int endPos, String info);

    void onSpeakProgress(int progress, int beginPos, int endPos);

    void onCompleted(SpeechError error);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
