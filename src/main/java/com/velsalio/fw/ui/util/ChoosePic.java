/*
 * Lets an activity obtain an image file path through a dialog offering camera capture, gallery
 * pick and any extra caller-supplied items, optionally cropping the image to a given width and
 * height. The constructor shows the dialog at once. Camera and gallery use startActivityForResult,
 * so the host activity must forward its onActivityResult arguments to back(int,int,Intent).
 * Results then flow from camera or gallery through an optional crop to the private back, which
 * hands the chosen menu title and the path to the SelectFinish callback. Extra items bypass this
 * and call the callback immediately with a null path.
 */
package com.velsalio.fw.ui.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.velsalio.fw.BaseConst;
import com.velsalio.fw.log.L;
import com.velsalio.fw.util.Msg;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChoosePic {
	private static final String TAG = ChoosePic.class.getSimpleName();
	/**
	 * back matches results against these three request codes and ignores any other.
	 */
	private static final int REQ_IMG = 135;
	private static final int REQ_PHOTO = 136;
	private static final int REQ_CROP = 137;
	
	public interface SelectFinish{
		void back(String title,String path);
	}
	
	Activity act;
	
	private int width;
	private int height;
	/**
	 * Each constructor overwrites this through _ChoosePic.
	 */
	private boolean cropFlag = true;
	private SelectFinish back;
	
	/**
	 * 构造需要裁剪并选图的对象
	 */
	public ChoosePic(Activity act,int width,int height,SelectFinish back){
		_ChoosePic(act, null, true, width, height, back);
	}
	
	/**
	 * 构造不需要裁剪的对象
	 */
	public ChoosePic(Activity act,SelectFinish back){
		_ChoosePic(act, null, false, 0, 0, back);
	}
	
	public ChoosePic(Activity act,List<String> menuItems,int width,int height,SelectFinish back){
		_ChoosePic(act, menuItems, true, width, height, back);
	}
	
	public ChoosePic(Activity act,List<String> menuItems,SelectFinish back){
		_ChoosePic(act, menuItems, false, 0, 0, back);
	}
	
	private String cropPhotoPath;
	/**
	 * The first two entries are always the camera and gallery labels, so positions 0 and 1 map to
	 * them and caller items start at 2.
	 */
	List<String> menuItems = new ArrayList<String>();
	
	private void _ChoosePic(Activity act,List<String> items,boolean cropFlag,int width,int height,SelectFinish back){
		this.act = act;
		this.cropFlag = cropFlag;
		this.width = width;
		this.height = height;
		this.back = back;
		
		// Fixed once per instance, so every crop made through one instance writes to the same file
		// name.
		cropPhotoPath = BaseConst.getAppImgDir() + "crop_" + BaseConst.getUUID() + ".jpg";
		
    	AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.act);
    	alertDialog.setTitle("请选择图片来源");
    	
    	menuItems.add("拍照");
    	menuItems.add("选图");
    	
    	if(items != null){
    		menuItems.addAll(items);
    	}
    	
		alertDialog.setItems(menuItems.toArray(new String[0]),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						//取出选中的值
						selectMenuPos = which;
						if(which == 0){//拍照
						    // Each capture gets a new unique file; the camera writes there through
						    // EXTRA_OUTPUT, so the REQ_PHOTO result reads tmpPhotoPath instead of
						    // the returned intent.
						    String picPath = BaseConst.getAppImgDir() + "take_" + BaseConst.getUUID() + ".jpg";
						    tmpPhotoPath = picPath;
							File out = new File(picPath);
					        // 下面这句指定调用相机拍照后的照片存储的路径
					        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(out));
					        act.startActivityForResult(intent, REQ_PHOTO);
						}else if(1 == which){//选图
					        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);  
					        intent.addCategory(Intent.CATEGORY_OPENABLE);  
					        // 得到所有图片  
					        intent.setType("image/*");  
					        act.startActivityForResult(intent, REQ_IMG);  
						}else{
							// Extra items start no activity and report their title with a null
							// path.
							ChoosePic.this.back.back(menuItems.get(which),null);
						}
					}
				});

		alertDialog.show();
	}
	
	//选择了某个菜单项的下标
	int selectMenuPos;
	String tmpPhotoPath;
	
	/**
	 * Results other than RESULT_OK, such as a cancelled camera, are ignored and no callback is
	 * made.
	 */
	public void back(int requestCode,int resultCode,Intent data){
    	if (Activity.RESULT_OK == resultCode){
    		switch (requestCode) {
        		/*
         	    选择图片返回
         	    */
         	    case REQ_IMG:
         	    	try{
             	    	// A file URI gives its path directly; a content URI is resolved through
             	    	// GetPicPath; any other scheme falls back to the raw path. If a content
             	    	// URI cannot be mapped, a toast is shown and the break leaves the switch
             	    	// without cropping or calling back.
             	    	Uri uri = data.getData();
             	    	L.i(TAG,"选图 uri=>"+uri.toString());
             	    	String scheme = uri.getScheme();
             	    	if("file".equals(scheme)){
             	    		tmpPhotoPath = uri.getPath();
             	    	}else if("content".equals(scheme)){
             	    		tmpPhotoPath = GetPicPath.getPath(act.getApplicationContext(),uri);
             	    		if(tmpPhotoPath == null){
             	    			L.e(TAG,"查找图片路径失败！");
             	    			Msg.showShortToast(act, "查找图片路径失败！");
             	    			break;//返回
             	    		}
             	    		L.i(TAG,"图库物理路径=>"+tmpPhotoPath);
             	    	}else{
             	    		tmpPhotoPath = uri.getPath();
             	    	}
             	    	
             	    	if(cropFlag){//需要裁剪
         	    	        // 进行图片裁剪
         	    	        BaseConst.crop(act,REQ_CROP, tmpPhotoPath, cropPhotoPath, width, height);
             	    	}else{
             	    		back(tmpPhotoPath);
             	    	}
             	    	
         	    	}catch (Exception e) {
             	    	// Exceptions such as null result data end up here: they are logged and
             	    	// swallowed, so the callback is not called.
             	    	L.e(TAG,e.getMessage(),e);
         	    	}
         	    break;
    		 /*
         	    拍照返回
         	    */
         	    case REQ_PHOTO:
         	    	// tmpPhotoPath was set when the camera was launched.
         	    	L.i(TAG,"拍照:"+this.tmpPhotoPath);
         	    	
         	    	if(cropFlag){//需要裁剪
     	    	        // 进行图片裁剪
     	    	        BaseConst.crop(act,REQ_CROP, tmpPhotoPath, cropPhotoPath, width, height);
         	    	}else{
         	    		back(tmpPhotoPath);
         	    	}
         	    break;
         	    /*
         	    裁剪返回
         	    */
         	    case REQ_CROP:
         	    	L.i(TAG,"裁剪:"+this.cropPhotoPath);
         	    	// The crop output is read from the fixed crop path rather than from the
         	    	// returned intent.
         	    	back(cropPhotoPath);
         	    break;
			default:
				break;
    		}
    	}
	}
	
	/**
	 * The title comes from selectMenuPos, so a cropped result carries the label of the camera or
	 * gallery item that started it.
	 */
	private void back(String tmpPath){
		L.i(TAG,"目标路径--->"+tmpPath);
		back.back(this.menuItems.get(this.selectMenuPos), tmpPath);
	}
}
