/*
 * Base for the app's activities: onCreate fills the shared TAG, ctx and flater fields, hides the
 * title bar, locks portrait and reads an optional broadcast action from the launching intent.
 * getBroadIntent hands that action out, and onDestroy broadcasts it with a close flag. Activity
 * results are passed on to cp when a subclass has set it.
 */
package com.velsalio.fw.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import com.velsalio.fw.C;
import com.velsalio.fw.ui.util.ChoosePic;

/**
 * activity的根类
 */
public abstract class BaseActivity extends Activity
{

    public String TAG;// 日志标记
    public BaseActivity ctx;// activity.this
    public LayoutInflater flater;// 视图转换器

    public ChoosePic cp;// 拍照的工具类

    /**
     * Action string for this activity's broadcasts; it stays "demo" unless the launching intent
     * carries a "brand_key" extra.
     */
    private String brand_key="demo"; //广播的全局标记

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        TAG = getClass().getSimpleName();
        ctx = this;
        flater = LayoutInflater.from(ctx);

        // 隐藏标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // 处理信号
        Intent intent=this.getIntent();
        Bundle bundle=intent.getExtras(); //获取intent里面的bundle对象
        if(bundle!=null && bundle.containsKey("brand_key")){
            this.brand_key=bundle.getString("brand_key");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(cp!=null){
            cp.back(requestCode, resultCode, data);
        }
    }


    /**
     * 获取一个带有全局标记的意图对象。
     */
    public Intent getBroadIntent(){
        return new Intent(brand_key);
    }


    /**
     * 重写-销毁，发送带有全局标记的关闭广播
     */
    @Override
    protected void onDestroy() {

        // Receivers registered for brand_key get this with close=true as the activity is torn
        // down.
        if(C.isNotEmpty(brand_key)){
            Intent intent=new Intent(brand_key);
            intent.putExtra("close", true);
            this.sendBroadcast(intent);
        }

        super.onDestroy();
    }

}
