/*
 * Manages the editable list of text-and-image rows; the items list and the container's child views
 * stay index-aligned, so row k shows item k. The top area and each row carry add buttons, and
 * tapping the main add button swaps it for an expanded bar. The text choice on that bar inserts a
 * row right after the row that owns the bar, or first for the top area. Row listeners write edits
 * back to their own item, and deletes remove the item and its view together.
 */
package com.gallarix.bbh.business.home;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velsalio.fw.C;
import com.velsalio.fw.Const;
import com.velsalio.fw.ui.activity.BaseActivity;
import com.velsalio.fw.ui.img.ImageHelp;
import com.velsalio.fw.ui.util.ChoosePic;
import com.velsalio.fw.util.Msg;
import com.gallarix.resources.R;
import com.gallarix.bbh.business.vo.PublishItemVO;

import java.util.ArrayList;

/**
 * 处理图文明细
 */
public class PublishItemList {
	public static final int PIC_WIDTH = 650;
	public static final int PIC_HEIGHT = 500;

	// 数据
	ArrayList<PublishItemVO> items;

	// 界面元素
	BaseActivity host;
	/**
	 * Holds one inflated row per item, in the same order as items.
	 */
	LinearLayout container;

	// 列表之外的顶部添加区域
	private View rootView;

	/**
	 * The container is emptied after the top add area is wired, so rows appear only once setItems
	 * runs or an add button inserts them.
	 */
	public PublishItemList(BaseActivity host, View view, LinearLayout container) {
		this.items = new ArrayList<PublishItemVO>();

		this.host = host;
		this.rootView = view;
		this.container = container;

		initAddButtons(view);

		container.removeAllViews();
	}

	// 设置数据
	public void setItems(ArrayList<PublishItemVO> items) {
		// The caller's list object is kept as is, so inserts and deletes here change the caller's
		// list too. An empty list gets one blank item and row, matching the delete rule that keeps
		// at least one.
		this.items = items;

		if (items.size() == 0) {
			PublishItemVO item = new PublishItemVO();

			// first insert a default item
			items.add(0, item);

			// add a new item view
			View itemView = createItemView(item);
			container.addView(itemView, 0);
		} else {
			// Rows are added at index i, so view order follows list order.
			for (int i = 0; i < items.size(); i++) {
				PublishItemVO item = items.get(i);

				View itemView = createItemView(item);
				container.addView(itemView, i);
			}
		}
	}

	// 初始化添加按钮
	private void initAddButtons(View view) {
		// One listener serves every button of this area; it remembers the area's root so a click
		// knows where to insert.
		ItemAddClickListener itemAddClickListener = new ItemAddClickListener(view);

		ImageView add = (ImageView) view.findViewById(R.id.add);
		LinearLayout add_ex = (LinearLayout) view.findViewById(R.id.add_ex);

		add.setOnClickListener(itemAddClickListener);
		add_ex.setOnClickListener(itemAddClickListener);

		ImageView addTxt = (ImageView) add_ex.findViewById(R.id.addTxt);
		ImageView addImgTxt = (ImageView) add_ex.findViewById(R.id.addImgTxt);
		ImageView addFlowTxt = (ImageView) add_ex.findViewById(R.id.addFlowTxt);

		addTxt.setOnClickListener(itemAddClickListener);
		addImgTxt.setOnClickListener(itemAddClickListener);
		addFlowTxt.setOnClickListener(itemAddClickListener);

		// Starts collapsed: the single add button shows and the expanded bar is hidden.
		setAddState(view, true);
	}

	/**
	 * 组件内部使用显示切换控制add状态
	 * 参数为真，显示“add”，且，不显示add_ex
	 * 参数为false，隐藏“add”，且，显示add_ex
	 */
	private void setAddState(View view, boolean isAddOrEx) {
		// 找到 add， 和 add_ex容器
		ImageView add = (ImageView) view.findViewById(R.id.add);
		LinearLayout add_exL = (LinearLayout) view.findViewById(R.id.add_ex);

		add.setVisibility(isAddOrEx ? View.VISIBLE : View.GONE);
		add_exL.setVisibility(isAddOrEx ? View.GONE : View.VISIBLE);
	}

	/**
	 * 添加的image text 插入的位置
	 */
	private int indexOfView(View view) {
		// Returns the index just after the row whose add area is the given view, so new items go
		// below that row. For example, if row 2's add area was clicked, the result is 3. For a
		// view that is no row's add area, such as the top area, the result stays 0 and the item
		// goes first.
		int i = 0;
		for (int k = 0; k < container.getChildCount(); k++) {
			View item = container.getChildAt(k);
			if (view == item.findViewById(R.id.add_area)) {
				i = k + 1;

				break;
			}
		}
		return i;
	}

	/**
	 * 创建条目view: photo, add photo, add, add_ex
	 *
	 * @param item
	 * @return
	 */
	@SuppressLint("InflateParams")
	View createItemView(final PublishItemVO item) {
		// Inflated without a parent, so the caller must add the returned view to the container.
		View view = host.flater.inflate(R.layout.act_publish_item_detail, null);

		// img
		final ImageView img = (ImageView) view.findViewById(R.id.img);
		// The placeholder shows until an image loads; a net path is preferred over a local one.
		img.setImageResource(R.drawable.new_activity_text);

		if (C.isNotEmpty(item.img.netPath)) {
			ImageHelp.loadNetImg(img, Const.SERVER_SRC + item.img.netPath);
		} else if (C.isNotEmpty(item.img.localPath)) {
			// Storing the loader's returned path means later reads of localPath, such as the
			// upload, use that path instead of the original.
			item.img.localPath = ImageHelp.loadLocalImgWithCompress(img, item.img.localPath);
		}

		img.setOnClickListener(new ItemImageClickListener(this, item, img));

		// txt
		final TextView txtV = (TextView) view.findViewById(R.id.txt);
		txtV.setText(item.txt);

		txtV.setOnClickListener(new ItemTextClickListener(this, item, txtV));

		// del
		ImageView del = (ImageView) view.findViewById(R.id.del);
		// Delete removes this item object and this whole row view.
		del.setOnClickListener(new ItemDeleteClickListener(this, item, view));

		// setup add buttons
		View add_area = view.findViewById(R.id.add_area);
		// Each row wires its own add area, so new rows can be inserted after any row.
		initAddButtons(add_area);

		return view;
	}

	/**
	 * 添加按钮监听
	 */
	class ItemAddClickListener implements View.OnClickListener {
		// 外部列表，供选图回调使用
		final PublishItemList outer = PublishItemList.this;
		/**
		 * The add area this listener belongs to; it is used to find the insert index.
		 */
		private View root;

		public ItemAddClickListener(View root) {
			this.root = root;
		}

		@Override
		public void onClick(View v) {
			// 恢复之前激活的addarea
			setAddState(rootView, true);
			// Every add area, top and per-row, is collapsed first, so at most one bar is expanded
			// after the click.
			for (int i = 0; i < container.getChildCount(); i++) {

				View child = container.getChildAt(i);
				View add_area = child.findViewById(R.id.add_area);
				setAddState(add_area, true);
			}

			// Only the main add button expands its bar. A click on the bar's own background
			// matches no branch below, so it just collapses every area.
			if (v.getId() == R.id.add) {
				setAddState(root, false);
			}

			// Computed from the current children, so earlier inserts and deletes are taken into
			// account.
			final int i = indexOfView(root);

			if (v.getId() == R.id.addTxt) {
				// addition text
				PublishItemVO item = new PublishItemVO();

				// The item and its view are inserted at the same index to keep the two aligned.
				items.add(i, item);

				View itemView = createItemView(item);
				container.addView(itemView, i);
			} else if (v.getId() == R.id.addImgTxt) {
				// select image capture image and
				host.cp = new ChoosePic(host.ctx, new AddImageSelectBack(this, i));
			} else if (v.getId() == R.id.addFlowTxt) {
				// This choice only shows a toast and adds nothing.
				Msg.showShortToast(host, "开发中");
			}
		}
	}
}
