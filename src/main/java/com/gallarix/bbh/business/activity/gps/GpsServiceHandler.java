/*
 * Handler holding a GpsService reference; each message goes to the base Handler implementation
 * with no further action.
 */
package com.gallarix.bbh.business.activity.gps;

import android.os.Handler;
import android.os.Message;

class GpsServiceHandler extends Handler {

	final GpsService service;

	GpsServiceHandler(GpsService service) {
		this.service = service;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
	}
}
