package com.velsalio.fw.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用列表适配器, 子类只需把数据绑定到行视图上.
 * A layout id of 0 means the subclass inflates its own rows in bindView; otherwise each bind
 * gets a freshly inflated row, as the subclasses build their rows for a fresh view.
 */
public abstract class CommonListAdapter<T> extends BaseAdapter {
	protected LayoutInflater flater;
	protected int layId;
	private final List<T> data = new ArrayList<T>();

	public CommonListAdapter(LayoutInflater flater, int layId) {
		this.flater = flater;
		this.layId = layId;
	}

	/** 数据列表本身(不是副本), 修改后由列表刷新 */
	public List<T> getData() {
		return data;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (layId != 0) {
			convertView = flater.inflate(layId, parent, false);
		}
		return bindView(convertView, data.get(position), position);
	}

	/**
	 * 绑定一行
	 * @param reuseView 新建的行视图; 布局id为0时为可复用的行视图, 可能为null
	 */
	public abstract View bindView(View reuseView, T item, int position);
}
