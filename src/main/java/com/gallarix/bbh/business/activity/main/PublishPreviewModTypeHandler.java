/*
 * Rebuilds typeList from the reply, shows the tabs, and highlights the one whose id equals
 * targetId. A non-zero code only shows the message as a toast.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Context;

import com.velsalio.fw.C;
import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.vo.ModTypeVO;

import org.json.JSONArray;
import org.json.JSONObject;

class PublishPreviewModTypeHandler extends BackAdapter {
	
	final PublishPreviewActivity activity ;
	
	/**
	 * Id of the tab to preselect; if no returned type matches, the tabs appear with none
	 * highlighted.
	 */
	private final String targetId ;

	PublishPreviewModTypeHandler(PublishPreviewActivity activity, Context ctx, String targetId) {
		super(ctx);
		this.activity = activity ;
		this.targetId = targetId ;
	}

	@Override
	public void deal(String json) throws Exception{
		JSONObject jo = new JSONObject(json) ;
		int code = jo.getInt("code") ;
		if(code == 0){ // 处理成功
			JSONArray ja = jo.getJSONArray("data") ;
			activity.typeList.clear();
			int index = -1;
			for(int i = 0 ; i < ja.length() ; i++){
				ModTypeVO vo = C.fromJson(ModTypeVO.class, ja.getString(i));
				activity.typeList.add(vo);
				// If ids repeat, the last match wins.
				if(vo.id.equals(targetId)){
					index = i ;
				}
			}
			activity.showTypes();
			if(-1 != index){
				activity.selectType(index);
			}
		}else{ // 失败
			Msg.showShortToast(activity.ctx, jo.getString("message"));
		}
	}
}
