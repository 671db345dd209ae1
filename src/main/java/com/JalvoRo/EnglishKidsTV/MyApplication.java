/*
 * Holds state shared by every activity for the app's lifetime: a string flag that MainActivity
 * checks before showing ads, a live connectivity check, a back-button flag and a current position.
 * It also sets up the Universal Image Loader. The loader is configured once in onCreate, and the
 * public options field is built right after it.
 */
package com.JalvoRo.EnglishKidsTV;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nostra13.example.universalimageloader.downloader.ExtendedImageDownloader;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;

public class MyApplication extends Application {
	private String mStringValue;  

	private Boolean connectivity;
	public DisplayImageOptions options;
	
	ArrayList<String> vTitle;
	ArrayList<String> vIds; 
	
	private Boolean backButtonPresserd =  false;
	/**
	 * Starts at 1, not 0; only the setter changes it.
	 */
	private int currentPosition = 1;
	

	public void onCreate(){
		setBackButtonPresserd(false);

		// MainActivity.onCreate overwrites this with TRUE before its ad check reads it.
		mStringValue = "sample.example";
		super.onCreate(); 
		connectivity = getNetworkState(this);
		// Uses one loader thread at reduced priority and LIFO order, so the most recently
		// requested images load first. Disc copies are stored as JPEG at quality 75 and at most
		// 480x800, with file names from an MD5 of the URI, and only one cached size per image is
		// kept in memory.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				getApplicationContext())
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.threadPoolSize(1)
				.discCacheExtraOptions(480, 800, Bitmap.CompressFormat.JPEG, 75) 
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.imageDownloader(new ExtendedImageDownloader(getApplicationContext()))
				.tasksProcessingOrder(QueueProcessingType.LIFO).enableLogging()
				.build();
		 
		// ImageLoader is a singleton, and this init runs in Application.onCreate, before any
		// activity starts.
		ImageLoader.getInstance().init(config);
		
		// RGB_565 uses two bytes per pixel instead of four. A stub image shows while loading, a
		// separate image shows for an empty URI, and corners are rounded with radius 20.
		options = new DisplayImageOptions.Builder().showStubImage(R.drawable.stub_image)
				.imageScaleType(ImageScaleType.EXACTLY)
				.showImageForEmptyUri(R.drawable.image_for_empty_url).cacheOnDisc()
				
				.bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new RoundedBitmapDisplayer(20)).build(); 
	}
	
	public String getStringValue() {
		return mStringValue;
	}

	public void setStringValue(String value) {
		mStringValue = value;
	}
	 
	/**
	 * Queries the network again on each call instead of returning the value cached at startup.
	 */
	public Boolean getConnectionState() {
		connectivity = getNetworkState(this);
		return connectivity;
	}

    /**
     * Returns true when the mobile or Wi-Fi network is connected or connecting. Other network
     * types are not checked, and a missing ConnectivityManager gives false.
     */
    public static boolean getNetworkState(Context pContext) {
		boolean lConnect = false;
		ConnectivityManager lConManager = (ConnectivityManager) pContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (lConManager != null) {
			NetworkInfo resultM = lConManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			NetworkInfo resultW = lConManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI); 
			 if ((resultM != null && resultM.isConnectedOrConnecting())||(resultW != null && resultW.isConnectedOrConnecting())) {
				lConnect = true;
			}

		}
		return lConnect;
	}
 
	 public Boolean getBackButtonPresserd() {
		return backButtonPresserd;
	}

	public void setBackButtonPresserd(Boolean backButtonPresserd) {
		this.backButtonPresserd = backButtonPresserd;
	}

	public void setCurrentPosition(int position) {
		 currentPosition = position;
	}
	public int getCurrentPosition() {
		return currentPosition;
	}
	
}
