/*
 * Runnable that, while service.running stays true, sends an empty message 0 to service.handler and
 * sleeps one second between sends; an interrupt is printed and the loop goes on.
 */
package com.gallarix.bbh.business.activity.gps;

class LocationPollTask implements Runnable {

	final GpsService service;

	LocationPollTask(GpsService service) {
		this.service = service;
	}

	@Override
	public void run() {
		while (this.service.running) {
			this.service.handler.sendEmptyMessage(0);
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
