/*
 * Stores the chosen power value and shows its text: 0 and 1 each have a label, and any other value
 * clears the view.
 */
package com.gallarix.bbh.business.home;

import com.velsalio.fw.ComBack;

class PowerPickBack  implements ComBack.PowerSetBack {
	final PublishViews.PublishClickListener owner;
	PowerPickBack(PublishViews.PublishClickListener owner){
		this.owner = owner;
	}

	@Override
	public void back(int power) {
		owner.vo.qx = power;
		owner.qx.setText(0 == power ? "仅自己可见" : 1 == power ? "公开" : "");
	}
}
