/*
 * Lets the user set an article's visibility with two checkboxes, each also tappable through its
 * surrounding row. The level comes from the "qx" extra and is drawn by setPower: 1 checks open, 0
 * checks private, and -1 checks neither.
 */
package com.gallarix.bbh.business.activity.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.velsalio.fw.help.HeadHelp;
import com.velsalio.fw.ui.activity.BaseActivity;
import com.gallarix.resources.R;

/**
 * 文章权限设置
 * */
public class PublishSetPowerActivity extends BaseActivity {
	
	/**
	 * Stays -1 when the Intent has no "qx" extra, so both boxes start unchecked.
	 */
	private int powerLevel = -1;// 权限
	private LinearLayout openArea; // 公开
	private LinearLayout privateArea; // 私有
	
	CheckBox openBox; // 公开
	CheckBox privateBox; // 私有
	
	private View.OnClickListener itemClick = new PublishPowerClickListener(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_publish_set_power);

		Bundle values = getIntent().getExtras();
		if (null != values) {
			// 权限
			if (values.containsKey("qx")) {
				powerLevel = values.getInt("qx");
			}
		}
		
		new HeadHelp(ctx, "权限设置", "完成", new PublishPowerHeadListener(this));
		
		openBox = (CheckBox) findViewById(R.id.gk);
		privateBox = (CheckBox) findViewById(R.id.sy);
		
		openArea = (LinearLayout) findViewById(R.id.gk_area);
		privateArea = (LinearLayout) findViewById(R.id.sy_area);
		
		// The boxes and their rows all share one listener instance.
		openBox.setOnClickListener(itemClick);
		privateBox.setOnClickListener(itemClick);
		openArea.setOnClickListener(itemClick);
		privateArea.setOnClickListener(itemClick);
		
		setPower(powerLevel);
	}
	
	/**
	 * 设置选中项
	 * */
	final void setPower(int power) {
		// Any value other than -1, 0 or 1 leaves both boxes unchanged.
		if (-1 == power) {
			openBox.setChecked(false);
			privateBox.setChecked(false);
			
		} else if (0 == power) {
			openBox.setChecked(false);
			privateBox.setChecked(true);
			
		} else if (1 == power) {
			openBox.setChecked(true);
			privateBox.setChecked(false);
		}
	}

}
