/*
 * Test screen that loads the act_test layout and shows, in its img view, a QR code built from a
 * fixed URL string with the app logo drawn on it.
 */
package com.gallarix.bbh.business.activity.test;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;

import com.velsalio.fw.ui.activity.BaseActivity;
import com.velsalio.fw.util.TwoDim;
import com.gallarix.resources.R;

/**
 * @Description 测试类
 * 
 */
@SuppressLint("HandlerLeak")
public class TestActivity extends BaseActivity {

	@Override
	@SuppressLint("InflateParams")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_test);
		((ImageView)findViewById(R.id.img)).setImageBitmap(TwoDim.createQRCodeWithLogo(ctx,"http://www.baidu.com",R.drawable.logo,true));
		
	}

}
