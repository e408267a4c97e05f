/*
 * Copies the picked sign items into the result object's existing list and shows their names,
 * joined by a full-width comma. An empty pick shows empty text.
 */
package com.gallarix.bbh.business.home;

import com.velsalio.fw.ComBack;
import com.gallarix.bbh.business.vo.WaitItemVO;

import java.util.ArrayList;

class SignItemPickBack  implements ComBack.SignItemBack {
	final PublishViews.PublishClickListener owner;
	SignItemPickBack(PublishViews.PublishClickListener owner){
		this.owner = owner;
	}

	@Override
	public void back(ArrayList<WaitItemVO> items) {
		// Clearing and refilling keeps the same list object, so anything holding that list sees
		// the new items.
		owner.vo.bmxx.clear();
		owner.vo.bmxx.addAll(items);

		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < owner.vo.bmxx.size(); i++) {
			WaitItemVO item = owner.vo.bmxx.get(i);

			if (0 != i) {
				buf.append("，");
			}

			buf.append(item.itemName);
		}

		owner.bmxx.setText(buf.toString());
	}
}
