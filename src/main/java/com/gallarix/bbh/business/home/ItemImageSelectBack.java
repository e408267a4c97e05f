/*
 * Applies the picture chosen for an existing row: the image view shows it and the row item records
 * its path.
 */
package com.gallarix.bbh.business.home;

import android.widget.ImageView;

import com.velsalio.fw.ui.img.ImageHelp;
import com.velsalio.fw.ui.util.ChoosePic;
import com.gallarix.bbh.business.vo.PublishItemVO;
import com.gallarix.bbh.business.vo.UploadResVO;

class ItemImageSelectBack   implements ChoosePic.SelectFinish {
	final ItemImageClickListener owner;
	private final PublishItemVO item;
	private final ImageView img;
	ItemImageSelectBack(ItemImageClickListener owner, PublishItemVO item, ImageView img){
		this.owner = owner;
		this.item = item;
		this.img = img;
	}

	@Override
	public void back(String name, String path) {
		// The whole record is replaced rather than edited, so the earlier image's paths are not
		// kept on it.
		item.img = new UploadResVO();
		item.img.localPath = ImageHelp.loadLocalImgWithCompress(img, path);
	}
}
