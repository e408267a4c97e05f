/*
 * Configures a labelled input row found by id. It sets the label, clears the field and sets the
 * hint, then applies input type, length limit and enabled state from a numeric type code.
 */
package com.gallarix.bbh.business.home;

import android.app.Activity;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gallarix.resources.R;

/**
 *
 * 这个类封装了setupInputField 去配置输入的 控制输入的文本的格式
 */
public class InputFields {

	// 初始化输入字段
	public static EditText setupInputField(Activity ctx, int field, int name, int hint, int type) {
		View view = ctx.findViewById(field);

		((TextView) view.findViewById(R.id.name)).setText(name);
		EditText et = (EditText) view.findViewById(R.id.et);

		// Clearing first means a reused row starts empty and shows only the hint.
		et.setText("");
		et.setHint(hint);

		// 设置inputType，输入数据类型
		// 1 数字，最多11位，不可编辑
		// 2 数字
		// 3 密码，最多16位
		// 4 文本，最多18位
		if (1 == type) {
			et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
			et.setFilters(new InputFilter[] { new InputFilter.LengthFilter(11) });
			et.setEnabled(false);
		} else if (2 == type) {
			et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
		} else if (3 == type) {
			et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			et.setFilters(new InputFilter[] { new InputFilter.LengthFilter(16) });
		} else if ((4 == type)) {
			et.setInputType(InputType.TYPE_CLASS_TEXT);
			et.setFilters(new InputFilter[] { new InputFilter.LengthFilter(18) });
		}

		return et;
	}
}
