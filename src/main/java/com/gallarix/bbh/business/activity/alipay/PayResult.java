/*
 * Keeps only the resultStatus entry of a raw payment result map, read once when the object is
 * built.
 */
package com.gallarix.bbh.business.activity.alipay;

import java.util.Map;

/**
 * 支付宝支付结果（payV2 返回的 Map）
 */
public class PayResult {

	private String resultStatus;

	public PayResult(Map<String, String> rawResult) {
		resultStatus = rawResult.get("resultStatus");
	}

	public String getResultStatus() {
		return resultStatus;
	}
}
