/*
 * Handles the templates loaded for a tab. It rebuilds modList from the data array, shows the list,
 * then calls restoreSelectedMod. A non-zero code only shows the message and leaves the list as it
 * was.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Context;

import com.velsalio.fw.C;
import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.vo.ModVO;

import org.json.JSONArray;
import org.json.JSONObject;

class PublishPreviewModHandler extends BackAdapter {
	
	final PublishPreviewActivity activity ;

	PublishPreviewModHandler(PublishPreviewActivity activity, Context ctx) {
		super(ctx);
		this.activity = activity ;
	}

	@Override
	public void deal(String json) throws Exception{
		JSONObject jo = new JSONObject(json) ;
		int code = jo.getInt("code") ;
		if(code == 0){ // 处理成功
			JSONArray ja = jo.getJSONArray("data") ;
			activity.modList.clear();
			for(int i = 0 ; i < ja.length() ; i++){
				ModVO vo = C.fromJson(ModVO.class, ja.getString(i));
				activity.modList.add(vo);
			}
			activity.showMods();
			// With an empty list, selectedModIndex keeps its previous value when
			// restoreSelectedMod runs.
			if(activity.modList.size() > 0){
				activity.selectedModIndex = -1;
			}
			activity.restoreSelectedMod();
		}else{ // 失败
			Msg.showShortToast(activity.ctx, jo.getString("message"));
		}
	}
}
