/*
 * A fragment with no content whose view is a full-size empty LinearLayout tinted with a random,
 * partly transparent color, so each new instance looks different.
 */
package com.gallarix.bbh.business.activity.main;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velsalio.fw.ui.activity.BaseFragment;

import java.util.Random;

public class FragDemo extends BaseFragment {

	private Random random = new Random();
	
	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		LinearLayout v = new LinearLayout(getActivity());
		v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		// nextInt(256) gives 0 to 255 inclusive for each channel. Alpha 125 out of 255 makes the
		// tint roughly half transparent, as in argb(125, 10, 200, 30).
		int i = random.nextInt(256);
		int j = random.nextInt(256);
		int k = random.nextInt(256);
		v.setBackgroundColor(Color.argb(125, i, j, k));
		return v;
	}
	
}
