package com.gallarix.bbh.business.activity.gps;

import android.os.Bundle;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;

/**
 * Keeps the navigator's isSpeaking flag in step with the synthesizer's playback events.
 */
class TtsSynthesizerListener implements SynthesizerListener {
	final SpeakHandler owner;

	TtsSynthesizerListener(SpeakHandler owner) {
		this.owner = owner;
	}

	@Override
	public void onSpeakBegin() {
		owner.navigator.isSpeaking = true;
	}

	@Override
	public void onSpeakPaused() {
	}

	@Override
	public void onSpeakResumed() {
		owner.navigator.isSpeaking = true;
	}

	/**
	 * 合成进度
	 */
	@Override
	public void onBufferProgress(int progress, int beginPos, int endPos,
			String info) {
		owner.navigator.isSpeaking = true;
	}

	/**
	 * 播放进度
	 */
	@Override
	public void onSpeakProgress(int progress, int beginPos, int endPos) {
		owner.navigator.isSpeaking = true;
	}

	@Override
	public void onCompleted(SpeechError error) {
		// The flag is cleared before speakNextWhat is posted, so the handler sees speech as finished.
		// This runs whether or not an error was reported.
		owner.navigator.isSpeaking = false;
		owner.navigator.handler.obtainMessage(NaviVoiceBroadcaster.speakNextWhat).sendToTarget();
	}

	@Override
	public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
	}
}
