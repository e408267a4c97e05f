/*
 * Settings screen that fills each row's name and value text, sends every click to one shared
 * SettingClickListener, and keeps the sound check box in step with the stored sound key. The
 * listener calls toggleSound and writes to cacheSizeView, so both have to be set up, as initItems
 * does, before any row can be clicked.
 */
package com.gallarix.bbh.business.activity.welcome;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velsalio.fw.Const;
import com.velsalio.fw.V;
import com.velsalio.fw.db.KeyHelp;
import com.velsalio.fw.help.HeadHelp;
import com.velsalio.fw.ui.activity.BaseActivity;
import com.gallarix.resources.R;

/**
 * @Description 设置页面
 * 
 */
public class SettingActivity extends BaseActivity {

	private CheckBox soundCheck;
	private TextView submitButton;
	/**
	 * Created in a field initializer with this activity, so a single instance serves the rows, the
	 * check box and the exit button.
	 */
	private View.OnClickListener clickListener = new SettingClickListener(this);

	TextView cacheSizeView;// 缓存大小

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_setting);
		new HeadHelp(ctx, "设置");
		initItems();
	}

	/** 初始化所有控件 */
	private void initItems() {
		setItem(R.id.smrz, "实名认证", "未认证");
		// The value view is kept so that clearing the cache can rewrite the size shown in this
		// row.
		cacheSizeView = setItem(R.id.qchc, "清除缓存", Const.getCatchSize());
		setItem(R.id.bzyfk, "帮助与反馈", "");
		setItem(R.id.gy, "关于互链吧", "");
		setItem(R.id.fltk, "服务协议", "");
		setItem(R.id.jcxbb, "检查新版本", Const.getVersionCodeName(ctx));

		soundCheck = (CheckBox) findViewById(R.id.ck);
		soundCheck.setOnClickListener(clickListener);
		refreshSoundCheck();

		submitButton = (TextView) findViewById(R.id.submit);
		submitButton.setOnClickListener(clickListener);
	}

	/** 设置每个选项的文字和点击事件 */
	private TextView setItem(int resID, String name, String txt) {
		// Each row id must contain name and txt child views; the click target is the whole row,
		// not the text.
		View v = findViewById(resID);
		((TextView) v.findViewById(R.id.name)).setText(name);
		TextView value = (TextView) v.findViewById(R.id.txt);
		value.setText(txt);
		v.setOnClickListener(clickListener);
		return value;
	}

	/**
	 * 切换声音设置<br>
	 * 状态切换的同时,更新SharedPerference,和界面状态
	 */
	final void toggleSound() {
		// A missing key defaults to "1", so sound counts as on until it is turned off. A tap on
		// the check box has already flipped it, and setChecked then forces it to match the value
		// just stored.
		String sound = KeyHelp.getKeyFromSP(ctx, V.KEY_SOUND, "1");
		if ("1".equals(sound)) {
			KeyHelp.putKeyToSP(ctx, V.KEY_SOUND, "0");
			soundCheck.setChecked(false);
		} else {
			KeyHelp.putKeyToSP(ctx, V.KEY_SOUND, "1");
			soundCheck.setChecked(true);
		}
	}

	/** 刷新声音控制组件的状态,初始化时使用 */
	private void refreshSoundCheck() {
		// Uses the same "1" default as toggleSound, so the box starts checked when the key was
		// never written.
		String sound = KeyHelp.getKeyFromSP(ctx, V.KEY_SOUND, "1");
		if ("1".equals(sound)) {
			soundCheck.setChecked(true);
		} else {
			soundCheck.setChecked(false);
		}
	}

}
