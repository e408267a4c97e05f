// Stand-in for the iFlytek speech synthesizer (com.iflytek.cloud.SpeechSynthesizer): no sound is
// made; init reports 0 and each text reports begin and then completion, on the main thread. Once
// destroyed it speaks no more.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechSynthesizer {

    /** The error code of a call on a destroyed synthesizer. */
    private static final int DESTROYED = 21001;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    public static SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        synthesizer.handler.post(() -> listener.onInit(0));
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        return true;
    }

    public int startSpeaking(String text, final SynthesizerListener listener) {
        if (destroyed) {
            return DESTROYED;
        }
        handler.post(() -> listener.onSpeakBegin());
        handler.post(() -> listener.onCompleted(null));
        return 0;
    }

    /** Drops the callbacks of the text being spoken. */
    public void stopSpeaking() {
        handler.removeCallbacksAndMessages(null);
    }

    /** Stops speaking for good. */
    public boolean destroy() {
        stopSpeaking();
        destroyed = true;
        return true;
    }
}
