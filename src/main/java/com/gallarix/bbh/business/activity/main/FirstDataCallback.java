/*
 * Parses an activity-list response for FragFirst and fills its adapter, switching between the list
 * and the empty image by the reported total. The refresh flag is fixed when the callback is
 * created. It decides whether the new rows replace the current data or are appended for load-more.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Context;
import android.view.View;

import com.velsalio.fw.C;
import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.vo.ActVO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class FirstDataCallback extends BackAdapter
{
	final FragFirst fragment;
	private final boolean refresh;

	FirstDataCallback(FragFirst fragment, Context context, boolean paramBoolean)
	{
		super(context);
		this.fragment = fragment;
		this.refresh = paramBoolean;
	}

	@Override
	public void deal(String paramString) throws Exception
	{
		JSONObject localJSONObject1 = new JSONObject(paramString);
		if (localJSONObject1.getInt("code") == 0)
		{
			JSONObject localJSONObject2 = localJSONObject1.getJSONObject("data");
			int i = localJSONObject2.getInt("total");
			if (i > 0)
			{
				this.fragment.listView.setVisibility(View.VISIBLE);
				this.fragment.noneImg.setVisibility(View.GONE);
				JSONArray localJSONArray = localJSONObject2.getJSONArray("row");
				ArrayList<ActVO> localArrayList = new ArrayList<ActVO>();
				int j = 0;
				while (j < localJSONArray.length())
				{
					ActVO localActVO = C.fromJson(ActVO.class, localJSONArray.getString(j));
					localArrayList.add(localActVO);
					j += 1;
				}
				// Clearing happens only after every row has been built. If building any row
				// throws, the old rows stay in place.
				if (this.refresh)
				{
					this.fragment.adapter.getData().clear();
				}
				// For example, with refresh false, 10 existing rows and 10 new rows give 20 rows.
				// With refresh true, only the 10 new rows remain.
				this.fragment.adapter.getData().addAll(localArrayList);
				this.fragment.listView.notifyRefreshFinished(i);
			}
			else
			{
				this.fragment.noneImg.setVisibility(View.VISIBLE);
				this.fragment.listView.setVisibility(View.GONE);
			}
		}
		else
		{
			// Non-zero codes leave both the views and the data as they were and only show the
			// message.
			Msg.showShortToast(this.fragment.ctx, localJSONObject1.getString("message"));
		}
	}
}
