/*
 * Shows a text box filled in from the optional "txt" extra for editing; the header's done action
 * is handled by PublishTxtHeadListener.
 */
package com.gallarix.bbh.business.activity.main;

import android.os.Bundle;
import android.widget.EditText;

import com.velsalio.fw.help.HeadHelp;
import com.velsalio.fw.ui.activity.BaseActivity;
import com.gallarix.resources.R;

/**
 * 编辑文字
 * */
public class PublishSetTxtActivity extends BaseActivity {

	EditText editText;
	private String text;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_publish_set_txt);
		
		// 参数
		Bundle values = getIntent().getExtras();
		if (null != values) {
			// 文字
			if (values.containsKey("txt")) {
				text = values.getString("txt");
			}
		}

		// 标题栏
		new HeadHelp(ctx, "编辑文字", "完成", new PublishTxtHeadListener(this));

		editText = (EditText) findViewById(R.id.et);
		
		// text is null when no extra was given, and TextView treats a null text as empty.
		editText.setText(text);
	}

}
