/*
 * Fills a header area's title and its left and right slots with an icon or text, and sends taps on
 * either slot to a HeadClickListener. The shorter constructors supply defaults: a back icon on the
 * left, an empty right slot and a listener that closes the Activity. Each of them chains down to
 * the View-based constructor, which does all the work. The Activity forms first look up head_area,
 * so that layout must already be set on the Activity.
 */
package com.velsalio.fw.help;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsalio.R;
import com.velsalio.fw.C;

/**
 * 顶部点击帮助类。
 * 
 */
public class HeadHelp {
	
	/**
	 * @param act    Activity
	 * @param title  标题
	 */
	public HeadHelp(Activity act,Object title){
		// Passing 0 and null for the right slot makes set hide it. Passing the adapter means a
		// left tap finishes the Activity.
		this(act,title,R.drawable.head_back,null,0,null,new HeadClickListenerAdapter(act));
	}
	
	public HeadHelp(Activity act,Object title,int rightId, HeadClickListener listener) {
		this(act,title,R.drawable.head_back,null,rightId,null,listener);
	}
	
	public HeadHelp(Activity act,Object title,String rightValue, HeadClickListener listener) {
		this(act,title,R.drawable.head_back,null,0,rightValue,listener);
	}
	
	public HeadHelp(Activity act,Object title,int leftId,int rightId, HeadClickListener listener) {
		this(act,title,leftId,null,rightId,null,listener);
	}

	public HeadHelp(Activity act,Object title,int leftId,String leftValue,
			int rightId,String rightValue, HeadClickListener listener) {
		// Activity.findViewById returns null until a content view containing head_area is set, and
		// the next constructor would then fail.
		this(act.findViewById(R.id.head_area), title, leftId,leftValue,rightId, rightValue, listener);
	}

	public HeadHelp(View view,Object title,int leftId,String leftValue,
	          int rightId,String rightValue, final HeadClickListener listener) {
		TextView titleText = (TextView) view.findViewById(R.id.head_title);
		titleText.setText(C.o2s(view.getContext(), title));
		
		// One listener serves both slots and tells them apart by view id, so any view other than
		// head_left counts as right. A null listener makes taps do nothing.
		android.view.View.OnClickListener head_lis = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					if (v.getId() == R.id.head_left) {
						listener.clickLeft();
					} else {
						listener.clickRight();
					}
				}
			}
		};
		View leftView = view.findViewById(R.id.head_left);
		leftView.setOnClickListener(head_lis);
		set(leftView, R.id.head_left_img, R.id.head_left_txt, leftId,leftValue);

		View rightView = view.findViewById(R.id.head_right);
		rightView.setOnClickListener(head_lis);
		set(rightView, R.id.head_right_img, R.id.head_right_txt, rightId,rightValue);
	}

	/**
	 * An image id wins over text. For example, resId nonzero with value "Save" shows only the
	 * icon. With neither, the whole slot goes INVISIBLE, not GONE, so it still takes up its space.
	 */
	private void set(View v, int imgId, int txtId, int resId,String value) {
		ImageView img = (ImageView) v.findViewById(imgId);
		TextView txt = (TextView) v.findViewById(txtId);
		if (resId != 0) {
			img.setImageResource(resId);
			img.setVisibility(View.VISIBLE);
			txt.setVisibility(View.GONE);
		} else if (C.isNotEmpty(value)) {
			txt.setText(value);
			txt.setVisibility(View.VISIBLE);
			img.setVisibility(View.GONE);
		} else {
			v.setVisibility(View.INVISIBLE);
		}
	}
	
	public interface HeadClickListener{
		public void clickLeft();
		public void clickRight();
	}
	
	/**
	 * Default listener holding the Activity it closes on a left tap. Right taps are ignored.
	 */
	private static class HeadClickListenerAdapter implements HeadClickListener{
		private Activity act;
		public HeadClickListenerAdapter(Activity act){
			this.act = act;
		}
		@Override
		public void clickLeft() {
			act.finish();
		}

		@Override
		public void clickRight() {
		}
		
	}
}
