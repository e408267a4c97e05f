/*
 * Receives JPush's result for setting the alias. A zero result is logged as success. Any other
 * result is logged, and the same alias is set once more with an AliasRetryCallback, which does not
 * retry, so each failure leads to at most one extra attempt.
 */
package com.gallarix.bbh.business.home;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.velsalio.fw.log.L;

import java.util.Set;

/**
 * JPush用户绑定回调
 * 
 */
class AliasCallback implements TagAliasCallback {

	private final Context context;
	private final String alias;

	AliasCallback(Context context, String alias) {
		this.context = context;
		this.alias = alias;
	}

	@Override
	public void gotResult(int result, String resultAlias, Set<String> tags) {
		if (result == 0) {
			L.d("LoginActivity", "=====>JPush设置别名" + "[" + resultAlias + "]"
					+ "成功！");
		} else {
			L.d("LoginActivity", "=====>JPush设置别名" + "[" + resultAlias + "]"
					+ "失败！");
			JPushInterface.setAlias(context,alias,
					new AliasRetryCallback(this));// 再次尝试设置
		}
	}
};
