/*
 * Checks PersonActivity's email field when it loses focus and shows an error toast for a malformed
 * address.
 */
package com.gallarix.bbh.business.activity.main;

import android.view.View;

import com.velsalio.fw.C;
import com.velsalio.fw.util.Msg;

class EmailFocusListener implements View.OnFocusChangeListener {

	final PersonActivity personActivity;

	EmailFocusListener(PersonActivity personActivity) {
		this.personActivity = personActivity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			String email = personActivity.emailEdit.getText().toString();
			// An empty field is skipped, so a blank email shows no message. The check only warns
			// and does not keep focus in the field.
			if (C.isNotEmpty(email)) {
				if (!C.isEmail(email)) {
					Msg.showShortToast(personActivity.ctx, "邮箱格式错误！");
				}
			}
		}
	}
}
