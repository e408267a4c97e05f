/*
 * Runs the broadcaster's speech queue on the handler's thread. A checkQueueWhat message forwards
 * to speakNextWhat only when the broadcaster is idle. speakNextWhat removes the head of
 * pendingTexts and marks the broadcaster as speaking. It then starts synthesis with a
 * TtsSynthesizerListener built on this handler.
 */
package com.gallarix.bbh.business.activity.gps;

import android.os.Handler;
import android.os.Message;

class SpeakHandler extends Handler {
	final NaviVoiceBroadcaster navigator;

	SpeakHandler(NaviVoiceBroadcaster navigator) {
		this.navigator = navigator;
	}

	@Override
	public void handleMessage(Message msg) { // 业务处理
		super.handleMessage(msg);

		switch (msg.what) {
			case NaviVoiceBroadcaster.speakNextWhat:
				// The idle check, the null check, the empty check and the dequeue run together
				// under one lock. A busy broadcaster or an empty queue makes this message do
				// nothing.
				synchronized (this.navigator.synthesizer) {
					if (!this.navigator.isSpeaking && this.navigator.synthesizer != null && this.navigator.pendingTexts.size() > 0) {
						this.navigator.isSpeaking = true;
						String newStr = this.navigator.pendingTexts.removeFirst();
						if (this.navigator.synthesizer == null)
							this.navigator.initSynthesizer();
						this.navigator.synthesizer.startSpeaking(newStr, new TtsSynthesizerListener(this));
					}
				}
				break;
			case NaviVoiceBroadcaster.checkQueueWhat:
				// Forwards to speakNextWhat only when idle. Otherwise the text waits in the queue.
				if (!this.navigator.isSpeaking) {
					navigator.handler.obtainMessage(NaviVoiceBroadcaster.speakNextWhat).sendToTarget();
				}
				break;
			default:
				break;
		}

	}
}
