/*
 * Builds the profile screen: a round avatar, name, signature, follow, fans and collect counters,
 * and five menu rows, all wired to one shared click listener. The counters show 0 until the two
 * requests started by loadStats answer. Those requests report to callbacks that receive this
 * fragment and its context. loadStats runs once while the views are built and again whenever a
 * result with REQUEST_REFRESH comes back. updateSetting sends a background path to the server and
 * also hands that path to its callback.
 */
package com.gallarix.bbh.business.activity.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velsalio.fw.ui.activity.BaseFragment;
import com.velsalio.fw.ui.img.CircleImage;
import com.velsalio.fw.ui.util.ChartUtil;
import com.gallarix.resources.R;
import com.gallarix.bbh.business.api.ActivityApi;
import com.gallarix.bbh.business.api.UserApi;

/**
 * 我的界面
 * 
 */
public class FragMy extends BaseFragment {

	/**
	 * Request code that makes a returning result rerun loadStats.
	 */
	public static final int REQUEST_REFRESH = 99;
	
	// 视图引用
	// 背景图片
	ImageView bgImage;
	// 头像图片
	ImageView avatar;
	// 用户名、签名、编辑图标、关注、粉丝、收藏
	TextView nameView, signView;
	private ImageView editIcon;
	TextView followView, fansView, favView;

	// 实体
	public static final String DEFAULT_VALUE = "defaut";

	/** 点击监听 */
	private View.OnClickListener clickListener = new MyClickListener(this);

	/*
	 * Override ****************************************************************************************
	 */

	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.act_my, container, false);
		// 静态控件
		initViews(view);
		return view;
	}

	/*
	 * 方法 ****************************************************************************************
	 */

	/** 初始化 */
	private void initViews(View view) {
		// 背景
		bgImage = (ImageView) view.findViewById(R.id.bgImg);
		// 个人信息
		RelativeLayout imgParent = (RelativeLayout) view.findViewById(R.id.person_img);
		// Puts a round avatar inside imgParent. Its border width is 2dp converted to pixels for
		// the screen density.
		avatar = CircleImage.createCircleImage(imgParent, 1, R.color.grey_c,
				ChartUtil.dip2px(ctx, 2.0F), R.color.white);
		avatar.setImageResource(R.drawable.nav_touxiang);
		nameView = (TextView) view.findViewById(R.id.name);
		signView = (TextView) view.findViewById(R.id.sign);
		editIcon = (ImageView) view.findViewById(R.id.toEditPerson);
		imgParent.setOnClickListener(clickListener);
		nameView.setOnClickListener(clickListener);
		signView.setOnClickListener(clickListener);
		editIcon.setOnClickListener(clickListener);

		// 状态
		followView = (TextView) view.findViewById(R.id.gz);
		fansView = (TextView) view.findViewById(R.id.fs);
		favView = (TextView) view.findViewById(R.id.sc);
		// Each counter starts at 0 so the labels read correctly before the stats arrive.
		followView.setText("关注  " + 0);
		fansView.setText("粉丝  " + 0);
		favView.setText("收藏  " + 0);
		followView.setOnClickListener(clickListener);
		fansView.setOnClickListener(clickListener);
		favView.setOnClickListener(clickListener);
		view.findViewById(R.id.person_area).setOnClickListener(clickListener);

		// 菜单项
		bindMenuItem(view, R.id.fb, R.drawable.mine_fabu, "发布");
		bindMenuItem(view, R.id.cg, R.drawable.mine_caogao, "草稿");
		bindMenuItem(view, R.id.cy, R.drawable.mine_canyu, "参与");
		bindMenuItem(view, R.id.tj, R.drawable.mine_tuijian, "推荐");
		bindMenuItem(view, R.id.sz, R.drawable.mine_shezhi, "设置");

		// 加载数据
		loadStats();
	}

	/** 从服务器端加载数据 */
	private void loadStats() {
		UserApi.getUser(new MyUserInfoCallback(this, ctx));
		ActivityApi.getUserResource(new MyResourceCallback(this, ctx));
	}

	/** 菜单项 */
	private void bindMenuItem(View view, int itemId, int iconId, String title) {
		// itemId must name an included row that contains R.id.icon and R.id.title. If either is
		// missing, findViewById returns null and the calls below throw.
		View item = view.findViewById(itemId);
		((ImageView) item.findViewById(R.id.icon)).setImageResource(iconId);
		((TextView) item.findViewById(R.id.title)).setText(title);
		item.setOnClickListener(clickListener);
	}

	/** 更新背景图片 */
	void updateSetting(String path) {
		// The same path goes into the request and into MyBackgroundCallback.
		UserApi.updateBackPath(path, new MyBackgroundCallback(this, ctx, path));
	}

	/** 更新刷新 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only REQUEST_REFRESH reloads, whatever the resultCode. In that case both the user
		// request and the resource request are sent again.
		if (requestCode == REQUEST_REFRESH) {
			loadStats();
		}
	}
	
}
