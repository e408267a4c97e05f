/*
 * Handles paged ActVO responses for SrcListActivity. It closes the progress dialog, then uses
 * total to show either the list or emptyView. The refresh flag given at construction decides
 * whether rows replace the data or are appended.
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

class SrcListLoadCallback extends BackAdapter
{
	final SrcListActivity activity;
	private final boolean refresh;

	SrcListLoadCallback(SrcListActivity activity, Context paramContext, boolean paramBoolean)
	{
		super(paramContext);
		this.activity = activity;
		this.refresh = paramBoolean;
	}

	@Override
	public void deal(String paramString)
			throws Exception
	{
		// The dialog is dismissed before parsing, so it is already closed if the JSON or a field
		// lookup later throws.
		Msg.cancleProgressDialog();
		JSONObject localJSONObject1 = new JSONObject(paramString);
		if (localJSONObject1.getInt("code") == 0)
		{
			JSONObject localJSONObject2 = localJSONObject1.getJSONObject("data");
			int i = localJSONObject2.getInt("total");
			// total is passed to notifyRefreshFinished whatever the number of rows received. For
			// example, total 25 with 10 rows passes 25.
			if (i > 0)
			{
				this.activity.listView.setVisibility(View.VISIBLE);
				this.activity.emptyView.setVisibility(View.GONE);
				JSONArray localJSONArray = localJSONObject2.getJSONArray("row");
				ArrayList<ActVO> localArrayList = new ArrayList();
				int j = 0;
				while (j < localJSONArray.length())
				{
					ActVO localActVO = C.fromJson(ActVO.class, localJSONArray.getString(j));
					localArrayList.add(localActVO);
					j += 1;
				}
				// Clearing comes after every row is built, so an exception while building rows
				// leaves the old data intact.
				if (this.refresh)
					this.activity.adapter.getData().clear();
				this.activity.adapter.getData().addAll(localArrayList);
				this.activity.listView.notifyRefreshFinished(i);
			}
			else
			{
				// A total of 0 hides the list without clearing its adapter data.
				this.activity.emptyView.setVisibility(View.VISIBLE);
				this.activity.listView.setVisibility(View.GONE);
			}
		}
		else
		{
			// Non-zero codes only show the message; the views and data are unchanged.
			Msg.showShortToast(this.activity.ctx, localJSONObject1.getString("message"));
		}
	}
}
