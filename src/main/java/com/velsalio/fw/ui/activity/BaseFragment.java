/*
 * Fragment counterpart of the base activity: it fills TAG, ctx and flater when its view is
 * created. It forwards activity results to cp when a subclass has assigned one.
 */
package com.velsalio.fw.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velsalio.fw.ui.util.ChoosePic;

public class BaseFragment extends Fragment {

    public String TAG;// 日志标记
    public FragmentActivity ctx;// activity.this
    public LayoutInflater flater;// 视图转换器

    public ChoosePic cp;// 拍照的工具类

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        TAG = getClass().getSimpleName();
        ctx = getActivity();
        flater = LayoutInflater.from(ctx);
        // Subclasses should call super before using ctx or flater, since they are only set here;
        // the base Fragment supplies no view of its own.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(cp!=null){
            cp.back(requestCode, resultCode, data);
        }
    }

}
