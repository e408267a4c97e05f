/*
 * Builds three kinds of modal pop-up (a text input, a two-button confirm and a one-button alert)
 * from layouts that share the title, input and button_sure ids. Each dialog's button clicks go
 * through one MyClick listener, which passes the pressed button and the shown text to a
 * ConfirmBack. Text arguments pass through o2s, so callers may give a String, a string resource id
 * or null. Every dialog is non-cancelable, so the back key and outside touches do not close it;
 * only MyClick dismisses it.
 */
package com.velsalio.fw.ui.pop;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velsalio.R;

@SuppressLint("InflateParams")
public class Dialog {
	
	public interface ConfirmBack{
		/**
		 * Return true to let the dialog close, or false to keep it open, for example to reject bad
		 * input; confirm is true only when the clicked view is button_sure.
		 */
		public boolean back(boolean confirm, String input);
	}
	
	private static class MyClick implements View.OnClickListener{

		private AlertDialog dialog;
		private TextView input;
		private ConfirmBack back;
		
		public MyClick(AlertDialog dialog, TextView input, ConfirmBack back){
			this.dialog = dialog;
			this.input = input;
			this.back = back;
		}
		
		/**
		 * Blocks a re-entrant onClick while the callback is still running; it is reset before
		 * onClick returns.
		 */
		private boolean clickFlag = false;
		@Override
		public void onClick(View v) {
			if(!clickFlag){
				clickFlag = true;
				String text = input.getText().toString();
				// Any other view, including the cancel button, counts as a refusal.
				boolean confirm = R.id.button_sure == v.getId();
				// With a null callback, every click closes the dialog.
				if(back == null || back.back(confirm, text)){
					dialog.dismiss();
				}
				clickFlag = false;
			}
		}
		
	}
	
	/**
	 * The ok argument is the EditText's starting text, not a button label; the buttons keep their
	 * layout labels, and the EditText is returned so the caller can adjust it further.
	 */
	public static EditText openInput(Context context, Object title, Object ok, ConfirmBack back){
		View view = LayoutInflater.from(context).inflate(R.layout.pop_input, null);
		TextView titleView = (TextView) view.findViewById(R.id.title);
		TextView button_sure = (TextView) view.findViewById(R.id.button_sure);
		TextView button_cancel = (TextView) view.findViewById(R.id.button_cancel);
		EditText input = (EditText) view.findViewById(R.id.input);
		titleView.setText(o2s(context, title));
		input.setText(o2s(context, ok));
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setView(view);
		builder.setCancelable(false);
		AlertDialog dialog = builder.create();
		dialog.show();
		// Listeners are attached after show; both buttons share one instance, so its click flag
		// covers both.
		MyClick click = new MyClick(dialog, input, back);
		button_sure.setOnClickListener(click);
		button_cancel.setOnClickListener(click);
		return input;
	}
	
	public static void openConfirm(Context context, Object title, Object ok, Object sure, Object cancel, ConfirmBack back){
		View view = LayoutInflater.from(context).inflate(R.layout.pop_confirm, null);
		TextView titleView = (TextView) view.findViewById(R.id.title);
		TextView button_sure = (TextView) view.findViewById(R.id.button_sure);
		TextView button_cancel = (TextView) view.findViewById(R.id.button_cancel);
		TextView input = (TextView) view.findViewById(R.id.input);
		titleView.setText(o2s(context, title));
		input.setText(o2s(context, ok));
		button_sure.setText(o2s(context, sure));
		button_cancel.setText(o2s(context, cancel));
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setView(view);
		builder.setCancelable(false);
		AlertDialog dialog = builder.create();
		dialog.show();
		MyClick click = new MyClick(dialog, input, back);
		button_sure.setOnClickListener(click);
		button_cancel.setOnClickListener(click);
	}
	
	public static void openAlert(Context context, Object title, Object ok, ConfirmBack back){
		openAlert(context, title, ok, null, back);
	}
	/**
	 * If btnOk is null, the layout's default button label stays; there is only the sure button, so
	 * the callback always receives confirm true.
	 */
	public static void openAlert(Context context, Object title, Object ok, Object btnOk, ConfirmBack back){
		View view = LayoutInflater.from(context).inflate(R.layout.pop_alert, null);
		TextView titleView = (TextView) view.findViewById(R.id.title);
		TextView button_sure = (TextView) view.findViewById(R.id.button_sure);
		if(btnOk != null)
			button_sure.setText(o2s(context, btnOk));
		TextView input = (TextView) view.findViewById(R.id.input);
		titleView.setText(o2s(context, title));
		input.setText(o2s(context, ok));
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setView(view);
		builder.setCancelable(false);
		AlertDialog dialog = builder.create();
		dialog.show();
		MyClick click = new MyClick(dialog, input, back);
		button_sure.setOnClickListener(click);
	}
	
	/**
	 * Any type other than String or Integer falls through to the empty string; for example,
	 * Integer 0 gives "" and a string resource id gives that resource's text.
	 */
	public static String o2s(Context context, Object obj){
		String str = "";
		if(obj == null)
			str = "";
		else if(obj instanceof String)
			str = (String) obj;
		else if(obj instanceof Integer){
			int rid = ((Integer) obj).intValue();
			if(rid == 0)
				str = "";
			else
				str = context.getResources().getString(rid);
		}
		return str;
	}
	
}
