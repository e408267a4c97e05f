/*
 * Handles the result of the single retry started by AliasCallback. It only logs success or failure
 * under the LoginActivity tag and starts no further attempt, which ends the retry chain.
 */
package com.gallarix.bbh.business.home;

import cn.jpush.android.api.TagAliasCallback;

import com.velsalio.fw.log.L;

import java.util.Set;

/**
 * JPush用户绑定回调
 * 
 */
class AliasRetryCallback implements TagAliasCallback {
	AliasRetryCallback(AliasCallback parentCallback) {
		this.parentCallback = parentCallback;
	}

	final AliasCallback parentCallback;

	@Override
	public void gotResult(int result, String resultAlias, Set<String> tags) {
		if (result == 0) {
			L.d("LoginActivity", "=====>JPush设置别名" + "[" + resultAlias + "]"
					+ "成功！");
		} else {
			L.d("LoginActivity", "=====>JPush设置别名" + "[" + resultAlias + "]"
					+ "失败！");
		}
	}
};
