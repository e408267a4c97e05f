/*
 * Wraps a date picker and a 24-hour time picker in an AlertDialog that writes the chosen moment,
 * formatted with the given pattern, into a TextView. The constructor builds and shows the dialog.
 * dateTimePicKDialog then binds the target TextView, seeds both pickers from that TextView's
 * parsed text or the current time, and shows the dialog. Every date or time change rebuilds the
 * string through getShow and puts it in the title as a live preview. The confirm button writes
 * that string to the TextView; the cancel button clears it.
 */
package com.velsalio.fw.ui.time;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.velsalio.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期时间选择控件
 */
@SuppressLint("InflateParams")
public class DateTimePickDialogUtil implements DatePicker.OnDateChangedListener, TimePicker.OnTimeChangedListener {
	private DatePicker datePicker;
	private TimePicker timePicker;
	private AlertDialog dialog;
	
	private SimpleDateFormat dateFormat;
	
	/**
	 * 日期时间弹出选择框构造函数
	 * @param activity 当前的activity
	 * @param pattern 格式化的字符串：yyyy-MM-dd kk:mm:ss
	 */
	public DateTimePickDialogUtil(Context activity, String pattern){
		// The same format is used both to parse existing text and to produce output, so both
		// follow the default locale.
		dateFormat = new SimpleDateFormat(pattern,Locale.getDefault()); 
		LinearLayout dateTimeLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.comm_datetime, null);
		datePicker = (DatePicker) dateTimeLayout.findViewById(R.id.datepicker);
		timePicker = (TimePicker) dateTimeLayout.findViewById(R.id.timepicker);
		timePicker.setIs24HourView(true);
		timePicker.setOnTimeChangedListener(this);
		dialog = new AlertDialog.Builder(activity)
		.setTitle("日期选择器")
		.setView(dateTimeLayout)
		.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				inputDate.setText(getShow());
			}
		})
		.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				inputDate.setText("");
			}
		}).show(); 
		
		// A pattern with none of H, m or s hides the time picker: "yyyy-MM-dd" gives a date-only
		// dialog, while "HH:mm" keeps it visible.
		if(pattern.indexOf("H")== -1 && pattern.indexOf("m") == -1 && pattern.indexOf("s") == -1){
			timePicker.setVisibility(View.GONE);
		}else{
			timePicker.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Set by dateTimePicKDialog; the button handlers read it at click time.
	 */
	TextView inputDate;
	
	/**
	 * 弹出日期时间选择框
	 */
	public void dateTimePicKDialog(TextView inputDate) { 
		this.inputDate = inputDate;
		Calendar calendar = Calendar.getInstance();
		String val = inputDate.getText().toString();
		// Empty text, or text that fails to parse (which only prints the stack trace), leaves the
		// calendar at the current time.
		if(!"".equals(val)){
			try {
				calendar.setTime(dateFormat.parse(val));
			} catch (ParseException e1) {
				e1.printStackTrace();
			}
		}
		
		// Passing this wires onDateChanged; the time listener was already set in the constructor.
		datePicker.init(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), this);
		timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
		timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
		dialog.setTitle(getShow());
		// Shown again when this instance picks once more after a confirm or cancel.
		dialog.show();
	}
	
	final String getShow(){
		// Calendar.set here covers only year through minute, so the current seconds and
		// milliseconds carry over; a pattern with ss shows the present second rather than zero.
		Calendar cal = Calendar.getInstance();
		// DatePicker months are zero-based like Calendar's, so they pass straight through.
		cal.set(datePicker.getYear(), 
				datePicker.getMonth(), 
				datePicker.getDayOfMonth(), 
				timePicker.getCurrentHour(), 
				timePicker.getCurrentMinute());
		return dateFormat.format(cal.getTime());
	}

	@Override
	public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
		dialog.setTitle(getShow());
	}

	@Override
	public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		dialog.setTitle(getShow());
	}
}
