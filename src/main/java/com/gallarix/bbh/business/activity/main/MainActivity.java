/*
 * Hosts the bottom tab bar and swaps a freshly created fragment into R.id.content for each
 * selected tab, starting with tab 0. A hidden publish panel holds two publish entries that share
 * one listener, plus a close control. A MessageReceiverHelper built for MENU_CHANGE_ACTION lives
 * as long as the activity and is unregistered in onDestroy. Activity results are passed on to the
 * fragment currently in the content area. The back key has to be pressed twice to finish.
 */
package com.gallarix.bbh.business.activity.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.velsalio.fw.C;
import com.velsalio.fw.ui.activity.BaseFragmentActivity;
import com.velsalio.fw.util.Msg;
import com.gallarix.resources.R;
import com.gallarix.bbh.business.home.BottomTabBar;
import com.gallarix.bbh.business.home.MessageReceiverHelper;

/**
 * 主页面入口
 * 
 */
@SuppressLint("HandlerLeak")
public class MainActivity extends BaseFragmentActivity {

	/**
	 * Action name handed to MessageReceiverHelper. Senders must use exactly this string.
	 */
	public static final String MENU_CHANGE_ACTION = "change_menu_broad";

	// 底部导航菜单
	BottomTabBar tabMenu;

	// 发布 菜单图标
	RelativeLayout popLayout;

	// 接收器
	private MessageReceiverHelper menuReceiver;

	/*
	 * 覆写 *****************************************************************************************************
	 */

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_main);

		tabMenu = new BottomTabBar(this);
		tabMenu.setOnTabSelectedListener(new MainTabListener(this));
		tabMenu.selectTab(0);

		popLayout = (RelativeLayout) findViewById(R.id.pop);
		popLayout.setVisibility(View.GONE);
		PublishMenuClickListener pubClickListener = new PublishMenuClickListener(this);
		findViewById(R.id.pubHD).setOnClickListener(pubClickListener);
		findViewById(R.id.pubWZ).setOnClickListener(pubClickListener);
		findViewById(R.id.guanbi).setOnClickListener(new MenuHideClickListener(this));

		menuReceiver = new MessageReceiverHelper(ctx, MENU_CHANGE_ACTION, new MessageReceiver(this));
	}

	/*
	 * 方法 ****************************************************************************************************
	 */

	/** 更换tab */
	final Fragment switchFragment(BottomTabBar.TabItem tab, int anim) {
		Fragment fragment = null;
		try {
			// A new instance is made on every switch, so a tab's fragment state is not carried
			// over. The fragment class needs a public no-argument constructor for newInstance to
			// succeed.
			fragment = tab.fragmentClass.newInstance();
		} catch (Exception e) {
			e.printStackTrace();
		}
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// anim 1 uses the fragment_in/fragment_out pair and 2 uses the left2right pair. Any other
		// value switches with no custom animation.
		switch (anim) {
		case 1:
			transaction.setCustomAnimations(R.anim.fragment_in, R.anim.fragment_out);
			break;
		case 2:
			transaction.setCustomAnimations(R.anim.left2right_in, R.anim.left2right_out);
			break;
		}
		Bundle args = new Bundle();
		// The tab title is converted and passed to the new fragment as its "title" argument.
		args.putString("title", C.o2s(ctx, tab.title));
		fragment.setArguments(args);
		transaction.replace(R.id.content, fragment);
		// commitAllowingStateLoss lets the switch go through even after the activity's state has
		// been saved, but the change can then be lost if that state is restored.
		transaction.commitAllowingStateLoss();

		return fragment;
	}

	/** 将结果转交给当前显示的 Fragment */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Passes the result to the fragment now in R.id.content, such as FragFirst or FragMy,
		// whose own onActivityResult then reloads data.
		getSupportFragmentManager().findFragmentById(R.id.content).onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	/** 退出设置 */
	int backPressCount = 0;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The first back press sets the count to 1, shows a toast and starts a
			// SplashDelayRunnable thread with this activity. A press that brings the count to 2
			// finishes the activity.
			backPressCount++;
			// 两次点击退出
			if (2 == backPressCount) {
				finish();
			} else {
				Msg.showShortToast(ctx, "再按一次退出" + getResources().getString(R.string.app_Name) + "！");
				new Thread(new SplashDelayRunnable(this)).start();
			}
		}
		return false;
	}

	/** 撤销注册 */
	@Override
	protected void onDestroy() {
		// Unregistered here because the receiver was set up in onCreate for the activity's whole
		// lifetime.
		menuReceiver.unregister();
		super.onDestroy();
	}

}
