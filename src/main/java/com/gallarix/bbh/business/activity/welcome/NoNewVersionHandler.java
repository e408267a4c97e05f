/*
 * Receives the three outcomes of the update prompt shown by Msg.downApk and treats them the same
 * way. Each outcome posts one empty message with messageWhat to the splash activity's handler, so
 * startup goes on.
 */
package com.gallarix.bbh.business.activity.welcome;

import com.velsalio.fw.util.Msg;

class NoNewVersionHandler implements Msg.NoNewVer {

	final VersionResponseCallback versionCallback;
	private final int messageWhat;

	NoNewVersionHandler(VersionResponseCallback callback, int msgWhat) {
		versionCallback = callback;
		messageWhat = msgWhat;
	}

	@Override
	public void isNewVersion() {
		// Reaches the handler through the callback's UpdateChecker and its activity; all three
		// overrides send an identical message.
		versionCallback.checker.activity.msgHandler.sendEmptyMessage(messageWhat);
	}

	@Override
	public void updateLater() {
		versionCallback.checker.activity.msgHandler.sendEmptyMessage(messageWhat);
	}

	@Override
	public void userCancel() {
		versionCallback.checker.activity.msgHandler.sendEmptyMessage(messageWhat);
	}

}
