/*
 * Reflection helpers that map setter names to methods, call a one-argument setter with a string
 * converted to its parameter type, and read any declared field, private ones included. Dates are
 * parsed with the shared sdf pattern and formatted back with it, so a value read by
 * getPrivatePropertyValue can be passed back through invoke. A typical flow builds a map with
 * getSetMethods(cls), then calls invoke(map.get(name), obj, text).
 */
package com.velsalio.fw.util;

import android.annotation.SuppressLint;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** 反射工具 */
public class Reflection {
	@SuppressLint("SimpleDateFormat")
	public static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

	/** 方法调用 */
	public static void invoke(Method method, Object obj, String value) {
		try {
			// Conversion errors such as NumberFormatException extend IllegalArgumentException, so
			// they are caught and printed here too and nothing reaches the caller. method must
			// take at least one parameter.
			method.invoke(obj, parseParaType(method, value));
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
	}

	/** 类型转换 */
	private static Object parseParaType(Method method, String value) {
		// Dispatch is on the type name. Primitive and boxed forms share a branch, e.g. "int" and
		// "java.lang.Integer" both use Integer.parseInt(value).
		String paraType = method.getParameterTypes()[0].getName();

		Object obj = null;
		if ("java.lang.String".equals(paraType)) obj = value;
		else if ("java.util.Date".equals(paraType)) try {
			// On a ParseException obj stays null, so the setter receives null.
			obj = sdf.parse(value);
		} catch (ParseException e) {
			value = null;
			e.printStackTrace();
		}
		else if ("boolean".equals(paraType) || "java.lang.Boolean".equals(paraType)) obj = Boolean.parseBoolean(value);
		else if ("int".equals(paraType) || "java.lang.Integer".equals(paraType)) obj = Integer.parseInt(value);
		else if ("float".equals(paraType) || "java.lang.Float".equals(paraType)) obj = Float.parseFloat(value);
		else if ("double".equals(paraType) || "java.lang.Double".equals(paraType)) obj = Double.parseDouble(value);
		else if ("long".equals(paraType) || "java.lang.Long".equals(paraType)) obj = Long.parseLong(value);
		else value = null;

		// Parameter types not listed give null. Boolean.parseBoolean gives false for anything
		// except "true" in any letter case.
		return obj;
	}

	/** 获取该类中声明的set方法 */
	public static Map<String, Method> getSetMethods(Class<?> cls) {
		Map<String, Method> map = new HashMap<String, Method>();

		// getDeclaredMethods includes non-public methods but not inherited ones. Any name starting
		// with "set" is kept, whatever its parameter count.
		for (Method method : cls.getDeclaredMethods()) {
			String key = getSetMethodKey(method);
			if (key != null) map.put(key, method);
		}
		return map;
	}

	/** 获取set方法的键 */
	private static String getSetMethodKey(Method m) {
		String key = null;

		String name = m.getName();
		if (name.startsWith("set")) {
			// Strips "set" and lower-cases the next letter, e.g. setUserName becomes userName. A
			// method named just "set" makes substring(0, 1) throw.
			key = name.substring(3);
			key = key.substring(0, 1).toLowerCase() + key.substring(1);
		}

		return key;
	}

	/** 获取该类中 参数属性 的值 */
	public static Object getPrivatePropertyValue(Object obj, String propertyName) throws Exception {
		// Only fields declared on the object's own class are found. An inherited field makes
		// getDeclaredField throw NoSuchFieldException to the caller.
		Class<?> cls = obj.getClass();
		// 获取私有字段
		Field field = cls.getDeclaredField(propertyName);
		// 设置强制访问权限
		field.setAccessible(true);
		// 获取该字段值
		Object value = field.get(obj);
		String type = value == null ? null : value.getClass().getName();
		// The exact class name must match, so only java.util.Date values become sdf strings. Other
		// values, null included, are returned as they are.
		if ("java.util.Date".equals(type)) value = sdf.format((Date) value);// 日期格式转换
		return value;
	}
}
