/*
 * Lets a user create or edit an activity post by filling one shared PublishResultVO through the
 * form and then submitting it. onCreate picks the mode from the "actId" extra. With no id it
 * builds a new result with modeType 1 and calls initViews at once; with an id it posts a delayed
 * PublishInitRunnable instead, and loadDetail requests the stored activity through
 * PublishActivityNetHandler. initViews copies publishResult into the widgets, and validate copies
 * widget text back before submit passes it to PublishViews.submit. The back key opens a save
 * prompt, and an OK result for REQUEST_PUBLISH closes the screen.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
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
import com.gallarix.bbh.business.vo.LatLngVO;
import com.gallarix.bbh.business.vo.PublishItemVO;
import com.gallarix.bbh.business.vo.PublishResultVO;
import com.gallarix.bbh.business.vo.WaitItemVO;

/**
 * 发布主题活动
 */
public class PublishActivityActivity extends BaseActivity {

	/**
	 * Compared with requestCode in onActivityResult; an OK result carrying this code finishes the
	 * screen.
	 */
	public static final int REQUEST_PUBLISH = 789;
	
	private EditText titleEdit, introEdit, feeEdit, organizerEdit, authorEdit;
	private TextView signupStartText, signupEndText, activityStartText, activityEndText, 
		addressText, permissionText, signupOptionText, topicText, labelText;
	private EditText addressDetailEdit;
	private LinearLayout detailArea;
	private PublishItemList detailHelper;
	ImageView coverImage;
	TextView coverButton1, coverButton2;
	/**
	 * Form state read by initViews, written back by validate and handed to the picker listener;
	 * onCreate leaves it unset in edit mode. Like the cover views it is package-private, so
	 * same-package classes can reach it.
	 */
	PublishResultVO publishResult;
	private View firstAddView;
	/**
	 * Defaults to empty so that C.isEmpty selects create mode when the intent carries no id; a
	 * non-empty value is the id loadDetail requests.
	 */
	private String actId = "";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.act_publish_activity);
		Bundle extras = this.getIntent().getExtras();
		if (extras != null) {
			if (extras.containsKey("actId")) {
				this.actId = extras.getString("actId");
			}
		}
		// The header title depends on the mode, and the right-hand button is handled by
		// PublishHeadClickListener.
		new HeadHelp(ctx, (C.isEmpty(actId)?"创建活动":"编辑活动"), "预览/发布", 
			new PublishHeadClickListener(this));
		// In edit mode no view setup happens here; widgets and publishResult stay null until
		// later. validate guards against this through titleEdit.
		if (C.isEmpty(actId)) {
			this.publishResult = new PublishResultVO();
			publishResult.modeType = 1;
			this.initViews();
		}
		else {
			//加载明细
			this.findViewById(R.id.head_area).postDelayed(new PublishInitRunnable(this), 200);
		}
	}
	//加载详情
	final void loadDetail() {
		// The progress dialog opens before the request, and the response goes to
		// PublishActivityNetHandler.
		Msg.showProgressDialog(ctx);
		ArticleApi.getActByIdAndDetail(this.actId, new PublishActivityNetHandler(this, ctx));
	}
	
	//初始化
	final void initViews() {
		RelativeLayout coverArea = (RelativeLayout)this.findViewById(R.id.cover_area);
		// Keeps a 650:500 width-to-height ratio. Multiplying before dividing matters, since 500 /
		// 650 alone is 0 in int arithmetic. For example, a width of 1080 gives 540000 / 650 = 830
		// after truncation.
		int coverHeight = Const.getScreenWidth(ctx) * 500 / 650;
		coverArea.setLayoutParams(new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.MATCH_PARENT, coverHeight));
		//封面
		this.coverImage = (ImageView)this.findViewById(R.id.cover);
		this.coverButton1 = (TextView)this.findViewById(R.id.cover_bt1);
		this.coverButton2 = (TextView)this.findViewById(R.id.cover_bt2);
		this.coverImage.setOnClickListener(new PublishActivityCoverClickListener(this));
		PublishViews.refreshCoverVisibility(this.publishResult, 
			this.coverButton1, this.coverButton2);
		// Only a cover with a server path is loaded here, by prefixing Const.SERVER_SRC. A cover
		// that has only a localPath is not drawn by this step.
		if (C.isNotEmpty(publishResult.cover.netPath)) {
			String coverSrc = Const.SERVER_SRC + publishResult.cover.netPath;
			ImageHelp.loadNetImg(this.coverImage, coverSrc);
		}
		
		titleEdit = PublishViews.createEditField(this, R.id.hdzt, "活动主题", "活动主题");
		titleEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
		titleEdit.setText(this.publishResult.hdzt);
		
		this.introEdit = PublishViews.createEditField(this, R.id.hdjj, "活动简介", "本次活动的简单介绍，不超过60字");
		introEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
		introEdit.setText(publishResult.hdjj);
		
		this.feeEdit = PublishViews.createEditField(this, R.id.hdfy, "活动费用", 
			"【可选】默认：免费");
		feeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
		// Digits and a sign are accepted, and the 6-character filter bounds entries to between
		// -99999 and 999999, so parseInt in validate cannot overflow.
		feeEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
		// A stored fee of 0 or less leaves the field empty. Because validate skips parsing an
		// empty field, saving that way keeps the stored hdfy unchanged.
		if (this.publishResult.hdfy > 0) {
			this.feeEdit.setText(Integer.toString(this.publishResult.hdfy));
		}
		
		this.organizerEdit = PublishViews.createEditField(this, R.id.zbdw, "主办单位", "主办单位信息");
		organizerEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
		organizerEdit.setText(publishResult.zbdw);
		
		this.authorEdit = PublishViews.createEditField(this, R.id.zz, "作者", "活动发布者");
		authorEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
		authorEdit.setText(this.publishResult.zz);
		
		// Index 0 is the start field and index 1 the end field; the same array variable is reused
		// for the activity times.
		TextView[] textFields = PublishViews.createTimeFields(this, R.id.bmsj, "报名时间");
		this.signupStartText = textFields[0];  
		this.signupEndText = textFields[1];
		signupStartText.setText(publishResult.bmsjBegin);
		signupEndText.setText(publishResult.bmsjEnd);
		textFields = PublishViews.createTimeFields(this, R.id.hdsj, "活动时间");
		this.activityStartText = textFields[0];  
		this.activityEndText = textFields[1];
		
		activityStartText.setText(publishResult.hdsjBegin);
		activityEndText.setText(publishResult.hdsjEnd);
		
		this.addressText = PublishViews.createTextField(this, R.id.hddd1, "活动地点", "选择地点区域");
		this.addressDetailEdit = PublishViews.createEditField(this, R.id.hddd2, "", "填写地点详情");
		LatLngVO hddd = this.publishResult.hddd;
		// With no stored location, both address widgets keep their initial state. validate
		// rebuilds hddd.address from adName and the detail text.
		if (hddd != null) {
			addressText.setText(hddd.adName);
			addressDetailEdit.setText(hddd.getShortAddr());
		}
		
		this.permissionText = PublishViews.createTextField(this, R.id.qx, "权限", "【可选】默认：公开");
		// qx 0 and qx 1 each map to a label; any other value shows empty text.
		permissionText.setText(publishResult.qx==0 ? "仅自己可见" 
			: (publishResult.qx==1 ? "公开" : "") );
		
		this.signupOptionText = PublishViews.createTextField(this, R.id.bmxtxx, "报名选项", "去设置");
		StringBuffer signupOptionBuffer = new StringBuffer();
		// Option names are joined with a full-width comma. For example, options A and B give
		// "A，B", and an empty list gives empty text.
		for (int i=0; i < publishResult.bmxx.size(); i++) {
			WaitItemVO signupOption = publishResult.bmxx.get(i);
			if (i != 0)
				signupOptionBuffer.append("，");
			signupOptionBuffer.append(signupOption.itemName);
		}
		signupOptionText.setText(signupOptionBuffer.toString());
		
		this.topicText = PublishViews.createTextField(this, R.id.hdfl, "所属题材", "去设置");
		if (publishResult.tcfl != null)
			topicText.setText(publishResult.tcfl.typeName);
		
		this.labelText = PublishViews.createTextField(this, R.id.hdbq, "活动标签", "【可选】默认：空");
		StringBuffer labelBuffer = new StringBuffer();
		for (int i=0; i < publishResult.hdbq.size(); i++) {
			LabelVO label = publishResult.hdbq.get(i);
			if (i != 0)
				labelBuffer.append("，");
			labelBuffer.append(label.labelName);
		}
		labelText.setText(labelBuffer.toString());
		
		// One listener serves all five picker rows. It is built on the same publishResult object
		// that validate later reads, and bindViews gives it the widgets to update.
		PublishViews.PublishClickListener pcl = new PublishViews.PublishClickListener(ctx, this.publishResult);
		pcl.bindViews(addressText, addressDetailEdit, permissionText, 
			signupOptionText, topicText, labelText);
		this.findViewById(R.id.hddd1).setOnClickListener(pcl);
		this.findViewById(R.id.qx).setOnClickListener(pcl);
		this.findViewById(R.id.bmxtxx).setOnClickListener(pcl);
		this.findViewById(R.id.hdfl).setOnClickListener(pcl);
		this.findViewById(R.id.hdbq).setOnClickListener(pcl);
		this.findViewById(R.id.xy_area).setOnClickListener(
			new PublishActivityProtocolClickListener(this));
		
		//明细区域
		this.firstAddView = this.findViewById(R.id.firstAdd);
		this.detailArea = (LinearLayout)this.findViewById(R.id.detail_area);
		// The detail list is built on publishResult.items itself; validate later walks that same
		// list to update item types.
		this.detailHelper = new PublishItemList(ctx, firstAddView, detailArea);
		this.detailHelper.setItems(this.publishResult.items);
	}

	final void submit() {
		{
			// Submission runs only after a strict validate, which also copies the latest texts
			// into publishResult.
			if (this.validate(true)) {
				PublishViews.submit(ctx, this.publishResult, 
					new PublishActivityPreviewListener(this));
			}
		}
	}

	final void confirmExit() {
		// Asks whether to save; PublishActivityBackListener handles the answer.
		Msg.showConfirm(ctx, "提示", "是否保存？", true, new PublishActivityBackListener(this));
	}
	
	/**
	 * Copies field texts into publishResult and returns false at the first failure, after a toast
	 * (and at once, with no toast, while an edited activity is loading).
	 * Required-field checks run only when isCommit is true; the fee parse, both time-order checks
	 * and the item type update run in either mode.
	 */
	final boolean validate(boolean isCommit) {
		// While an edited activity's detail is still loading, there is nothing to check or save.
		if (titleEdit == null) {
			// Returns without a toast, so callers cannot tell this case from a failed check by any
			// message.
			return false;
		}
		//封面
		if (isCommit) {
			// Either a local path or a server path satisfies the cover requirement.
			if (C.isEmpty(publishResult.cover.localPath) 
					&& C.isEmpty(publishResult.cover.netPath)) {
				Msg.showShortToast(ctx, "请设置封面！");
				return false;
			}
		}
		//活动费用
		String hdfyStr = this.feeEdit.getText().toString();
		// The fee is parsed in both modes. For example, a lone "-" fails parseInt, shows the toast
		// and stops even a draft save; an empty field keeps the previous hdfy.
		if (C.isNotEmpty(hdfyStr)) {
			try {
				this.publishResult.hdfy = Integer.parseInt(hdfyStr);
			} catch (NumberFormatException e) {
				Msg.showShortToast(ctx, "请输入正确的活动费用！");
				return false;
			}
		}
		//活动主题
		this.publishResult.hdzt = titleEdit.getText().toString();
		// Each field is copied before it is checked, so a failure leaves earlier fields updated
		// and later ones holding their previous values.
		if (isCommit) {
			if (C.isEmpty(this.publishResult.hdzt)) {
				Msg.showShortToast(ctx, "请输入活动主题！");
				return false;
			}
		}
		//活动简介
		this.publishResult.hdjj = introEdit.getText().toString();
		if (isCommit) {
			if (C.isEmpty(this.publishResult.hdjj)) {
				Msg.showShortToast(ctx, "请输入活动简介！");
				return false;
			}
		}
		//报名时间
		publishResult.bmsjBegin = signupStartText.getText().toString();
		if (isCommit) {
			if (C.isEmpty(publishResult.bmsjBegin)) {
				Msg.showShortToast(ctx, "请选择报名开始时间！");
				return false;
			}
		}
		publishResult.bmsjEnd = signupEndText.getText().toString();
		if (isCommit) {
			if (C.isEmpty(publishResult.bmsjEnd)) {
				Msg.showShortToast(ctx, "请选择报名结束时间！");
				return false;
			}
		}
		// Times are compared as strings, which orders correctly only while both share one
		// fixed-width, most-significant-first format. Equal times are rejected; without isCommit
		// only a set end time is compared.
		if (C.isNotEmpty(publishResult.bmsjEnd) && publishResult.bmsjBegin.compareTo(publishResult.bmsjEnd) >= 0) {
			// In draft mode an empty start with a set end passes, since an empty string sorts
			// before any non-empty one.
			Msg.showShortToast(ctx, "报名结束时间必须大于开始时间！");
			return false;
		}
		//活动时间
		publishResult.hdsjBegin = activityStartText.getText().toString();
		if (isCommit) {
			if (C.isEmpty(publishResult.hdsjBegin)) {
				Msg.showShortToast(ctx, "请选择活动开始时间！");
				return false;
			}
		}
		publishResult.hdsjEnd = activityEndText.getText().toString();
		if (isCommit) {
			if (C.isEmpty(publishResult.hdsjEnd)) {
				Msg.showShortToast(ctx, "请选择活动结束时间！");
				return false;
			}
		}
		// Same rule as the signup window: for example, a start equal to the end fails with this
		// toast.
		if (C.isNotEmpty(publishResult.hdsjEnd) && publishResult.hdsjBegin.compareTo(publishResult.hdsjEnd) >= 0) {
			Msg.showShortToast(ctx, "活动结束时间必须大于开始时间！");
			return false;
		}
		//活动地点
		if (isCommit) {
			if (publishResult.hddd == null) {
				Msg.showShortToast(ctx, "请选择活动地点！");
				return false;
			}
		}
		// Recomputed on every call without a separator. For example, area "A" and detail "B" give
		// "AB", and an empty detail gives just adName.
		if (publishResult.hddd != null) {
			publishResult.hddd.address = publishResult.hddd.adName + addressDetailEdit.getText().toString();
		}
		//主办单位
		this.publishResult.zbdw = this.organizerEdit.getText().toString();
		if (isCommit) {
			if (C.isEmpty(this.publishResult.zbdw)) {
				Msg.showShortToast(ctx, "请输入主办单位！");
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
		//报名选项
		if (isCommit) {
			// At least one signup option is required on commit.
			if (publishResult.bmxx.size() == 0) {
				Msg.showShortToast(ctx, "请选择报名选项！");
				return false;
			}
		}
		//所属题材
		if (isCommit) {
			if (publishResult.tcfl == null) {
				Msg.showShortToast(ctx, "请选择题材分类！");
				return false;
			}
		}
		//明细
		for (PublishItemVO item : this.publishResult.items) {
			// Item types are refreshed in both modes, and before hasItems runs, so the content
			// check sees updated types.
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
		// Every key, back included, returns false without calling super.onKeyDown; the back key
		// only opens the save prompt.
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
			// Any result other than RESULT_OK keeps the editor open, so the user can keep editing
			// after returning.
			if (resultCode == RESULT_OK) {
				this.finish();
			}
			break;
		}
		}
	}

}
