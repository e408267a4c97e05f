/*
 * Static helpers for regex checks, for treating null, blank or the text "null" as empty, for
 * formatting money, numbers and timestamp text, and for reading typed values out of a JSONObject.
 * Every typed JSON reader goes through toS and then isEmpty, so a missing key or a blank or "null"
 * value becomes zero. fromJson builds an object by reflection, picks one of those readers by field
 * type, and recurses into itself for any other type. The two DecimalFormat fields are static state
 * shared by fm, fm2 and fn.
 */
package com.velsalio.fw;

import android.content.Context;

import com.velsalio.fw.log.L;
import com.velsalio.fw.util.IdCard;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members; the private constructor blocks instantiation.
 */
public class C {
    /**
     * ck applies these patterns with Matcher.matches, so each must cover the entire string, not
     * just a prefix.
     */
    public static final String REG_NUM_LETTER = "^[A-Za-z0-9_]+";// 数字和字母
    public static final String REG_PWD = "^[A-Za-z0-9]+";// 数字和字母
    public static final String REG_NUM_LETTER_CH = "^\\w+";// 数字和字母和中文
    public static final String REG_EMAIL = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";// 邮件地址验证

    /**
     * Always two decimals with trailing zeros kept: 3 gives "3.00" and 3.456 gives "3.46".
     */
    private static final DecimalFormat moneyFormat = new DecimalFormat("0.00");
    /**
     * Up to two decimals with trailing zeros dropped: 3.0 gives "3", 3.5 gives "3.5" and 3.456
     * gives "3.46".
     */
    private static final DecimalFormat numberFormat = new DecimalFormat("#.##");

    private static final String TAG = C.class.getName();

    private C() {
    }

    /**
     * 密码正则表达式校验
     *
     * @param str
     * @return
     */
    public static boolean ckPwd(String str) {
        // isEmpty is tested first because ck accepts empty input, and the length bounds 6 to 16
        // are inclusive; "abc123" passes, while "abc_12" fails because REG_PWD has no underscore.
        return !isEmpty(str) && ck(str, REG_PWD) && str.length() >= 6 && str.length() <= 16;
    }

    /**
     * 正则表达式校验
     *
     * @param content
     * @param regex
     */
    public static boolean ck(String content, String regex) {
        // Empty input, including the text "null", counts as a match, so callers that need a value
        // must check for it separately, as ckPwd does.
        if (isEmpty(content)) return true;
        // The pattern is compiled again on each call.
        Pattern pattern = Pattern.compile(regex);
        Matcher m = pattern.matcher(content);
        return m.matches();
    }

    /**
     * 身份证号有效性验证
     *
     * @param idcard
     * @return
     */
    public static boolean isIdcard(String idcard) {
        return IdCard.check(idcard);
    }


    /**
     * email有效性验证
     *
     * @param email
     * @return
     */
    public static boolean isEmail(String email) {
        String emailPat = "\\w+(\\.\\w+)*@\\w+(\\.\\w{2,}){1,3}";
        return (email.matches(emailPat));
    }


    /**
     * 没有传参,返回空那么控件不显示内容
     *
     * @param text 字符串或字符串资源id
     * @return
     */
    public static String o2s(Context context, Object text) {
        // null, resource id 0 and any type other than String or Integer all give "", so a view
        // bound to the result shows nothing.
        if (text == null) {
            return "";
        } else if (text instanceof String) {
            return (String) text;
        } else if (text instanceof Integer) {
            // An Integer is read as a string resource id, and context is used only on this branch.
            int resId = ((Integer) text).intValue();
            if (resId == 0) return "";
            return context.getResources().getString(resId);
        } else {
            return "";
        }
    }

    public static boolean isEmpty(String val) {
        // Text is trimmed before comparing; JSONObject.getString returns "null" for a JSON null,
        // so that value also counts as empty.
        return val == null || "".equals(val.trim()) || "null".equals(val.trim());
    }

    public static boolean isNotEmpty(String val) {
        return !isEmpty(val);
    }

    /**
     * 格式化钱额度
     *
     * @param obj
     * @return
     */
    public static String fm(Object obj) {
        // null or an empty toString becomes 0, giving "0.00"; any other value must be a Number, or
        // DecimalFormat.format throws.
        if (obj == null || "".equals(obj.toString())) obj = 0;
        return moneyFormat.format(obj);
    }

    /**
     * 格式化钱额度(带正负号的)
     *
     * @param obj
     * @return
     */
    public static String fm2(Object obj) {
        // The rounded text is parsed back so the sign test sees the two-decimal value: 1.5 gives
        // "+1.50", 0.004 formats as "0.00", parses to 0 and returns "0", and -2 stays "-2.00"
        // because the negative branch changes nothing.
        String money = moneyFormat.format(obj);
        double val = Double.parseDouble(money);
        if (val > 0.0) {
            money = "+" + money;
        } else if (val < 0) {
        } else {
            money = "0";
        }
        return money;
    }


    /**
     * 格式化数字
     *
     * @param obj
     * @return
     */
    public static String fn(Object obj) {
        // Same null or empty to zero rule as fm, but with numberFormat, so null gives "0".
        if (obj == null || "".equals(obj.toString())) obj = 0;
        return numberFormat.format(obj);
    }

    /**
     * 格式:2015-08-06T17:29:00
     *
     * @param dateString yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static String ft(String dateString) {
        // "2015-08-06T17:29:00" becomes "2015-08-06 17:29"; non-empty input must be at least 16
        // characters long, or substring throws.
        return C.isNotEmpty(dateString) ? dateString.replace("T", " ").substring(0, 16) : "";
    }

    /**
     * 格式化时间 yyyy-MM-dd,传入的时间如下样式 '2017-11-07T13:30:51'
     *
     * @param dateString
     * @return
     */
    public static String fd(String dateString) {
        // "2017-11-07T13:30:51" gives "2017-11-07", and input of 10 characters or fewer gives "".
        return C.isEmpty(dateString) || dateString.length() <= 10 ? "" : dateString.substring(0, 10);
    }


    /**
     * @param millis  传入的毫秒数
     * @param pattern 格式化时间的表达式
     * @return 格式化后的时间字符串
     * @description 将毫秒形式的时间转换成固定表达式时间
     */
    public static String fd(long millis, String pattern) {
        // Uses the default time zone and locale, and pattern must be valid for SimpleDateFormat.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        SimpleDateFormat s = new SimpleDateFormat(pattern, Locale.getDefault());
        return s.format(cal.getTime());
    }

    /**
     * 如果空,将返回""
     *
     * @param str
     * @return
     */
    public static String fs(String str) {
        return C.isEmpty(str) ? "" : str;
    }


    public static String toS(JSONObject jo, String key) {
        // Starts as "" so that a missing key returns empty text instead of propagating the
        // JSONException.
        String res = "";
        try {
            res = jo.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return res;
    }

    public static int toInt(JSONObject jo, String key) {
        // Missing, blank or "null" values parse as "0"; text that is not an int, such as "1.5", is
        // caught and also yields 0.
        int res = 0;
        try {
            String str = toS(jo, key);
            if (isEmpty(str)) {
                str = "0";
            }
            res = Integer.parseInt(str);
        } catch (Exception e) {
            res = 0;
            e.printStackTrace();

        }
        return res;
    }

    /**
     * Same rule as toInt, with Short.parseShort: "40000" is out of short range and yields 0.
     */
    public static short toShort(JSONObject jo, String key) {
        short res = 0;
        try {
            String str = toS(jo, key);
            if (isEmpty(str)) {
                str = "0";
            }
            res = Short.parseShort(str);
        } catch (Exception e) {
            res = 0;
            e.printStackTrace();

        }
        return res;
    }

    /**
     * Same rule as toInt, with the wider long range.
     */
    public static long toLong(JSONObject jo, String key) {
        long res = 0;
        try {
            String str = toS(jo, key);
            if (isEmpty(str)) {
                str = "0";
            }
            res = Long.parseLong(str);
        } catch (Exception e) {
            res = 0;
            e.printStackTrace();

        }
        return res;

    }

    /**
     * Same rule as toInt, but "1.5" parses here as 1.5f.
     */
    public static float toFloat(JSONObject jo, String key) {
        float res = 0;
        try {
            String str = toS(jo, key);
            if (isEmpty(str)) {
                str = "0";
            }
            res = Float.parseFloat(str);
        } catch (Exception e) {
            res = 0;
            e.printStackTrace();

        }
        return res;

    }

    public static double toDouble(JSONObject jo, String key) {
        double res = 0;
        try {
            String str = toS(jo, key);
            if (isEmpty(str)) {
                str = "0";
            }
            res = Double.parseDouble(str);
        } catch (Exception e) {
            res = 0;
            e.printStackTrace();

        }
        return res;
    }


    /**
     * Same rule as toInt: "200" is above the byte maximum of 127 and yields 0.
     */
    public static byte toByte(JSONObject jo, String key) {
        byte res = 0;
        try {
            String str = toS(jo, key);
            if (isEmpty(str)) {
                str = "0";
            }
            res = Byte.parseByte(str);
        } catch (Exception e) {
            res = 0;
            e.printStackTrace();
        }
        return res;
    }

    public static char toChar(JSONObject jo, String key) {
        char res = 0;
        try {
            // Takes the first character; empty text makes charAt throw, which is caught and
            // returns char 0.
            res = toS(jo, key).charAt(0);
        } catch (Exception e) {
            res = 0;
            e.printStackTrace();
        }
        return res;
    }



    // JSONString==>pojoObj
    public static <T> T fromJson(Class<T> clazz, String jsonString) {
        T res = null;
        // Empty input returns null, and the recursive branch below relies on this to leave a
        // nested field untouched.
        if (isEmpty(jsonString)) {
            return res;
        }
        try {
            JSONObject jo = new JSONObject(jsonString);
            // clazz needs an accessible no-argument constructor, or the exception is logged and
            // null is returned.
            T object = clazz.newInstance();
            // Only fields declared on clazz itself are filled, not inherited ones, and each field
            // name must equal its JSON key.
            Field[] fields = clazz.getDeclaredFields();
            for (Field field : fields) {
                int modifiers = field.getModifiers();
                String typeName = field.getType().getName();
                String key = field.getName();
                // Fields whose key is absent keep whatever the constructor set.
                if (!jo.has(key)) {
                    continue;
                }
                // 并且不是static和final
                if (!Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers)) {
                    // Private fields are filled too.
                    field.setAccessible(true);
                    // Dispatch uses the type name: primitives report names such as "int", while
                    // wrappers and String report full class names. Boolean values go through
                    // jo.getBoolean, so a non-boolean value throws and ends the whole conversion
                    // with null. Numeric types use the zero-defaulting readers instead.
                    if (typeName.equals("boolean")) {
                        field.setBoolean(object, jo.getBoolean(key));
                    } else if (typeName.equals(Boolean.class.getName())) {
                        field.set(object, jo.getBoolean(key));
                    } else if (typeName.equals("int")) {
                        field.setInt(object, toInt(jo, key));
                    } else if (typeName.equals(Integer.class.getName())) {
                        field.set(object, toInt(jo, key));
                    } else if (typeName.equals("short")) {
                        field.setShort(object, toShort(jo, key));
                    } else if (typeName.equals(Short.class.getName())) {
                        field.set(object, toShort(jo, key));
                    } else if (typeName.equals("long")) {
                        field.setLong(object, toLong(jo, key));
                    } else if (typeName.equals(Long.class.getName())) {
                        field.set(object, toLong(jo, key));
                    } else if (typeName.equals("float")) {
                        field.setFloat(object, toFloat(jo, key));
                    } else if (typeName.equals(Float.class.getName())) {
                        field.set(object, toFloat(jo, key));
                    } else if (typeName.equals("double")) {
                        field.setDouble(object, toDouble(jo, key));
                    } else if (typeName.equals(Double.class.getName())) {
                        field.set(object, toDouble(jo, key));
                    } else if (typeName.equals("byte")) {
                        field.setByte(object, toByte(jo, key));
                    } else if (typeName.equals(Byte.class.getName())) {
                        field.set(object, toByte(jo, key));
                    } else if (typeName.equals("char")) {
                        field.setChar(object, toChar(jo, key));
                    } else if (typeName.equals(Character.class.getName())) {
                        field.set(object, toChar(jo, key));
                    } else if (typeName.equals(String.class.getName())) {
                        // Blank or "null" text is stored as "", never null.
                        String jsonstr = toS(jo, key);
                        if (isEmpty(jsonstr)) jsonstr = "";
                        field.set(object, jsonstr);
                    }
                    // 递归
                    else {
                        // Any other type is handled as a nested object: the value's text is
                        // converted by a recursive call. If that text is empty or not a JSON
                        // object, the call returns null and the field keeps its default.
                        Object val = fromJson(field.getType(), toS(jo, key));
                        if (val != null) field.set(object, val);
                    }

                }

            }
            res = object;
        } catch (Exception e) {
            // Any failure logs the input and returns null, and the partly filled object is
            // dropped.
            L.e(TAG, "转换数据失败:" + jsonString, e);
        }
        return res;
    }


}
