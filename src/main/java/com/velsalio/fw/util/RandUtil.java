/*
 * Random helpers that share one Random: strings of random digits or alphanumerics of a given
 * length, and picks of distinct indices or list items.
 */
package com.velsalio.fw.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 随机数工具类
 * @see Random
 */
public class RandUtil {
	public static Random rand = new Random();
	private static String NUM = "0123456789", ALL = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

	/** 随机取数字生成字符串 */
	public static String get(String sou, int length) {
		// Appends length random digits to sou, e.g. get("A", 3) could give "A507"; a length of 0
		// or less returns sou unchanged.
		for (int i = 0; i < length; i++)
			sou += NUM.charAt(rand.nextInt(NUM.length()));
		return sou;
	}

	/** 随机取数字和字母生成字符串 */
	public static String get(int length) {
		String sou = "";
		for (int i = 0; i < length; i++)
			sou += ALL.charAt(rand.nextInt(ALL.length()));
		return sou;
	}

	/** 从 扩张数字组中 取 若干不重复数字 */
	public static List<Integer> getRandNum(int allSize, int size) {
		// 生成[0, allSize)范围内的不重复数字列表；数量不足时按顺序全部返回
		List<Integer> ils = new ArrayList<Integer>();
		// Draws are repeated until size distinct values collect, and duplicates are rejected by
		// contains. A size of 0 or less gives an empty list.
		if (allSize > size) {
			while (ils.size() < size) {
				int randNum = rand.nextInt(allSize);
				if (!ils.contains(randNum)) ils.add(randNum);
			}
		} else for (int i = 0; i < allSize; i++)
			ils.add(i);
		return ils;
	}

	/** 从 列表 中 取 若干不重复项 */
	public static <T> List<T> getRandList(List<T> lis, int size) {
		List<T> lis2 = new ArrayList<T>();
		// Items come out in the random index order, not list order, and never more than lis.size()
		// of them.
		for (Integer i : getRandNum(lis.size(), size))
			lis2.add(lis.get(i));
		return lis2;
	}
}
