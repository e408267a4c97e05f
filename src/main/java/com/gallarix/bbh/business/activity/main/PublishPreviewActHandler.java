/*
 * Handles the reply that loads the content shown on the preview screen. On code 0 it stores the
 * ActVO, requests the style tabs for styleClassId, and rebuilds modList from styleList. It shows
 * the list first, then highlights and saves the style whose id matches act.styleId. Otherwise it
 * shows the server's message as a toast.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Context;

import com.velsalio.fw.C;
import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.vo.ActVO;
import com.gallarix.bbh.business.vo.ModVO;

import org.json.JSONArray;
import org.json.JSONObject;

class PublishPreviewActHandler extends BackAdapter {
	
	final PublishPreviewActivity activity ;

	PublishPreviewActHandler(PublishPreviewActivity activity, Context ctx) {
		super(ctx);
		this.activity = activity ;
	}

	@Override
	public void deal(String json) throws Exception{
		JSONObject jo = new JSONObject(json) ;
		int code = jo.getInt("code") ;
		if(code == 0){ // 处理成功
			activity.act = C.fromJson(ActVO.class, jo.getString("data"));
			String styleId = jo.getString("styleClassId");
			activity.loadTypes(styleId);
			activity.modList.clear();
			JSONArray ja = jo.getJSONArray("styleList");
			int index = -1;
			for(int i = 0 ; i < ja.length() ; i++){
				ModVO vo = C.fromJson(ModVO.class, ja.getString(i));
				activity.modList.add(vo);
				// Later matches overwrite earlier ones, so if ids repeat, the last matching
				// position is used.
				if(vo.id.equals(activity.act.styleId)){
					index = i ;
				}
			}
			activity.showMods();
			// Without the activity's style in the list nothing is preselected.
			if (-1 != index) {
				activity.selectMod(index);
				ModVO vo = activity.modList.get(index);
				activity.saveValue(vo.id);
			}
		}else{ // 失败
			Msg.showShortToast(activity.ctx, jo.getString("message"));
		}
	}
}
