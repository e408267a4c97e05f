/*
 * Background loop that posts the values 59 down to 0 to the owner's handler, one value per second.
 */
package com.gallarix.bbh.business.home;

class CountdownTask implements Runnable {
	final SendCodeBack owner;
	CountdownTask(SendCodeBack owner){
		this.owner = owner;
	}

	@Override
	public void run() {
		int i = 60;
		while (i > 0) {
			i--;

			owner.owner.handler.sendEmptyMessage(i);

			try {
				Thread.sleep(1000L);
			} catch (InterruptedException e) {
			}
		}
	}
}
