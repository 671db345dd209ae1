/*
 * Shows a list of titles, each row with a number, an icon and a checkbox, and remembers which
 * boxes are ticked. The titles and icon ids arrive as the "vTitle" and "images" arrays in the
 * launching intent's extras, so the intent must carry both. The adapter builds each row from those
 * arrays and from this activity's own preferences. It also handles the click on every row's
 * checkbox and writes each change back to preferences at once.
 */
package com.JalvoRo.EnglishKidsTV;

import android.app.ListActivity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;

public class ParentControl extends ListActivity {
	
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	
	String[] vTitle;
	int [] images;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		
		 // Kept in a field because the adapter's click handler looks up the title by row position.
		 vTitle = getIntent().getExtras().getStringArray("vTitle");
		 
		 setListAdapter(new MyCustomAdapter(this,R.layout.list_row_parent,vTitle));
		 getListView();
		 
	}
	
	@Override
	protected void onListItemClick(ListView l,View v,int position,long id){
		
		Toast.makeText(this, "Item in position "+ position + " clicked", 
				Toast.LENGTH_LONG).show();
		 getPreferences(Context.MODE_PRIVATE);
	}

	public class MyCustomAdapter extends ArrayAdapter<String> implements View.OnClickListener{
		
		
		
		int checkPos=0;
		public MyCustomAdapter(Context context, int textViewResourceId,
				String [] objects) {
			super(context, textViewResourceId, objects);
		}
		
		/**
		 * Inflates a new row on every call without reusing convertView, and reads both arrays from
		 * the extras again each time. The images array must be at least as long as vTitle, or
		 * indexing it by position fails.
		 */
		public View getView(int position,View convertView,ViewGroup parent){
			Bundle gotBasket= getIntent().getExtras();
			vTitle = gotBasket.getStringArray("vTitle");
			
			images = gotBasket.getIntArray("images");
			
			LayoutInflater inflater = getLayoutInflater();
			View row = inflater.inflate(R.layout.list_row_parent, parent,false);
			
			TextView rowNumber = (TextView)row.findViewById(R.id.duration);
			// Rows are numbered from one, so position 0 shows "1".
			rowNumber.setText(position + 1 + "");
			
			final CheckBox chk = (CheckBox)row.findViewById(R.id.selected);
			// The tag carries the row position to onClick, since one listener serves every row.
			chk.setTag(position);
			chk.setOnClickListener(this);
			
			// Restore the saved check state, or store the default one on first display
			SharedPreferences pReferences= getPreferences(Context.MODE_PRIVATE);
			if(pReferences.contains("chk"+ position ))
			{
				chk.setChecked(pReferences.getBoolean("chk"+ position, true));
			}
			else
			{
				// When position 2 is first shown, "chk2" is absent, so the checkbox's starting
				// state from the layout is stored instead.
				SharedPreferences.Editor editor=pReferences.edit();
			
				editor.putBoolean("chk"+ position, chk.isChecked());
				editor.commit();
			}
			
			
			TextView label = (TextView)row.findViewById(R.id.title);
			label.setText(vTitle[position]);
			
			ImageView icon =(ImageView)row.findViewById(R.id.list_image);
			icon.setImageResource(images[position]);
			
			return row;
		}

		@Override
		public void onClick(View v) {
			// A row's checkbox: its state is kept under "chk" + position here, and under the title
			// in the title's own preferences file, which MainActivity reads.
			int position = (Integer) v.getTag();
			boolean checked = ((CheckBox) v).isChecked();
			getPreferences(Context.MODE_PRIVATE).edit().putBoolean("chk" + position, checked).commit();
			// The title names both the preferences file and the key, so two rows with the same
			// title share one stored flag.
			getSharedPreferences(vTitle[position], Context.MODE_PRIVATE).edit()
					.putBoolean(vTitle[position], checked).commit();
		}
	}
	
	/**
	 * Writes one string to this activity's own preferences file and commits it synchronously.
	 */
	private void SavePreferences(String key, String value){
		SharedPreferences sharedPreferences = getPreferences(MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(key, value);
		editor.commit();
	}
	
	private void LoadPreferences(){
		SharedPreferences sharedPreferences = getPreferences(MODE_PRIVATE);
		sharedPreferences.getString("MEM1", "");
		sharedPreferences.getString("MEM2", "");
	}
}
