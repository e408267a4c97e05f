/*
 * Turns a TextView into a single-choice drop-down. Tapping the TextView rebuilds a vertical list
 * of options inside a PopupWindow shown below it. Tapping an option stores its index in pos,
 * writes its text back into the TextView and reports it to the optional callback. The index pos is
 * shared by setSelect, getSelected and the highlight drawn in pop.
 */
package com.velsalio.fw.ui.select;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velsalio.fw.ui.util.ChartUtil;

import java.util.List;

/**
 * 下拉列表
 */
public class MySelect {
	
	public interface BaseOption{
		String getOption();
	}
	
	public interface Back{
		void back(int pos,BaseOption selected);
	}
	
	/**
	 * One listener serves every option row; it reads the row's index from the Integer tag that pop
	 * sets.
	 */
	private View.OnClickListener click = new View.OnClickListener() {
		
		@Override
		public void onClick(View view) {
			TextView option = (TextView)view;
			int sel = (Integer) option.getTag();
			setSelect(sel);
			popupWindow.dismiss();
		}
	};
	
	private Context ctx;
	
	private List<? extends BaseOption> data;
	
	private TextView aim;
	
	private LinearLayout panel;
	
	private int pos;
	
	PopupWindow popupWindow;
	
	private LinearLayout.LayoutParams layoutParams;
	
	private Back callback;
	
	/**
	 * With no callback, the selection still starts at position 0.
	 */
	public MySelect(TextView aim,List<? extends BaseOption> data){
		this(aim, data, null);
    }
	
	/**
	 * setSelect(0) at the end needs data to have at least one entry, and it fires the callback
	 * during construction.
	 */
	public MySelect(TextView aim,List<? extends BaseOption> data,Back callback){
		
		this.aim = aim;
		
		this.data = data;
		
		ctx = aim.getContext();
		
		this.callback = callback;
		
		padding = ChartUtil.dip2px(ctx, 12.0F);
		
		this.aim.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				pop();
			}
		});
		
        /* 弹出式窗口初始化 */
		LinearLayout lay = new LinearLayout(ctx);
		// The outer layout's 1 px padding leaves a colored edge showing around the panel, acting
		// as a border.
		lay.setBackgroundColor(Color.parseColor("#ffab00"));
		lay.setPadding(1, 1, 1, 1);
    		panel = new LinearLayout(ctx);
    		panel.setOrientation(LinearLayout.VERTICAL);
    		lay.addView(panel);
		
		// The popup is focusable, and together with the background drawable and the
		// outside-touchable flag, this lets a touch outside it close it.
		popupWindow = new PopupWindow(lay, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,true);
		
		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F8F8F8")));
		
		popupWindow.setTouchable(true);

		popupWindow.setOutsideTouchable(true);
		
		setSelect(0);
	}
	
	private int padding;
	
	/**
	 * An index outside data makes data.get throw; picking the current index again still fires the
	 * callback.
	 */
	final void setSelect(int sel){
		BaseOption o = data.get(sel);
		pos = sel;
		aim.setText(o.getOption());
		
		if(callback != null){
			callback.back(sel, o);
		}
	}
	
	/**
	 * Reads the list's current entry at pos, so a change to that element is seen here.
	 */
	public BaseOption getSelected(){
		return data.get(pos);
	}
	
	final void pop(){
		panel.removeAllViews();
		// Rows are the TextView's width minus 2, matching the 1 px padding on each side of the
		// outer layout, so the popup lines up with the TextView.
		layoutParams = new LinearLayout.LayoutParams(aim.getWidth() - 2, aim.getHeight());
		for(int i=0;i<data.size();i++){
			BaseOption o = data.get(i);
			TextView option = new TextView(ctx);
			option.setText(o.getOption());
			option.setTag(i);
			option.setGravity(Gravity.CENTER);
			option.setPadding(padding, padding, padding, padding);
			option.setTextColor(Color.parseColor("#333333"));
			option.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0F);
			// The row at pos gets a distinct background to mark the current choice.
			option.setBackgroundColor(Color.parseColor(pos == i ? "#FFF1CC" : "#FFFFFF"));
			option.setOnClickListener(click);
			panel.addView(option,layoutParams);
		}
		
		// The popup was built with WRAP_CONTENT, so the update before showing lets it size itself
		// to the rows just added.
		popupWindow.update();
		popupWindow.showAsDropDown(aim);
	}

}
