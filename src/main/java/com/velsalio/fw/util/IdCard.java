/*
 * Checks ID card numbers. A 15-digit number passes when digits 6–11, prefixed with 19, form a real
 * date no later than today. An 18-character number needs such a date in positions 6–13, and a last
 * character equal to the check code picked by the weighted sum of the first 17 digits.
 */
package com.velsalio.fw.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 身份证号码校验: 18位(出生日期及校验码)或15位(出生日期)
 */
public class IdCard {
	/** 前17位的加权因子 */
	private static final int[] WEIGHTS = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
	/** 加权和除以11的余数对应的校验码 */
	private static final String CHECK_CODES = "10X98765432";

	public static boolean check(String idcard) {
		if (idcard == null) return false;
		if (idcard.matches("\\d{15}")) {
			return checkDate("19" + idcard.substring(6, 12));
		}
		if (!idcard.matches("\\d{17}[0-9Xx]") || !checkDate(idcard.substring(6, 14))) return false;
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (idcard.charAt(i) - '0') * WEIGHTS[i];
		}
		// A remainder of 2 picks 'X'; upper-casing the last character lets a lower-case x match
		// it.
		return CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(idcard.charAt(17));
	}

	/** yyyyMMdd 是否为不晚于今天的真实日期 */
	private static boolean checkDate(String date) {
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
		format.setLenient(false);
		try {
			return !format.parse(date).after(new Date());
		} catch (ParseException e) {
			return false;
		}
	}
}
