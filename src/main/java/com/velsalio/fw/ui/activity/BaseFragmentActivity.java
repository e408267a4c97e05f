/*
 * Base for FragmentActivity screens: onCreate sets TAG, ctx and flater, hides the title bar and
 * locks portrait, like the plain base activity but with no broadcast or photo-result handling.
 */
package com.velsalio.fw.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.Window;

/**
 * 使用碎片的 activity的根类
 */
public class BaseFragmentActivity extends FragmentActivity
{

	public String TAG;// 日志标记
	public BaseFragmentActivity ctx;// activity.this
	public LayoutInflater flater;// 视图转换器

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		TAG = getClass().getSimpleName();
		ctx = this;
		flater = LayoutInflater.from(ctx);

		// 隐藏标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 设置竖屏
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

}
