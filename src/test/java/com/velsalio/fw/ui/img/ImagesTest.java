/*
 * Exercises the image helpers on a BaseActivity subclass: CircleImage drawing, ScaleImageView
 * touch handling, ImageHelp's local compression and network loading, and ChoosePic's
 * dialog-and-result flow. Tests that inspect real pixels or decoded sizes run with native
 * graphics; the others use Robolectric's shadows to click dialog items and feed activity results.
 * Listener output is collected in told and compared as one string.
 */
package com.velsalio.fw.ui.img;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gallarix.bbh.Host;
import com.gallarix.bbh.business.api.ArticleApi;
import com.gallarix.resources.R;
import com.velsalio.fw.BaseConst;
import com.velsalio.fw.Const;
import com.velsalio.fw.ui.activity.BaseActivity;
import com.velsalio.fw.ui.util.ChoosePic;

import java.io.File;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImagesTest {

	/**
	 * Gives a launchable BaseActivity whose cp field the choosePic test can set.
	 */
	public static class Screen extends BaseActivity {
	}

	private final Screen act = Robolectric.buildActivity(Screen.class).setup().get();
	private final List<String> told = new ArrayList<>();

	/** A picture in a CircleImage is cut to a circle inside a grey ring. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void circleImage() {
		RelativeLayout box = new RelativeLayout(act);
		ImageView img = CircleImage.createCircleImage(box, 1, R.color.grey_c, 4, R.color.grey_c);
		Bitmap red = Bitmap.createBitmap(92, 92, Bitmap.Config.ARGB_8888);
		red.eraseColor(0xFFFF0000);
		img.setImageBitmap(red);
		int exactly100 = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
		box.measure(exactly100, exactly100);
		box.layout(0, 0, 100, 100);
		Bitmap shot = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		box.draw(new Canvas(shot));
		// The helper adds three views to the box; the samples then show a transparent corner at
		// (6, 6), the grey ring at the top edge and the red picture at the centre.
		assertEquals(3, box.getChildCount());
		assertEquals("0 ffcccccc ffff0000", Integer.toHexString(shot.getPixel(6, 6)) + " "
				+ Integer.toHexString(shot.getPixel(50, 2)) + " " + Integer.toHexString(shot.getPixel(50, 50)));
	}

	private static void touch(View v, int action, float x, float y) {
		v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
	}

	/** ScaleImageView: a tap and a double tap reach its listener apart; a drag moves the picture. */
	@Test
	public void scaleImageView() {
		LinearLayout box = new LinearLayout(act);
		ScaleImageView img = new ScaleImageView(act);
		box.addView(img, 160, 120);
		img.setListener(new ScaleImageView.MyClickListener() {
			public void click() { told.add("click"); }
			public void doubleClick() { told.add("double"); }
		});
		act.setContentView(box);
		ShadowLooper.idleMainLooper();
		// The sequence is tap, wait, tap, tap, wait: the first tap is reported alone as a click
		// once the wait passes, and the next two, close together, as one double.
		for (boolean tap : new boolean[] { true, false, true, true, false }) { // a tap, or a 300 ms wait
			if (tap) touch(img, MotionEvent.ACTION_DOWN, 5, 5);
			if (tap) touch(img, MotionEvent.ACTION_UP, 5, 5);
			else ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
		}
		touch(img, MotionEvent.ACTION_DOWN, 10, 10);
		touch(img, MotionEvent.ACTION_MOVE, 30, 25);
		// The drag moves the touch by (20, 15), and the view's position shifts by the same amount.
		assertEquals("[click, double] 20 15", told + " " + img.getLeft() + " " + img.getTop());
	}

	/** A large photo, in a file without a suffix, is stored shrunk to the screen and shown; a file that is no picture shows nothing. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void compressedPicture() throws Exception {
		Bitmap photo = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
		Random r = new Random(1);
		// Random pixels at every fourth spot keep the JPEG from shrinking to almost nothing, so
		// comparing the sizes of the source and the stored copy means something.
		for (int y = 0; y < 1200; y += 4) for (int x = 0; x < 1600; x += 4) photo.setPixel(x, y, r.nextInt());
		File src = new File(BaseConst.getAppImgDir(), "photo");
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		photo.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
		Files.write(src.toPath(), jpeg.toByteArray());
		ImageView view = new ImageView(act);
		File small = new File(ImageHelp.loadLocalImgWithCompress(view, src.getPath()));
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(small.getPath(), bounds);
		// The 1600-pixel-wide source must be stored 320 pixels wide.
		assertEquals(320, bounds.outWidth);
		assertTrue(small.length() < src.length() && view.getDrawable() != null);

		File text = new File(BaseConst.getAppImgDir(), "note.txt");
		Files.write(text.toPath(), "不是图片".getBytes("utf-8"));
		ImageView none = new ImageView(act);
		ImageHelp.loadLocalImgWithCompress(none, text.getPath());
		// A text file fails to decode, and the view is left without a drawable.
		assertNull(none.getDrawable());
	}

	/** A net picture whose address has no suffix is shown, also when asked again after its waiting download was cancelled. */
	@Test
	public void netPictureAfterCancel() throws Exception {
		Host.login("13900000201");
		File pic = new File(BaseConst.getAppImgDir(), "pic");
		Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		red.eraseColor(0xFFFF0000);
		try (FileOutputStream out = new FileOutputStream(pic)) {
			red.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// The upload's data field is a path, joined to Const.SERVER_SRC to form the picture's
		// address.
		String url = Const.SERVER_SRC + Host.call(b -> ArticleApi.uploadImage(pic.getPath(), b)).getString("data");
		// three downloads from a server that never answers hold the three download threads
		ServerSocket mute = new ServerSocket(0, 10, InetAddress.getLoopbackAddress());
		for (int i = 0; i < 3; i++) {
			// The listening socket queues connections but never accepts them, so these requests
			// get no answer.
			ImageHelp.loadNetImg(new ImageView(act), "http://" + mute.getInetAddress().getHostAddress() + ":" + mute.getLocalPort() + "/" + i + ".png");
		}
		ImageHelp.loadNetImg(new ImageView(act), url);
		// The real picture's request is still queued behind the held threads when cancelled; the
		// next load of the same address must start anew.
		ImageHelp.cancelTask();
		ImageView img = new ImageView(act);
		ImageHelp.loadNetImg(img, url);
		// Closing the silent server fails the held downloads, freeing threads for the new request.
		mute.close();
		Host.until(() -> img.getDrawable() != null);
	}

	/**
	 * Pops the latest activity started for a result, so each call consumes one.
	 */
	private Intent started() {
		return shadowOf(act).getNextStartedActivityForResult().intent;
	}

	/**
	 * Chooses an entry in ChoosePic's list dialog and answers the activity it started with the
	 * given data.
	 */
	private void pick(int item, Intent data) {
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
		shadowOf(act).receiveResult(started(), Activity.RESULT_OK, data);
	}

	/** ChoosePic: camera then crop, a gallery file, an extra entry; a gallery item with no file path is refused. */
	@Test
	public void choosePic() {
		act.cp = new ChoosePic(act, 100, 100, (title, path) -> told.add(title + " " + new File(path).getName().startsWith("crop_")));
		// Entry 0 starts the camera; answering it makes ChoosePic start a crop, whose result
		// reports a path with a file name beginning crop_.
		pick(0, null);
		Intent crop = started();
		assertEquals("com.android.camera.action.CROP", crop.getAction());
		shadowOf(act).receiveResult(crop, Activity.RESULT_OK, null);

		// The file URI yields its path; the content URI has no file path, so a toast is shown and
		// no result is reported.
		for (String uri : new String[] { "file:///sdcard/a.jpg", "content://media/external/images/media/5" }) {
			act.cp = new ChoosePic(act, Arrays.asList("删除"), (title, path) -> told.add(title + " " + path));
			pick(1, new Intent().setData(Uri.parse(uri)));
		}
		assertEquals("查找图片路径失败！", ShadowToast.getTextOfLatestToast());
		// Entry 2 is the extra entry, reported by its title with a null path.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		assertEquals("[拍照 true, 选图 /sdcard/a.jpg, 删除 null]", told.toString());
	}
}
