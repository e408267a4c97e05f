/*
 * Stores the address chosen in the picker on the shared result object, then shows its name and
 * short address in the bound views.
 */
package com.gallarix.bbh.business.home;

import com.velsalio.fw.ComBack;
import com.gallarix.bbh.business.vo.LatLngVO;

class AddressPickBack implements ComBack.ChooseAddressBack {
	final PublishViews.PublishClickListener owner;
	AddressPickBack(PublishViews.PublishClickListener owner){
		this.owner = owner;
	}

	@Override
	public void back(LatLngVO venue) {
		owner.vo.hddd = venue;
		owner.hddd.setText(venue.adName);
		owner.shortAddress.setText(venue.shortAddress);
	}
}
