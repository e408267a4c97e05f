/*
 * Drives the app's pop-up pickers through their views: Msg's confirm and Dialog's input, Pop's
 * grid and list choosers, the MySelect drop-down and DateTimePickDialogUtil. Each helper's window
 * is shown through the main looper, so shown idles it before taking the latest dialog. Every
 * callback adds to told, and the order of entries is checked at the end of each test.
 */
package com.velsalio.fw.ui.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velsalio.R;
import com.velsalio.fw.ui.select.MySelect;
import com.velsalio.fw.ui.time.DateTimePickDialogUtil;
import com.velsalio.fw.util.Msg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PickersTest {

	private final Activity act = Robolectric.buildActivity(Activity.class).setup().get();
	private final List<Object> told = new ArrayList<>();

	/**
	 * Runs pending main-thread work first, so a dialog posted by the helper is already showing.
	 */
	private static android.app.Dialog shown() {
		ShadowLooper.idleMainLooper();
		return ShadowDialog.getLatestDialog();
	}

	/**
	 * Pop lays its cells out as rows inside item_area; this picks a cell by row and column.
	 */
	private static View cell(android.app.Dialog d, int row, int col) {
		return ((ViewGroup) ((ViewGroup) d.findViewById(R.id.item_area)).getChildAt(row)).getChildAt(col);
	}

	/** Msg's yes/no confirm answers back; an input dialog stays open while its check refuses an empty name. */
	@Test
	public void msgAndDialog() {
		Msg.showConfirm(act, "删除?", true, told::add);
		android.app.Dialog confirm = shown();
		assertEquals("是", ((TextView) confirm.findViewById(R.id.button_sure)).getText().toString());
		// The cancel button reports false and closes the dialog.
		confirm.findViewById(R.id.button_cancel).performClick();
		assertFalse(confirm.isShowing());

		// The check records every text and returns true only for a non-empty one, and only then
		// does the dialog close.
		EditText name = Dialog.openInput(act, "名字", "", (ok, text) -> told.add(text) && !text.isEmpty());
		android.app.Dialog input = shown();
		input.findViewById(R.id.button_sure).performClick();
		assertTrue(input.isShowing());
		name.setText("张三");
		input.findViewById(R.id.button_sure).performClick();
		assertFalse(input.isShowing());
		assertEquals("[false, , 张三]", told.toString());
	}

	/** Pop: items in rows of the asked columns, colours as cell backgrounds, one column as a list; the tapped one comes back. */
	@Test
	public void pop() {
		Pop.chooseItem(act, "省份", "粤,浙,京,津,冀", 2, item -> told.add(item.key));
		// Five items in two columns make three rows; row 2, column 0 is the fifth item.
		cell(shown(), 2, 0).performClick();
		Pop.chooseColor(act, "颜色", "#FF0000,#00FF00", 3, item -> told.add(item.key));
		View red = cell(shown(), 0, 0);
		assertEquals(0xFFFF0000, ((ColorDrawable) red.getBackground()).getColor());
		red.performClick();
		Pop.chooseItem(act, "一列", Arrays.asList(new Pop.Item("k1", "第一"), new Pop.Item("k2", "第二")), 1, item -> told.add(item.key));
		((ViewGroup) cell(shown(), 0, 0)).getChildAt(1).findViewById(R.id.t1).performClick();
		assertEquals("[冀, #FF0000, k2]", told.toString());
	}

	/** MySelect, made before its box is laid out, drops down options of the box's size and takes the tapped one. */
	@Test
	public void mySelect() {
		TextView box = new TextView(act);
		act.setContentView(box, new ViewGroup.LayoutParams(200, 60));
		// The box has no size yet here; the options must still take its 60 px height once the
		// drop-down opens.
		new MySelect(box, Arrays.asList(() -> "甲", () -> "乙"), (pos, o) -> told.add(pos + o.getOption()));
		ShadowLooper.idleMainLooper();
		box.performClick();
		ShadowLooper.idleMainLooper();
		PopupWindow drop = shadowOf(act.getApplication()).getLatestPopupWindow();
		View second = ((ViewGroup) ((ViewGroup) drop.getContentView()).getChildAt(0)).getChildAt(1);
		assertEquals(60, second.getHeight());
		second.performClick();
		// Two calls are expected: one for option 0 before any tap, then one for the tapped option
		// 1.
		assertEquals("乙 [0甲, 1乙]", box.getText() + " " + told);
		assertFalse(drop.isShowing());
	}

	/** The picker starts at the box's date and writes the picked one back, and shows again for another pick; a date-only pattern hides the time, cancel clears. */
	@Test
	public void dateTime() {
		TextView box = new TextView(act);
		box.setText("2020-05-06 07:08");
		DateTimePickDialogUtil picker = new DateTimePickDialogUtil(act, "yyyy-MM-dd HH:mm");
		picker.dateTimePicKDialog(box);
		AlertDialog dialog = (AlertDialog) shown();
		((DatePicker) dialog.findViewById(R.id.datepicker)).updateDate(2021, 0, 31);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("2021-01-31 07:08", box.getText().toString());
		picker.dateTimePicKDialog(box);
		assertTrue(shown().isShowing());

		new DateTimePickDialogUtil(act, "yyyy-MM-dd").dateTimePicKDialog(box);
		AlertDialog dayOnly = (AlertDialog) shown();
		assertEquals(View.GONE, dayOnly.findViewById(R.id.timepicker).getVisibility());
		// Cancel empties the box rather than leaving the earlier date.
		dayOnly.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("", box.getText().toString());
	}
}
