/*
 * Collects a six-digit PIN on a keypad whose digits are shuffled on each launch. Each tap appends
 * to the shared list and refreshes the six placeholder dots, and the back key removes the last
 * entry. On the sixth digit sec wraps the PIN into a KeyCheck-encrypted string, which goes out as
 * the "key" extra of a BROAD_SIX_PWD broadcast limited to this package, and then the screen
 * closes. unSec reverses the wrapping.
 */
package com.velsalio.fw.ui.activity.comm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velsalio.R;
import com.velsalio.fw.ui.activity.BaseActivity;
import com.velsalio.fw.util.KeyCheck;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 六位数字密码界面输入。
 */
public class SixPwdActivity extends BaseActivity
{

    /** 广播标示：关闭此界面 */
    public static final String BROAD_SIX_PWD = "com.velsalio.broad_six_pwd";

    /** 点击忘记密码，需要跳转到的页面 */
    public static Class<?> forgetCls = null;

    private View back;
    private View[] pwds = new View[6];// 密码占位数组
    private TextView[] digitViews = new TextView[10];// 数字占位数组
    /**
     * Digits entered so far, at most six; refreshPwdShow and both click handlers read it.
     */
    List<Character> list = new ArrayList<Character>();// 结果集

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_six_pwd);

        init();
    }

    private void init()
    {

        pwds[0] = findViewById(R.id.p0);
        pwds[1] = findViewById(R.id.p1);
        pwds[2] = findViewById(R.id.p2);
        pwds[3] = findViewById(R.id.p3);
        pwds[4] = findViewById(R.id.p4);
        pwds[5] = findViewById(R.id.p5);
        refreshPwdShow();

        // 获取0-9十个数字，好随机排列。

        View r0 = findViewById(R.id.r0);
        digitViews[0] = (TextView) r0.findViewById(R.id.i0);
        digitViews[1] = (TextView) r0.findViewById(R.id.i1);
        digitViews[2] = (TextView) r0.findViewById(R.id.i2);

        View r1 = findViewById(R.id.r1);
        digitViews[3] = (TextView) r1.findViewById(R.id.i0);
        digitViews[4] = (TextView) r1.findViewById(R.id.i1);
        digitViews[5] = (TextView) r1.findViewById(R.id.i2);

        View r2 = findViewById(R.id.r2);
        digitViews[6] = (TextView) r2.findViewById(R.id.i0);
        digitViews[7] = (TextView) r2.findViewById(R.id.i1);
        digitViews[8] = (TextView) r2.findViewById(R.id.i2);

        View r3 = findViewById(R.id.r3);
        // The bottom row uses only its middle and right cells: the tenth digit and the backspace
        // key.
        digitViews[9] = (TextView) r3.findViewById(R.id.i1);
        back = r3.findViewById(R.id.i2);// 退格键

        // 退格键事件。
        back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // An empty list is ignored, so backspace never goes below zero digits.
                if (list.size() > 0)
                {
                    list.remove(list.size() - 1);
                    refreshPwdShow();
                }
            }
        });

        // 洗牌
        final char[] shuffle = getRandNum();

        // 遍历随机产生的数字，设置内容。
        for (int i = 0; i < shuffle.length; i++)
        {
            digitViews[i].setText(Character.toString(shuffle[i]));
            // The tag carries the digit as a boxed Character, which the click handler reads back
            // instead of parsing the text.
            digitViews[i].setTag(shuffle[i]);
            digitViews[i].setOnClickListener(click);
        }

        // 关闭
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        // 忘记密码
        findViewById(R.id.forget).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // forgetCls must be assigned beforehand; this screen closes after starting it.
                startActivity(new Intent(ctx, forgetCls));
                finish();
            }
        });

    }

    /**
     * 刷新输入框内容显示。
     */
    final void refreshPwdShow()
    {
        for (int i = 0; i < pwds.length; i++)
        {
            // With three digits entered, dots 0-2 are VISIBLE and dots 3-5 INVISIBLE, so the row
            // keeps its layout space.
            pwds[i].setVisibility(i < list.size() ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** 数字点击事件 */
    private View.OnClickListener click = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // Taps after the sixth digit are ignored while the screen finishes.
            if (list.size() < 6)
            {
                list.add((Character) v.getTag());
                refreshPwdShow();

                // 如果输入满6位，提取结果，并结束当前页面。
                if (list.size() == 6)
                {
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < list.size(); i++)
                    {
                        sb.append(list.get(i));
                    }

                    Intent intent = new Intent(BROAD_SIX_PWD);
                    // Limiting the broadcast to this app's package means only receivers inside the
                    // app get the encrypted PIN.
                    intent.setPackage(getPackageName());
                    intent.putExtra("key", sec(sb.toString()));
                    sendBroadcast(intent);
                    finish();

                }
            }
        }
    };


    /**
     * 随机洗牌算法。洗成0-9的随机数列。
     */
    private static char[] getRandNum()
    {
        Random r = new Random();
        char[] array = "0123456789".toCharArray();
        // 洗牌
        for (int i = 0; i < array.length - 1; i++)
        {
            // Fisher-Yates step: slot i swaps with a random slot from i to 9, so every ordering is
            // equally likely; the last slot needs no pass.
            int randomIndex = i + r.nextInt(array.length - i);// [i,9]会随机
            char temp = array[i];
            array[i] = array[randomIndex];
            array[randomIndex] = temp;
        }
        return array;
    }


    /**
     * 加密：传来的密码。通过时间戳（毫秒数），取当前十毫秒位的数字，这个数字所在位置设置为原始密码。其他位置值设置为6位随机数。全部加密。
     * @param pwd  原始密码
     */
    static String sec(String pwd)
    {

        // 1、提取时间戳的十毫秒位
        long l = System.currentTimeMillis();
        String ts = Long.toString(l);
        // For a 13-digit millisecond value such as 1500000000123, this takes character 11, the
        // tens-of-milliseconds digit 2.
        String val = ts.substring(11, 12);
        int index = Integer.parseInt(val);

        // 2、得出数组值。
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < 10; i++)
        {
            // Ten entries hold the PIN at position index and a random six-digit decoy everywhere
            // else; in the example the PIN sits at 2.
            list.add(i == index ? pwd : getRand());
        }
        // 把ts加入到当前数组最前面。
        list.add(0, Long.toString(l));


        // 3、输出
        return KeyCheck.encryption(list.toArray(new String[0]));
    }


    /**
     * 解密
     */
    public static String unSec(String skey){
        // The decrypted list starts with the timestamp that sec prepended, so the digit is
        // recomputed from that timestamp.
        List<String> list=KeyCheck.decrypt(skey);
        String lastNumString=list.get(0);
        String val = lastNumString.substring(11, 12);
        int index = Integer.parseInt(val);
        // The prepended timestamp shifts every entry by one, so with digit 2 the PIN is at list
        // position 3.
        return list.get(index+1);
    }

    /**
     * 随机产生6个数字
     */
    private static String getRand()
    {
        StringBuffer buffer = new StringBuffer();
        Random r = new Random();
        for (int i = 0; i < 6; i++)
        {
            // Each decoy has six digits from 0 to 9, the same shape as a real PIN.
            int a = r.nextInt(10);
            buffer.append(a);
        }
        return buffer.toString();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This is sent with no extras on every close, so after a completed entry receivers get the
        // keyed broadcast and then this one.
        sendBroadcast(new Intent(BROAD_SIX_PWD));
    }
}
