package com.velsalio.fw.ui.pickColor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.velsalio.fw.ui.util.ChartUtil;

import java.util.Locale;

/**
 * 颜色选择: hue runs left to right; the upper half goes from white to the pure hue, the lower half
 * from the pure hue to black.
 */
public class ColorPickerView extends View {

	public interface Back {
		/** @param color 选中的颜色, 如 "#FF8800" */
		void back(String color);
	}

	/** 弹出颜色选择框, 确定时返回选中的颜色 */
	public static void open(Context ctx, String initialColor, final Back back) {
		final ColorPickerView view = new ColorPickerView(ctx, Color.parseColor(initialColor));
		new AlertDialog.Builder(ctx).setTitle("选择颜色").setView(view)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						back.back(String.format(Locale.US, "#%06X", 0xFFFFFF & view.color));
					}
				}).setNegativeButton("取消", null).show();
	}

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Bitmap palette;
	private int color;
	private float x = -1, y = -1;

	public ColorPickerView(Context context, int color) {
		super(context);
		this.color = color;
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(ChartUtil.dip2px(context, 2));
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		setMeasuredDimension(width, ChartUtil.dip2px(getContext(), 200));
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (w <= 0 || h <= 0) return;
		int[] pixels = new int[w * h];
		for (int j = 0; j < h; j++) {
			for (int i = 0; i < w; i++) {
				pixels[j * w + i] = colorAt(i, j, w, h);
			}
		}
		palette = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
		if (x < 0) {
			// 初始颜色所在的位置
			float[] hsv = new float[3];
			Color.colorToHSV(color, hsv);
			x = hsv[0] / 360f * (w - 1);
			y = hsv[2] < 1f ? (h - 1) / 2f + (1f - hsv[2]) * (h - 1) / 2f : hsv[1] * (h - 1) / 2f;
		}
	}

	private static int colorAt(float i, float j, int w, int h) {
		float half = (h - 1) / 2f;
		float hue = i / Math.max(1, w - 1) * 360f;
		if (j <= half) {
			return Color.HSVToColor(new float[] { hue, half == 0 ? 1 : j / half, 1f });
		}
		return Color.HSVToColor(new float[] { hue, 1f, 1f - (j - half) / half });
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (palette == null) return;
		canvas.drawBitmap(palette, 0, 0, null);
		paint.setColor(Color.BLACK);
		canvas.drawCircle(x, y, paint.getStrokeWidth() * 4, paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		x = Math.max(0, Math.min(getWidth() - 1, event.getX()));
		y = Math.max(0, Math.min(getHeight() - 1, event.getY()));
		color = colorAt(x, y, getWidth(), getHeight());
		invalidate();
		return true;
	}
}
