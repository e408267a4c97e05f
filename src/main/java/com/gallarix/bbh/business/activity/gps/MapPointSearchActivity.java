/*
 * Search screen for map locations: SearchTextWatcher watches the search field and can call
 * requestTips, which sends the text to the AMap input-tips service asynchronously and hands the
 * reply to InputtipsResultListener; SearchBackClickListener handles the cancel button.
 */
package com.gallarix.bbh.business.activity.gps;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.velsalio.fw.C;
import com.velsalio.fw.ui.activity.BaseActivity;
import com.gallarix.resources.R;

/**
 * 位置查询
 */
public class MapPointSearchActivity extends BaseActivity {
	private EditText searchInput;
	LinearLayout listArea;
	// -----------------------------------------------------------------------------------------------------------------
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.act_map_point_search);
		((TextView) findViewById(R.id.cancel)).setOnClickListener(new SearchBackClickListener(this));
		searchInput = ((EditText) findViewById(R.id.search));
		searchInput.addTextChangedListener(new SearchTextWatcher(this));
		listArea = (LinearLayout) findViewById(R.id.list_area);
	}


	// -----------------------------------------------------------------------------------------------------------------
	/**
	 * 请求自动信息提示
	 */
	@SuppressLint("InflateParams") final void requestTips(String text) {
		// Text that fails this check sends no request.
		if (!C.isEmpty(text)) {
			// The second argument, the city, is empty, so the query is not limited to one city.
			InputtipsQuery inputquery = new InputtipsQuery(text, "");
			// A new Inputtips object and listener are made for every request.
			Inputtips inputTips = new Inputtips(ctx, inputquery);
			inputTips.setInputtipsListener(new InputtipsResultListener(this));
			inputTips.requestInputtipsAsyn();
		}
	}
}
