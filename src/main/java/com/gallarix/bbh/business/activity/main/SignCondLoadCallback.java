/*
 * Loads the sign-up items and splits them: items whose required is 1 go to allItems and the rest
 * go to tempItems. Then requiredItems is rebuilt from selectedItems, and the screen is redrawn.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Context;

import com.velsalio.fw.C;
import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.vo.WaitItemVO;

import org.json.JSONArray;
import org.json.JSONObject;

class SignCondLoadCallback extends BackAdapter {
	
	private final PublishSetSignCondActivity activity;
	
	SignCondLoadCallback(PublishSetSignCondActivity activity, Context ctx) {
		super(ctx);
		this.activity = activity;
	}

	@Override
	public void deal(String data) throws Exception {
		final JSONObject json = new JSONObject(data);
		if (json.getInt("code") == 0) {
			//加载成功
			final JSONArray array = json.getJSONArray("data");
			// Both lists are cleared first, so loading again replaces their entries instead of
			// doubling them.
			this.activity.allItems.clear();
			this.activity.tempItems.clear();
			for (int i = 0; i < array.length(); i++) {
				//保存
				final WaitItemVO vo = C.fromJson(WaitItemVO.class, array.getString(i));
				if (1==vo.required) {
					this.activity.allItems.add(vo);
					continue;
				}
				this.activity.tempItems.add(vo);
			}
			
			//处理临时的
			this.activity.requiredItems.clear();
			for (int i = 0; i < this.activity.selectedItems.size(); i++) {
				final WaitItemVO selected = this.activity.selectedItems.get(i);
				boolean flag = false;
				for (WaitItemVO temp : this.activity.allItems) {
					if (selected.itemName.equals(temp.itemName)) {
						flag = true;
						break;
					}
				}
				if (!flag) {
					this.activity.requiredItems.add(selected);
				}
			}
			
			
			this.activity.showItems();
		} else {
			// On an error code all four lists keep their earlier contents.
			Msg.showShortToast(this.activity.ctx, json.getString("message"));
		}
	}

}
