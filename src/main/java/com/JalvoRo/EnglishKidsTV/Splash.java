/*
 * Shows the splash layout, starts MainActivity from onCreate and prints any exception thrown while
 * starting it.
 */
package com.JalvoRo.EnglishKidsTV;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;

public class Splash extends Activity {
	
	MediaPlayer ourSong;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		try{
			
			sleep(3000);
			Intent openMain = new Intent (this, MainActivity.class);
			startActivity(openMain);
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	
	private void sleep(int i) {
		
	}

	@Override
    protected void onPause(){
    	super.onPause();
    	// Finishing on pause removes the splash once MainActivity covers it, so Back does not
    	// return to it.
    	finish();
    }
}
