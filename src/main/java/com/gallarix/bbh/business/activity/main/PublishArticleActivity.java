/*
 * Lets a user create or edit an article through a smaller form than the activity screen: cover,
 * title, summary, author, permission, topic, labels and detail items. With no "actId" extra it
 * builds a new PublishResultVO with modeType 0 and fills the views at once. With an id it posts a
 * delayed PublishArticleRunnable, and loadDetail requests the stored article through
 * PublishArticleNetHandler. validate copies widget text into publishResult before submit passes it
 * to PublishViews.submit. The back key opens a save prompt, and an OK result for REQUEST_PUBLISH
 * closes the screen.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velsalio.fw.C;
import com.velsalio.fw.Const;
import com.velsalio.fw.help.HeadHelp;
import com.velsalio.fw.ui.activity.BaseActivity;
import com.velsalio.fw.ui.img.ImageHelp;
import com.velsalio.fw.util.Msg;
import com.gallarix.resources.R;
import com.gallarix.bbh.business.api.ArticleApi;
import com.gallarix.bbh.business.home.PublishItemList;
import com.gallarix.bbh.business.home.PublishViews;
import com.gallarix.bbh.business.vo.LabelVO;
import com.gallarix.bbh.business.vo.PublishItemVO;
import com.gallarix.bbh.business.vo.PublishResultVO;

/**
 * 发布文章
 */
public class PublishArticleActivity extends BaseActivity {

	public static final int REQUEST_PUBLISH = 789;
	
	private EditText titleEdit, introEdit, authorEdit;
	private TextView permissionText, topicText, labelText;
	private LinearLayout detailArea;
	private PublishItemList detailHelper;
	ImageView coverImage;
	TextView coverButton1, coverButton2;
	PublishResultVO publishResult;
	private View firstAddView;
	/**
	 * An empty value means create mode; a non-empty id from the intent switches to edit mode and
	 * is what loadDetail requests.
	 */
	private String actId = "";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.act_publish_article);
		Bundle extras = this.getIntent().getExtras();
		if (extras != null) {
			if (extras.containsKey("actId")) {
				this.actId = extras.getString("actId");
			}
		}
		new HeadHelp(ctx, (C.isEmpty(actId)?"新建文章":"编辑文章"), "预览/发布", 
			new PublishArticleHeadListener(this));
		// In edit mode the views and publishResult stay null until later; validate checks
		// titleEdit to cover that gap.
		if (C.isEmpty(actId)) {
			this.publishResult = new PublishResultVO();
			publishResult.modeType = 0;
			this.initViews();
		}
		else {
			//加载明细
			this.findViewById(R.id.head_area).postDelayed(
				new PublishArticleRunnable(this), 200);
		}
	}
	//加载详情
	final void loadDetail() {
		Msg.showProgressDialog(ctx);
		// The progress dialog opens first, and PublishArticleNetHandler receives the response.
		ArticleApi.getActByIdAndDetail(this.actId, new PublishArticleNetHandler(this, ctx));
	}
	
	//初始化
	final void initViews() {
		RelativeLayout coverArea = (RelativeLayout)this.findViewById(R.id.cover_area);
		// Uses the same 650:500 ratio as the activity form. For example, a width of 720 gives
		// 360000 / 650 = 553 after integer truncation.
		int coverHeight = Const.getScreenWidth(ctx) * 500 / 650;
		coverArea.setLayoutParams(new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.MATCH_PARENT, coverHeight));
		//封面
		this.coverImage = (ImageView)this.findViewById(R.id.cover);
		this.coverButton1 = (TextView)this.findViewById(R.id.cover_bt1);
		this.coverButton2 = (TextView)this.findViewById(R.id.cover_bt2);
		this.coverImage.setOnClickListener(new PublishArticleCoverClickListener(this));
		PublishViews.refreshCoverVisibility(this.publishResult, 
			this.coverButton1, this.coverButton2);
		// Only a server-side cover is drawn here; a cover with only a local path is left undrawn
		// by this step.
		if (C.isNotEmpty(publishResult.cover.netPath)) {
			String coverSrc = Const.SERVER_SRC + publishResult.cover.netPath;
			ImageHelp.loadNetImg(this.coverImage, coverSrc);
		}
		
		titleEdit = PublishViews.createEditField(this, R.id.hdzt, "标题", "标题");
		titleEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
		titleEdit.setText(this.publishResult.hdzt);
		
		this.introEdit = PublishViews.createEditField(this, R.id.hdjj, "概述", "文章概述，不超过60字");
		introEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
		introEdit.setText(publishResult.hdjj);
		
		this.authorEdit = PublishViews.createEditField(this, R.id.zz, "作者", "作者");
		authorEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
		authorEdit.setText(this.publishResult.zz);
		
		this.permissionText = PublishViews.createTextField(this, R.id.qx, "权限", "【可选】默认：公开");
		// qx 0 and qx 1 each map to a label; other values show empty text.
		permissionText.setText(publishResult.qx==0 ? "仅自己可见" 
			: (publishResult.qx==1 ? "公开" : "") );
		
		this.topicText = PublishViews.createTextField(this, R.id.hdfl, "所属题材", "去设置");
		if (publishResult.tcfl != null)
			topicText.setText(publishResult.tcfl.typeName);
		
		this.labelText = PublishViews.createTextField(this, R.id.hdbq, "文章标签", "【可选】默认：空");
		StringBuffer labelBuffer = new StringBuffer();
		// Labels are joined with a full-width comma, for example A and B become "A，B"; an empty
		// list gives empty text.
		for (int i=0; i < publishResult.hdbq.size(); i++) {
			LabelVO label = publishResult.hdbq.get(i);
			if (i != 0)
				labelBuffer.append("，");
			labelBuffer.append(label.labelName);
		}
		labelText.setText(labelBuffer.toString());
		
		PublishViews.PublishClickListener pcl = new PublishViews.PublishClickListener(ctx, this.publishResult);
		// The address, address-detail and signup-option slots are passed as null because this form
		// has no such widgets. Only the three rows below get the listener.
		pcl.bindViews(null, null, permissionText, null, this.topicText, labelText);
		this.findViewById(R.id.qx).setOnClickListener(pcl);
		this.findViewById(R.id.hdfl).setOnClickListener(pcl);
		this.findViewById(R.id.hdbq).setOnClickListener(pcl);
		this.findViewById(R.id.xy_area).setOnClickListener(
			new PublishArticleProtocolClickListener(this));
		
		//明细区域
		this.firstAddView = this.findViewById(R.id.firstAdd);
		this.detailArea = (LinearLayout)this.findViewById(R.id.detail_area);
		this.detailHelper = new PublishItemList(ctx, this.firstAddView, this.detailArea);
		this.detailHelper.setItems(this.publishResult.items);
	}

	final void submit() {
		{
			// Only a strict validate lets the submit go ahead; it also copies the current texts
			// into publishResult first.
			if (this.validate(true)) {
				PublishViews.submit(ctx, this.publishResult, 
					new PublishArticlePreviewListener(this));
			}
		}
	}
	final void confirmExit() {
		Msg.showConfirm(ctx, "提示", "是否保存？", true, new PublishArticleBackListener(this));
	}
	
	/**
	 * Checks cover, title, summary, author, topic and items. With isCommit false it only copies
	 * field texts and updates item types, and it rejects only while an edited article is loading.
	 */
	final boolean validate(boolean isCommit) {
		// While an edited article's detail is still loading, there is nothing to check or save.
		if (titleEdit == null) {
			return false;
		}
		//封面
		if (isCommit) {
			if (C.isEmpty(publishResult.cover.localPath) 
					&& C.isEmpty(publishResult.cover.netPath)) {
				Msg.showShortToast(ctx, "请设置封面！");
				return false;
			}
		}
		//标题
		this.publishResult.hdzt = titleEdit.getText().toString();
		if (isCommit) {
			if (C.isEmpty(this.publishResult.hdzt)) {
				Msg.showShortToast(ctx, "请输入标题！");
				return false;
			}
		}
		//概述
		this.publishResult.hdjj = introEdit.getText().toString();
		if (isCommit) {
			if (C.isEmpty(this.publishResult.hdjj)) {
				Msg.showShortToast(ctx, "请输入概述！");
				return false;
			}
		}
		//作者
		this.publishResult.zz = this.authorEdit.getText().toString();
		if (isCommit) {
			if (C.isEmpty(this.publishResult.zz)) {
				Msg.showShortToast(ctx, "请输入作者！");
				return false;
			}
		}
		//所属题材
		if (isCommit) {
			// A topic is required on commit.
			if (publishResult.tcfl == null) {
				Msg.showShortToast(ctx, "请选择题材分类！");
				return false;
			}
		}
		//明细
		for (PublishItemVO item : this.publishResult.items) {
			// Item types are refreshed in both modes, before hasItems judges the content.
			PublishViews.updateItemType(item);
		}
		if (isCommit) {
			if (!PublishViews.hasItems(publishResult.items)) {
				Msg.showShortToast(ctx, "明细中请填充内容！");
				return false;
			}
		}
		return true;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns false for every key without calling super.onKeyDown; back only opens the save
		// prompt.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.confirmExit();
		}
		return false;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case REQUEST_PUBLISH: {
			// Any other result code leaves the editor open for more changes.
			if (resultCode == RESULT_OK) {
				this.finish();
			}
			break;
		}
		}
	}

}
