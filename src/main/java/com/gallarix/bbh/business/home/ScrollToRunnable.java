/*
 * Smoothly scrolls the owning TopMenuBar's scroll view to a horizontal position when run;
 * selectType posts it to the view's queue, so it runs after the current UI work.
 */
package com.gallarix.bbh.business.home;

class ScrollToRunnable implements Runnable {
	final TopMenuBar owner;
	private final int scrollX;

	ScrollToRunnable(TopMenuBar owner, int moveOffX) {
		this.owner = owner;
		this.scrollX = moveOffX;
	}

	@Override
	public void run() {
		owner.scrollView.smoothScrollTo(scrollX, 0);
	}
}
