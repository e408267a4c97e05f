/*
 * Handles the image picked from an add area's image button: the picked file is compressed, then
 * wrapped in a new item and inserted at the position recorded when the chooser opened.
 */
package com.gallarix.bbh.business.home;

import android.view.View;

import com.velsalio.fw.ui.img.ImageHelp;
import com.velsalio.fw.ui.util.ChoosePic;
import com.gallarix.bbh.business.vo.PublishItemVO;

class AddImageSelectBack implements ChoosePic.SelectFinish {
	final PublishItemList.ItemAddClickListener owner;
	private final int insertIndex;
	AddImageSelectBack(PublishItemList.ItemAddClickListener owner, int insertIndex){
		this.owner = owner;
		this.insertIndex = insertIndex;
	}

	@Override
	public void back(String name, String path) {
		path = ImageHelp.getCompressPath(owner.outer.host.ctx, path);

		// create item
		PublishItemVO item = new PublishItemVO();

		item.img.localPath = path;

		// create view and add to target position
		View itemV = owner.outer.createItemView(item);
		// The view and the list entry go in at the same index, so child k of the container stays
		// paired with item k.
		owner.outer.container.addView(itemV, insertIndex);

		// add to data list
		owner.outer.items.add(insertIndex, item);
	}
}
