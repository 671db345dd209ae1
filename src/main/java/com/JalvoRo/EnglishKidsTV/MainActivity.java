/*
 * Shows a strip of cartoon-show tiles and a list of videos for one chosen show, and opens a
 * YouTube player for a clicked video. Each show index picks an image, a title and a playlist ID
 * from three parallel arrays, and the title also names the SharedPreferences file and key that
 * hold the show's enabled flag. A tile click runs VideosLoad on a background thread, whose feed
 * task posts a message to responseHandler. IncomingHandlerCallback then fills the list on the main
 * thread and stores video_List, which onVideoClicked reads to build the play queue. The options
 * menu guards the parental screen with a stored password and sets the play mode.
 */
package com.JalvoRo.EnglishKidsTV;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meltanix.tut.domain.Library;
import com.meltanix.tut.domain.Video;
import com.meltanix.tut.service.task.GetYouTubeUserVideosTask;
import com.meltanix.tut.ui.VideoClickListener;
import com.meltanix.tut.ui.widget.VideosListView;
import com.flurry.android.FlurryAds;
import com.flurry.android.FlurryAgent;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.keyes.youtube.OpenYouTubePlayerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Registers itself as the list's click listener in onCreate, so onVideoClicked receives each video
 * tapped in VideosListView.
 */
public class MainActivity extends Activity implements VideoClickListener {

	private VideosListView listView;
	
	private AdView adView;
	
	private LinearLayout mainLayout;
	private View cell;
	private TextView text;
  
	Handler responseHandler;

	/**
	 * Tile drawables by show index; index i here must match titles[i] and PlayLists[i], because
	 * initialize and the tile click handler use one index for all three arrays.
	 */
	public
	int[] images = { R.drawable.curiousgeorge, R.drawable.animaniacs, R.drawable.barney, R.drawable.batmanthebraveandthebold, R.drawable.bobthebuilder,
		R.drawable.caillou, R.drawable.chipndale, R.drawable.clifford_the_big_red_dog, R.drawable.cowardlydog, R.drawable.danieltiger, // 10
		R.drawable.dexter, R.drawable.dinosaurtrain, R.drawable.dora, R.drawable.ducktales, R.drawable.elmo, // 15
			R.drawable.firemansam, R.drawable.garfield, R.drawable.goofy,R.drawable.houstonzoo, R.drawable.johnnytest, // 20
			R.drawable.kimpossible, R.drawable.learn, R.drawable.looney, R.drawable.magicsb, R.drawable.marthaspeaks, // 25
			R.drawable.mickeymouse, R.drawable.mlp, R.drawable.mrbean, R.drawable.ninjaturtles, R.drawable.nursery_baby, // 30
				R.drawable.phineasandferb, R.drawable.pingu, R.drawable.pinkpanther, R.drawable.pluto, R.drawable.pocoyo, // 35
				R.drawable.popeye, R.drawable.powerpuffgirls, R.drawable.samuraijack, R.drawable.sid, R.drawable.sillysymphony, //40
				R.drawable.spongebob, R.drawable.super_why, R.drawable.thecatinthehat, R.drawable.theelectriccompany, R.drawable.theflintstones, //45
				R.drawable.tomandjerry, R.drawable.wildkratts, R.drawable.wordgirl, R.drawable.wordworld,R.drawable.yogabagaba}; //50
	
	int[] selected = new int [images.length];
	/**
	 * Display names that also serve as both the SharedPreferences file name and the boolean key
	 * for a show's enabled flag, so renaming a title makes that show read as never seen and resets
	 * it to enabled.
	 */
	private String[] titles = {"Curious George", "Animaniacs",  "Barney","Bat Man TBB", "Bob the Builder",
			"Caillou","Chip 'n Dale ","Clifford", "C T Cowardly Dog", "Daniel Tiger",
			"Dexter's Laboratory" ,"Dinosaur Train" ,"Dora"  ,"Ducktales", "Sesame Street",
			"Fireman Sam", 	"Garfield", "Goofy",  "Houston Zoo ", "Johnny Test",
			"Kim Possible", "Fun Learn",	"Looney Tunes", "Magic School Bus","Martha Speaks",
			"Mickey Mouse","My Little Pony","Mr. Bean: T A S", "Ninja Turtles", "Nursery Baby",
			"Phineas and Ferb", "Pingu", "Pink Panther", "Pluto","Pocoyo",
			"Popeye", "Powerpuff Girls","Samurai Jack","Sid T Science Kid","silly symphony",
			 "SpongeBob",  "Super Why","The Cat In T Hat","Electric Company", "The Flintstones",
			 "Tom And Jerry",  "Wild Kratts", "Word Girl", "Word World", "Yo Gaba Gaba"};
	 
 
	/**
	 * Playlist IDs handed to the feed task; the same index picks the tile whose click loads it,
	 * and onCreate looks up the shown list here by value.
	 */
	String[] PlayLists = {"s0-8C_4JkRff5lOer5jtkRJe_9oKLRWM",
			"s0-8C_4JkRdrF-w7q4A5uC8xml1nrdZo",
			"s0-8C_4JkRer-_UD6-Ji0YzCMBiiBjWO",
			"s0-8C_4JkRdRQWcLc8kEuTFXdtgoibCO",
			"s0-8C_4JkRf-GbnVPL1z7UG3fqcUL7Mv",
			"s0-8C_4JkRccaMM2lOoGvjendoQ-cmIu",
			"s0-8C_4JkRd2GdK-rWLrOQG1mNu9F1DQ",
			"s0-8C_4JkRet4p2sPKnvstqq41nGg2Xt",
			"s0-8C_4JkRd66M9wIutNFZvYIy9q5HtL",
			"s0-8C_4JkReTwduhWI8LgcaBiSySm8b0",			
			"s0-8C_4JkRcJqOlYgcNfwYIzMFq2E5Nb",
			"s0-8C_4JkRdmyFkEK2djBBsoSc2PEFXZ",
			"s0-8C_4JkRfwOOyavm0-X03hdqrLlUCy",
			"s0-8C_4JkRflmRdap3WQJAyq1SuW3DaS",
			"s0-8C_4JkRcmVe0aIMGz1ybnFEfdJvtp",
			"s0-8C_4JkRc0w-pVd48rzZ74YntXmNV_",
			"s0-8C_4JkRdFIulBldsekGpLmO-m0A04",
			"s0-8C_4JkRcJbkR4TnC5FzvOHZO8ZncF",
			"B3759F5421A8573F",
			"s0-8C_4JkRcIO-NcMctYNIOvv5x08exG",
			"s0-8C_4JkRfED7yYGY_C4vcT4cWexVos",
			"s0-8C_4JkRfjDH-ouMCrcBxUVMGvZjHV",
			"s0-8C_4JkRe3Ttdy1F14YV6eEIOU6yp8",
			"s0-8C_4JkRe7qvkFeU8af5z0FTXLQG1t",
			"s0-8C_4JkRfi-KUjc-EO4BrOR7iRg1iP",
			"s0-8C_4JkRd79ey1bPrHCj4qLf1vhjhY",
			"s0-8C_4JkRd-5YdjCwaSz3AdJorWYUGp",
			"s0-8C_4JkRf0r1u5QCZQYBM_PQS5rBYq",
			"s0-8C_4JkRflNaDedwgJfghYyXMpNMir",
			"s0-8C_4JkRd-8LkMelzIOOwWukZnq7Q7",
			"s0-8C_4JkRfPcNHZQ5aBPv4T8_yttZil",
			"s0-8C_4JkRe6Cy-J7yXL-0sUopufdw8p",
			"s0-8C_4JkRcUo5OckbwcbIzhfMtfUWvk",
			"s0-8C_4JkRcXgPODE-i0U5NYeVLWAqNS",
			"s0-8C_4JkRc5b8Xs6tgA5jtizdYNVcTt",
			"s0-8C_4JkRd7wpOxzGrCH01bGSr3MxhU",
			"s0-8C_4JkRcdm_LjNR1WRLYRxg0TBq-0",
			"s0-8C_4JkRdV70Vdvot69QeXnUJ97-28",
			"s0-8C_4JkRfFlSECrl2NWrKg1rQXIe7t",
			"s0-8C_4JkRdMLyZsffyyyrdXB7HzUSA8",
			"s0-8C_4JkReDdRnKfXmr0s48LPKFGAJY",
			"s0-8C_4JkRf0nJn_xJaIZkjFhYauOJNS",
			"s0-8C_4JkRfLix8FBQt8utefmT1oEZi-",
			"s0-8C_4JkRffHoVwlh7QmxJ5qoPcPwNu",
			"s0-8C_4JkReyZzW92-Eto-yPgRJGjNa9",
			"s0-8C_4JkRdMSJCw7RwhCrP91M2MGfIm",
			"s0-8C_4JkRcdGFt3iyhqyg349C1t-W5M",
			"s0-8C_4JkRcuB6Ln0DmiB9LChYlL37YR",
			"s0-8C_4JkRc1P4My1sH04b2vVUF2nVHw",
			"s0-8C_4JkRcckmcVs-Mv819WzQ9YF_Kc"}; //50
	
	String[] vIds;
	String[] vTitle;
	
	Bundle   basket;
	/**
	 * Videos of the last loaded playlist, replaced whole by populateListWithVideos; it stays empty
	 * until the first feed arrives, and initialize starts a load only while it is empty.
	 */
	List <Video> video_List = new ArrayList<Video>();
	/**
	 * Set from the loaded Library's getUser() and matched against PlayLists in onCreate; while it
	 * is null, indexOf gives -1 and the hidden-show check is skipped.
	 */
	String shownPlayList;
	/**
	 * Play queue of video URL strings, cleared and refilled on each click and handed to the player
	 * under the extra key VIds.
	 */
	ArrayList<String> VIds = new ArrayList<String>();
	
    /**
     * Opens the Flurry analytics session that onStop closes, and readies Flurry ads, each time the
     * activity becomes visible.
     */
    protected void onStart() {
        super.onStart();
        FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
        FlurryAds.initializeAds(this);  
    }
 

    @Override
    public void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);
		// setContentView replaces the whole view tree, so each rebuild starts with a fresh, empty
		// tile layout and initialize does not add its cells twice.
		setContentView(R.layout.activity_main);
		 
		MyApplication sampleApp = (MyApplication) getApplicationContext();
		// Sets the shared flag that initialize compares against before it attaches the ad banner.
		sampleApp.setStringValue("TRUE");

		listView = (VideosListView) findViewById(R.id.videosListView);
		listView.setOnVideoClickListener(this);
		// A rebuild on resume shows the list loaded before it, so the show the user picked stays,
		// unless the parental screen has hidden that show.
		int shown = Arrays.asList(PlayLists).indexOf(shownPlayList);
		if (shown >= 0 && !getSharedPreferences(titles[shown], Context.MODE_PRIVATE).getBoolean(titles[shown], true)) {
			video_List = new ArrayList<Video>();
		}
		listView.setVideos(video_List);
		
		// The Handler is built here on the main thread, so it is bound to the main looper and
		// messages posted by the background feed task run populateListWithVideos on the UI thread.
		// It must exist before initialize, which may start a load.
		responseHandler = new Handler(new IncomingHandlerCallback());
		initialize();
    }
  
    /**
     * Starts one asynchronous load of the given playlist; the view argument is not read. Each call
     * makes a new task, so tiles tapped in quick succession start several loads, and the list
     * shows whichever result message is handled last.
     */
    public void getUserYouTubeFeed(View v, String play_list_ID) {
		VideosLoad task = new VideosLoad(this, play_list_ID);
		task.execute();

	}
    
    /**
     * Runs the feed fetch off the main thread; the videos come back through the message the fetch
     * posts to responseHandler, not through the task's return value.
     */
    private class VideosLoad extends AsyncTask<Void, Void, String> {
    	private Context context;
    	private String play_list_ID ;
    	
    	public VideosLoad(Context context, String p) {
    		this.context = context;
    		this.play_list_ID = p;
    	}

    	protected void onPreExecute() {
    		// Runs on the main thread before the fetch begins, so the toast appears as soon as the
    		// tile is tapped.
    		Toast.makeText(context, "Loading...", Toast.LENGTH_SHORT).show();
    	}

    	@Override
    	protected String doInBackground(Void... arg0) {

    		try {
    			// run() is called directly, so the fetch runs on this AsyncTask's worker thread
    			// rather than starting another thread; responseHandler is read at this point, when
    			// the background work begins.
    			new GetYouTubeUserVideosTask(responseHandler, play_list_ID).run();
    		 
    		} catch (Exception e) {
    			// A failed fetch is only logged; nothing here clears the list, so the previous
    			// videos stay on screen.
    			e.printStackTrace();
    		}

    		// The returned string is ignored, since onPostExecute does nothing.
    		return "Executed";
    	}
    	@Override
    	protected void onPostExecute(String dResult) {
    	}
    }
     
     /**
      * Takes the Library from the message bundle under the key Library and keeps its videos and
      * owner for later clicks and rebuilds. It then shows the empty-list text only when the list
      * view has no rows. A message without that key leaves lib null and throws, and handleMessage
      * catches that.
      */
     private void populateListWithVideos(Message msg) {
  		Library lib = (Library) msg.getData().get("Library");
  		
  		video_List = lib.getVideos();
  		shownPlayList = lib.getUser();
  	 
  		listView.setVideos(lib.getVideos());
  		TextView emptyList= (TextView)findViewById(R.id.tvEmptyList);
  		if(listView.getCount() == 0) {
  			emptyList.setVisibility(View.VISIBLE);
  		}
  		else
  			emptyList.setVisibility(View.GONE);
  	}
    
	/**
	 * Builds one tile per enabled show, wires each tile to load its playlist, then attaches a new
	 * ad banner. For example, with shows 0 and 1 disabled and no list loaded yet, PlayLists[2]
	 * starts loading, and the layout gets tiles only for show 2 and any later enabled shows.
	 */
	private void initialize() { 
		mainLayout = (LinearLayout) findViewById(R.id._linearLayout);
		 
		boolean playlist_flag = false;
		 
		 for (int i = 0; i < images.length; i++) {
			 SharedPreferences settingsActivity = getSharedPreferences(titles[i], 
			 		 Context.MODE_PRIVATE);

			 // A show seen for the first time gets its flag written as enabled, so later reads
			 // find an explicit stored value.
			 if( !settingsActivity.contains(titles[i])  ) {
				  SharedPreferences.Editor editor = settingsActivity.edit();
				    editor.putBoolean(titles[i], true);
				    editor.commit();
			 }
				  
			
			 boolean check = settingsActivity.getBoolean(titles[i], true);
			 if( check == true) { 
			
			// Only the first enabled show's playlist loads, and only while no list is loaded yet. If
			// every show is disabled, nothing loads and no cells are added.
			if(!playlist_flag && video_List.isEmpty()) {
				try {
					getUserYouTubeFeed(listView,PlayLists[i]); // load the first enabled playlist on start
					playlist_flag = true;
				}catch(Exception e){
					e.printStackTrace();
				}
			}
					// Inflated with a null parent, so the layout_ attributes on the cell's root
					// are not applied; addView gives it mainLayout's default layout params.
					cell = getLayoutInflater().inflate(R.layout.cell, null);
					
					ImageView imageView = (ImageView) cell.findViewById(R.id._image);
					imageView.setImageResource(images[i]);
 					// The view ID carries the show index, which the click handler reads back
 					// through v.getId() to pick the playlist; each tile's ID equals its show
 					// index, and disabled shows get no tile.
 					imageView.setId(i); 
 					imageView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(final View v) {
							MyApplication sampleApp = (MyApplication) getApplicationContext();
							// Connectivity is checked afresh on each tap; with no mobile or Wi-Fi
							// link a toast appears and no load starts.
							if(sampleApp.getConnectionState()) {
							try { 
								 
								getUserYouTubeFeed(listView,PlayLists[v.getId()]);
								 	
							} catch (Exception e) {
								e.printStackTrace();
							}
							} 
							else {
	 
								Toast.makeText(MainActivity.this, "Internet Connection Was Lost", Toast.LENGTH_LONG).show();
							} 
		 					 
						}
					});
					 
					 text = (TextView) cell.findViewById(R.id._imageName);
  				 	text.setText(titles[i]);
					mainLayout.addView(cell);
		     }
		}
	   
		 // A new AdView is built on every initialize, and the previous one is destroyed. The
		 // exception path nulls it so onDestroy skips destroying a banner that never attached.
		 if (adView != null) {
			 adView.destroy();
		 }
		 adView = new AdView(this, AdSize.SMART_BANNER, "YOUR_ADMOB_PUBLISHER_ID");

		MyApplication sampleApp = (MyApplication) getApplicationContext();
		 // contentEquals compares the flag's characters; with any other value the banner is built
		 // but never attached or loaded.
		 if (sampleApp.getStringValue().contentEquals("TRUE")) {
	        try {
	        	LinearLayout layout = (LinearLayout) findViewById(R.id.Ads_Layout);
	        	layout.addView(adView); 
	        	AdRequest request = new AdRequest(); 
	        	adView.loadAd(request);
	        } catch (Exception e) {
	        	e.printStackTrace();
	        	adView = null;
	        } 
		}
	        
		 }

	@Override
	protected void onStop() {
		// The field is cleared here; onResume runs onCreate again, which builds a new handler, so
		// feed tasks started after the return post to that new one.
		responseHandler = null;
		FlurryAgent.onEndSession(this);  
		super.onStop();
	}

	 /*******************
	 * The main thread handler for update messages to be sent from non-UI
	 * threads
	 *******************/
	class IncomingHandlerCallback implements Handler.Callback {
		@Override
		public boolean handleMessage(Message message) {
			// Any exception while filling the list is logged, and true is returned regardless, so
			// the Handler treats the message as fully handled.
			try {
				populateListWithVideos(message);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		}
	}

	

	@Override
	public void onVideoClicked(Video video) {
		 
		 // Play mode is kept in a file and key that share one name; true means playlist mode and
		 // is also the default, which is written on the first click if it is absent.
		 SharedPreferences settingsActivity = getSharedPreferences(
		 		 "EnglishKidsTVPlayModePrefrence", Context.MODE_PRIVATE);

			boolean  detailViewFlag = true;

			if( settingsActivity.contains("EnglishKidsTVPlayModePrefrence")  ) {
				detailViewFlag = settingsActivity.getBoolean("EnglishKidsTVPlayModePrefrence", true);
			}
			else {
				 SharedPreferences.Editor editor = settingsActivity.edit();
				    editor.putBoolean("EnglishKidsTVPlayModePrefrence", true);
				    editor.commit();
			}
		    
			 // A new local Bundle that shadows the basket field; only this local one is sent with
			 // the intent.
			 Bundle basket = new Bundle();
			 if( detailViewFlag == true) { 
				 // playlist mode: queue the clicked video and every video after it
				 VIds.clear();
				  // getPosition() is used as an index into video_List. For example, with five
				  // videos and a click on position 2, VIds gets the URLs at 2, 3 and 4, so the
				  // queue holds three entries starting with the clicked video.
				  for(int i = video.getPosition(); i < video_List.size(); i++)
	 					    VIds.add(video_List.get(i).getUrl().toString());
	 				     
				 try{
			 			 // The clicked video's URL goes in the intent data under the ytv scheme,
			 			 // and the queue goes in the VIds extra.
			 			 Intent lVideoIntent = new Intent(null, Uri.parse("ytv://" + video.getUrl()),
			 					MainActivity.this, OpenYouTubePlayerActivity.class);
 	                                  
	                        basket.putStringArrayList("VIds", VIds);
			 				lVideoIntent.putExtras(basket); 
			                startActivity(lVideoIntent);
			                
			 		} catch (Exception e) {
						e.printStackTrace();
					}
			 }
			 else {
				 VIds.clear();
				 // Single mode still sends a VIds extra holding only the clicked URL, so the
				 // player gets the same extra in both modes.
				 VIds.add(video.getUrl().toString());
				  
				 try{
					 Intent lVideoIntent = new Intent(null, Uri.parse("ytv://" + video.getUrl()),
							 MainActivity.this, OpenYouTubePlayerActivity.class);
				                        basket.putStringArrayList("VIds", VIds);
					 				lVideoIntent.putExtras(basket);  
				                startActivity(lVideoIntent);
				                
			}catch(Exception e) {
				e.printStackTrace();
			}
				 
			}
	}
	
	/*********Creating Menu starts********************/
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		 
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}
	/*********Creating Menu ends********************/
	/*********Option items starts********************/
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
 
		// Each handled item returns true to consume the selection; unknown items go to the
		// superclass.
		switch (item.getItemId()) {

		case R.id.menu_Rate:
			// Opens the app's store listing through the market URI scheme.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=com.JalvoRo.EnglishKidsTV")));
			return true;
			
			case R.id.menu_Feedback:
				Intent FeedbackIntent = new Intent(this,Email.class);
				startActivity(FeedbackIntent);
		 
				return true;


			case R.id.menu_Parent:
				AlertDialog.Builder alert = new AlertDialog.Builder(this);
				
				alert.setTitle("Password");
				alert.setMessage("Please enter the password, default passwrod is four zeros");
				
				 // Fallback used when no password is stored; it is written to preferences the
				 // first time the menu opens, so later reads find a stored value.
				 String current_password = "0000";

				SharedPreferences settingsActivity = getSharedPreferences(
				 		 "ParentControlPassword", Context.MODE_PRIVATE);

					if( settingsActivity.contains("ParentControlPassword")  )  {
						 
						current_password = settingsActivity.getString("ParentControlPassword", "0000");
					}
					else { 
						  SharedPreferences.Editor editor = settingsActivity.edit();
						    editor.putString("ParentControlPassword", "0000");
						    editor.commit();
					}
					Log.d("MainActivity",
							"ParentControlPassword loaded" );
				
				// Set an EditText view to get user input 

				final EditText input = new EditText(this);  
				
				input.setInputType(InputType.TYPE_CLASS_TEXT
	                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		 
				alert.setView(input); 
				final Intent parent = new Intent(this,ParentControl.class);
				final Intent password_change = new Intent(this, PasswordChange.class);
				// Final copy taken when the menu opens, for use inside the listener, so a password
				// change made after that is not seen by this dialog.
				final String s = current_password;
				alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					
					String value = input.getText().toString();
					
					// Requires an exact match of the typed text. On success, the parental screen
					// gets titles and images under vTitle and images, index-aligned with the
					// enabled flags that initialize reads.
					if(value.contentEquals(s)) {
					Bundle basket = new Bundle(); 
					basket.putStringArray("vTitle", titles );
					basket.putIntArray("images",images);
					parent.putExtras(basket);
					startActivity(parent);
					}
					else
						Toast.makeText(MainActivity.this, " Wrong password, please try again", Toast.LENGTH_LONG).show();
				}
				}); 

				alert.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
				// Canceled.
					dialog.cancel();
				}
				});
				
				alert.setNeutralButton("Change Password", new DialogInterface.OnClickListener() {
			        public void onClick(DialogInterface dialog, int whichButton) {
			        	startActivity(password_change);
			        }
			    });

				alert.show(); 
				return true;  
				
				
		case R.id.menu_Play:
			AlertDialog.Builder alert2 = new AlertDialog.Builder(this);
			
			alert2.setTitle("Play Mode");
			alert2.setMessage("Please select your play mode");
			SharedPreferences settingsActivity2 = getSharedPreferences(
			 		 "EnglishKidsTVPlayModePrefrence", Context.MODE_PRIVATE);
					 // Same default rule as onVideoClicked: a missing preference is stored as
					 // playlist mode.
					 boolean current_play_mode = true;

					if( settingsActivity2.contains("EnglishKidsTVPlayModePrefrence")  ) {
						current_play_mode = settingsActivity2.getBoolean("EnglishKidsTVPlayModePrefrence", true);
					}
					else { 
						  SharedPreferences.Editor editor = settingsActivity2.edit();
						    editor.putBoolean("EnglishKidsTVPlayModePrefrence", true);
						    editor.commit();
					}
					Log.d("MainActivity",
							"EnglishKidsTVPlayModePrefrence " + settingsActivity2.getBoolean("EnglishKidsTVPlayModePrefrence", true) );
				
			final CheckBox input2 = new CheckBox(this);
			input2.setChecked(current_play_mode);
			input2.setText("Playlist Mode");
			alert2.setView(input2); 
			final boolean b = current_play_mode;
			alert2.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				
				boolean value = input2.isChecked();
					
					// Writes only when the box has changed; otherwise the dialog is just
					// cancelled. The new mode takes effect on the next video click, which reads
					// the preference again.
					if(value != b) { 
						SharedPreferences settingsActivity = getSharedPreferences(
						 		 "EnglishKidsTVPlayModePrefrence", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = settingsActivity.edit();
				        editor.putBoolean("EnglishKidsTVPlayModePrefrence", value);
				        editor.commit();
					}
					else
						dialog.cancel();
					
				}
				});

				alert2.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
				// Canceled.
					dialog.cancel();
				}
				});

				alert2.show(); 
				 return true;   
		case R.id.menu_About:
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle("About English Kids TV");
			alertDialog.setMessage("English Kids TV V1.6, Developed by NORTHWIND STUDIO. If you enjoy this Application, please give it a five starts rate in order to support us, you can also select the Feedback button to leave your comments, Thanks for trying this Application!");
			alertDialog.setButton("ok", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
				}
			});
			alertDialog.show();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	
	@Override
	public void onResume()
	{
	    super.onResume();
        // Re-running onCreate on every resume rebuilds the layout and re-reads each show's enabled
        // flag, so choices made in the parental screen show up on return. The loaded list stays; a
        // feed load starts again only while none has arrived, as on first launch, where this runs
        // right after the system's own onCreate call.
        onCreate(null);
    }
	
	@Override
	public void onDestroy() {
		// Frees the most recent banner, if there is one, before the activity is torn down.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	} 
	
}
