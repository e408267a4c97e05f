/*
 * Shows one image full size: optional "url" and "title" extras replace the defaults, HeadHelp puts
 * the title in the header, and the image is loaded into the layout's img view.
 */
package com.velsalio.fw.ui.activity.comm;

import android.os.Bundle;
import android.widget.ImageView;

import com.velsalio.R;
import com.velsalio.fw.help.HeadHelp;
import com.velsalio.fw.ui.activity.BaseActivity;
import com.velsalio.fw.ui.img.ImageHelp;

/**
 * 查看完整大图
 */
public class PictureActivity extends BaseActivity
{

	private String url = "http://img6.cache.netease.com/photo/0001/2017-07-14/CP9QN0396VVV0001.jpg";
	private String title = "查看图片";

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_picture);

		// Extras are read after setContentView but before the header and image use them.
		Bundle b = getIntent().getExtras();
		if(b!=null){
			if(b.containsKey("url")){
				this.url = b.getString("url");
			}
			if(b.containsKey("title")){
				this.title = b.getString("title");
			}
		}

		new HeadHelp(ctx, title);

		ImageView img = (ImageView) this.findViewById(R.id.img);
		ImageHelp.loadNetImg(img, url);
	}

}
