/*
 * Shows a choice dialog built from Item entries and passes the picked Item to a Back callback. The
 * dialog is either a scrolling single-column text list or a grid of text or colour cells. The
 * String overloads split a comma list into Items whose key and text are equal, and every path ends
 * in _choose. _choose inflates pop_menu, wires one shared click listener and fills item_area
 * through one of the two filled overloads. In colour mode an extra link opens ColorPickerView and
 * reports its pick as a new Item.
 */
package com.velsalio.fw.ui.pop;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.velsalio.R;
import com.velsalio.fw.ui.pickColor.ColorPickerView;
import com.velsalio.fw.ui.util.ChartUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("InflateParams")
public class Pop {
	
	// 回调函数接口
	public interface Back{
		public void back(Item item);
	}
	
	/**
	 * In grid colour mode, key is what a cell parses as its colour and txt is unused; in text
	 * cells txt is shown. obj carries caller data that this class never reads.
	 */
	public static class Item{
		/**
		 * 用于显示的数据
		 */
		public String txt;
		/**
		 * 点击事件的键值
		 */
		public String key;
		public Object obj;
		public Item(){}
		public Item(String key,String txt){
			this.key = key;
			this.txt = txt;
		}
		public Item(String key,String txt,Object obj){
			this.key = key;
			this.txt = txt;
			this.obj = obj;
		}
	}
	
	/**
	 * Comma-separated presets for the String overloads; each CAR_COLOR entry is in the #RRGGBB
	 * form that Color.parseColor accepts.
	 */
	public static final String CAR_FIRST = "粤,浙,京,津,冀,晋,蒙,辽,黑,沪,吉,苏,皖,赣,鲁,豫,鄂,湘,桂,琼,渝,川,贵,云,藏,陕,甘,青,宁";
	public static final String CAR_SECOND = "A,B,C,D,E,F,G,H,I,J,K,L,M,N,O,P,Q,R,S,T,U,V,W,X,Y,Z";
	public static final String CAR_COLOR = "#FFFFFF,#000000,#C0C0C0,#FF0000,"
			+ "#FF8800,#FFFF00,#00FF00,#0000FF,#00FFFF,#FF00FF,#FFB3A7,#9D2933";
	
	/**
	 * 选择对象
	 * @param context activity或者隐形activity
	 * @param title 标题
	 * @param list 列表
	 * @param col 列数
	 * @param back 回调函数
	 */
	public static void chooseItem(Context context, String title, List<Item> list, int col, Back back){
		_choose(context, title, list, col, false, back);
	}
	/**
	 * 选择对象
	 * @param context activity或者隐形activity
	 * @param title 标题
	 * @param list 列表，逗号分隔
	 * @param col 列数
	 * @param back 回调函数
	 */
	public static void chooseItem(Context context, String title, String list, int col, Back back){
		List<Item> l = new ArrayList<>();
		// A null list throws NullPointerException; trailing empty entries are dropped ("a,b,"
		// gives two Items), while an empty string gives one Item with empty key and text.
		String[] split = list.split(",");
		for(String string : split){
			l.add(new Item(string, string));
		}
		chooseItem(context, title, l, col, back);
	}
	/**
	 * 选择颜色
	 * @param context activity或者隐形activity
	 * @param title 标题
	 * @param list 列表
	 * @param col 列数
	 * @param back 回调函数
	 */
	public static void chooseColor(Context context, String title, List<Item> list, int col, Back back){
		_choose(context, title, list, col, true, back);
	}
	/**
	 * 选择颜色
	 * @param context activity或者隐形activity
	 * @param title 标题
	 * @param list 列表，逗号分隔，加#的颜色
	 * @param col 列数
	 * @param back 回调函数
	 */
	public static void chooseColor(Context context, String title, String list, int col, Back back){
		List<Item> l = new ArrayList<>();
		// Each entry must parse with Color.parseColor, or the grid build throws
		// IllegalArgumentException; with col 1 the colour flag is ignored and entries show as
		// text.
		String[] split = list.split(",");
		for(String string : split){
			l.add(new Item(string, string));
		}
		chooseColor(context, title, l, col, back);
	}
	
	@SuppressLint("InflateParams")
	private static void _choose(Context context, String title, List<Item> list, int col, boolean color, Back back){
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		View view = LayoutInflater.from(context).inflate(R.layout.pop_menu, null);
		TextView itemTitle = (TextView) view.findViewById(R.id.item_title);
		itemTitle.setText(title);
		final LinearLayout itemArea = (LinearLayout) view.findViewById(R.id.item_area);
		builder.setView(view);
		// The default cancelable setting is kept, so the back key or an outside touch closes this
		// dialog without calling back.
		final AlertDialog dialog = builder.create();
		if(color){
			TextView more_color = (TextView)view.findViewById(R.id.moreColor);
			more_color.setVisibility(View.VISIBLE);
			more_color.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The picker starts at white; its callback dismisses this dialog first, then
					// reports an Item whose key and text are both the picked string.
					ColorPickerView.open(context, "#FFFFFF", new ColorPickerView.Back() {
						@Override
						public void back(String color) {
							dialog.dismiss();
							Item res = new Item(color, color);
							back.back(res);
						}
					});
				}
			});
		}
		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The Item is the tag set in filled; cells without an item are made invisible.
				Item tag = (Item)v.getTag();
				// The callback runs before the dismiss.
				back.back(tag);
				dialog.dismiss();
			}
		};
		// col 1 gives a scrolling text list; any other value builds a grid with no scroll view.
		if(col == 1)
			filled(itemArea, list, listener);
		else
			filled(itemArea, list, col, color, listener);
		dialog.show();
	}
	
	@SuppressLint("InflateParams")
	private static void filled(LinearLayout list, List<Item> items, int col, boolean color, View.OnClickListener listener){
		Context context = list.getContext();
		LayoutInflater inflater = LayoutInflater.from(list.getContext());
		// Ceiling division; col must be nonzero, since 0 throws ArithmeticException.
		int rows = items.size() % col == 0 ? (items.size()/col) : (items.size()/col + 1);
		// Adds one extra row: 29 items in 6 columns give 5 rows, then 6, so 36 cells with the last
		// 7 invisible; an empty list gives one all-invisible row.
		rows++;
		int px5, px10, px8;
		px5 = ChartUtil.dip2px(context, 5f);
		px10 = ChartUtil.dip2px(context, 10f);
		px8 = ChartUtil.dip2px(context, 8f);
		LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// The same params object serves every row; the 10dp top margin spaces the rows apart.
		llp.setMargins(px5, px10, px5, 0);
		// Width 0 with weight 1 splits each row equally among its col cells.
		LinearLayout.LayoutParams llp2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
		llp2.setMargins(px5, 0, px5, 0);
		for(int i=0;i<rows;i++){
			// 每行下的布局
			LinearLayout one = new LinearLayout(context);
			one.setLayoutParams(llp);
			one.setOrientation(LinearLayout.HORIZONTAL);
			for(int j=0;j<col;j++){
				View cell = inflater.inflate(R.layout.item_pop_one, null);
				cell.setPadding(0, px8, 0, px8);
				one.addView(cell, llp2);
				TextView button = (TextView)cell;
				button.setOnClickListener(listener);
				int index = i*col+j;
				if(index < items.size()){
					Item item = items.get(index);
					if(color){
						// Colour cells take their colour from key, not txt, and show no text.
						button.setBackgroundColor(Color.parseColor(item.key));
						button.setText("");
					}else{
						button.setText(item.txt);
					}
					button.setTag(item);
				}
				else{
					// INVISIBLE keeps the cell's space, so the last row's cells stay aligned with
					// the columns above.
					button.setVisibility(View.INVISIBLE);
				}
			}
			list.addView(one);
		}
		
	}
	
	@SuppressLint("InflateParams")
	private static void filled(LinearLayout list, List<Item> items, View.OnClickListener listener){
		Context context = list.getContext();
		LayoutInflater inflater = LayoutInflater.from(context);
		// The ScrollView lets a long list scroll inside the dialog; it takes a single child, so
		// the rows go into newlist.
		ScrollView sv = new ScrollView(context);
		list.addView(sv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		LinearLayout newlist = new LinearLayout(context);
		newlist.setOrientation(LinearLayout.VERTICAL);
		sv.addView(newlist);
		for(int i=0;i<items.size();i++){
			Item item = items.get(i);
			// 每行下的布局
			View one = inflater.inflate(R.layout.item_pop_loading, null);
			TextView name = (TextView)one.findViewById(R.id.t1);
			// The listener and tag sit on t1, so only that text view selects the item.
			name.setOnClickListener(listener);
			name.setTag(item);
			name.setText(item.txt);
			newlist.addView(one);
		}
	}
	
}
