/*
 * Edits the user profile. initViews builds a round avatar and labelled form rows, then
 * loadUserInfo requests the user with a callback that receives this activity. showAvatarPicker
 * adds a view-large option only when the stored user has a picture path. saveProfile checks the
 * email and the birthday, then sends every field in one update request. Pressing back calls
 * saveProfile, and the back key is reported as handled, so this class does not close the screen
 * itself.
 */
package com.gallarix.bbh.business.activity.main;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velsalio.fw.C;
import com.velsalio.fw.Const;
import com.velsalio.fw.V;
import com.velsalio.fw.help.HeadHelp;
import com.velsalio.fw.ui.activity.BaseActivity;
import com.velsalio.fw.ui.img.CircleImage;
import com.velsalio.fw.ui.util.ChartUtil;
import com.velsalio.fw.ui.util.ChoosePic;
import com.velsalio.fw.util.Msg;
import com.gallarix.resources.R;
import com.gallarix.bbh.business.api.UserApi;
import com.gallarix.bbh.business.vo.UserVO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 个人资料编辑
 * 
 */
public class PersonActivity extends BaseActivity {

	// 头像
	ImageView avatarView;
	// 性别、生日、手机、邮箱、我的推荐码、公司、职业、签名、
	// 性别
	RadioButton maleRadio, femaleRadio;
	// 生日
	TextView birthdayView;
	// 手机
	TextView phoneView;
	// 我的推荐码
	TextView inviteCodeView;
	// 昵称、邮箱、公司、职业、签名
	EditText nicknameEdit, emailEdit, companyEdit, jobEdit, signatureEdit;

	/* 覆写 *********************************************************************************************************************************** */

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_person_edit);
		new HeadHelp(ctx, "个人资料", "", new PersonHeadClickListener(this));
		
		initViews();
		loadUserInfo();
	}
	
	/* 方法 ************************************************************************************************************************************ */

	/** 初始化 */
	private void initViews() {
		View view = null;

		// 头像
		view = findViewById(R.id.tx);
		RelativeLayout imgParent = (RelativeLayout) view.findViewById(R.id.person_img);
		avatarView = CircleImage.createCircleImage(imgParent, 1, R.color.grey_c,
				ChartUtil.dip2px(ctx, 2.0F), R.color.white);
		avatarView.setImageResource(R.drawable.nav_touxiang);
		view.setOnClickListener(new PersonClickListener(this));

		// 表单项
		nicknameEdit = (EditText) bindField(R.id.nc, "昵称", "请输入昵称");
		// The nickname is limited to 8 characters. Company, job and signature are limited below in
		// the same way, to 16, 10 and 15.
		nicknameEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(8) });

		maleRadio = (RadioButton) findViewById(R.id.sex_1);
		femaleRadio = (RadioButton) findViewById(R.id.sex_2);

		// pickTime is given the same yyyy-MM-dd pattern that saveProfile uses to build today's
		// date for its comparison.
		birthdayView = bindField(R.id.sr, "生日", "请选择生日");
		Const.pickTime(birthdayView, "yyyy-MM-dd", ctx);
		phoneView = bindField(R.id.sj, "手机", "请输入手机");
		emailEdit = (EditText) bindField(R.id.yx, "邮箱", "请输入邮箱");
		emailEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
		emailEdit.setOnFocusChangeListener(new EmailFocusListener(this));
		// The hint "无" shows while the invite code row is empty.
		inviteCodeView = bindField(R.id.wdtjm, "我的推荐码", "无");
		companyEdit = (EditText) bindField(R.id.gs, "公司", "请输入公司");
		companyEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(16) });
		jobEdit = (EditText) bindField(R.id.zy, "职业", "请输入职业");
		jobEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(10) });
		signatureEdit = (EditText) bindField(R.id.gxqm, "个性签名", "请输入个性签名");
		signatureEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(15) });
	}

	/** 简单表单项 */
	private TextView bindField(int layoutId, String title, String hint) {
		// layoutId must name a row containing R.id.title and R.id.txt. Callers cast the returned
		// view to EditText for editable rows, so that row's txt must really be an EditText.
		View view = findViewById(layoutId);
		((TextView) view.findViewById(R.id.title)).setText(title);
		TextView txtView = (TextView) view.findViewById(R.id.txt);
		txtView.setHint(hint);
		// The text is cleared so only the hint shows until user data is filled in.
		txtView.setText("");
		return txtView;
	}

	/** 加载用户信息 */
	final void loadUserInfo() {
		UserApi.getUser(new UserInfoCallback(this, ctx));
	}

	/** 选择头像 */
	final void showAvatarPicker() {
		// userVO is used without a null check, so a stored user is required. When picPath is
		// empty, the extra title list passed to ChoosePic is empty.
		UserVO userVO = V.getUserInfo(ctx);

		List<String> titles = new ArrayList<String>();
		if (C.isNotEmpty(userVO.picPath)) {
			titles.add("查看大图");
		}

		int w = 5;
		int h = 5;
		cp = new ChoosePic(ctx, titles, w, h, new AvatarSelectCallback(this, userVO));
	}

	/** 保存设置 */
	final void saveProfile() {
		String email = emailEdit.getText().toString();
		// An empty email is allowed. Only a non-empty one has to pass the format check.
		if (C.isNotEmpty(email) && !C.isEmail(email)) {
			Msg.showShortToast(ctx, "邮箱格式错误！");
			return;
		}

		String birthday = birthdayView.getText().toString();
		Date date = new Date(System.currentTimeMillis());
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		String today = sdf.format(date);
		// Dates are compared as yyyy-MM-dd strings, whose text order matches date order. A
		// birthday equal to today or later gives a result of 0 or less and is rejected. An empty
		// birthday sorts before today and passes.
		if (today.compareTo(birthday) <= 0) {
			Msg.showShortToast(ctx, "生日必须是历史日期！");
			return;
		}

		String nickname = nicknameEdit.getText().toString();
		// Sex is sent as "1" when the male radio is checked and "2" in every other case, including
		// when neither radio is checked.
		String sex = maleRadio.isChecked() ? "1" : "2";
		String company = companyEdit.getText().toString();
		String job = jobEdit.getText().toString();
		String signature = signatureEdit.getText().toString();
		UserApi.updateProfile(nickname, sex, email, birthday, company, job, signature, new SaveProfileCallback(this,
				ctx));
	}

	/** 捕获 返回键，保存资料 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back always triggers saveProfile and is reported as handled, even when validation fails
		// and only a toast appears. Other keys return false.
		boolean consumeFlag = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			saveProfile();
			consumeFlag = true;
		}
		return consumeFlag;
	}

}
