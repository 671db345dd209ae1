/*
 * Backs a ListView with a list of Video objects, filling each recycled row with a thumbnail,
 * title, duration and a 1-based "n Of total" label. The count, the items and the row contents all
 * come from the list passed to the constructor. Thumbnails are loaded by the Universal Image
 * Loader singleton, using display options kept on the MyApplication instance.
 */
package com.meltanix.tut.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.JalvoRo.EnglishKidsTV.MyApplication;
import com.JalvoRo.EnglishKidsTV.R;
import com.meltanix.tut.domain.Video;
import com.meltanix.tut.service.task.ImageDownloader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/*
 * This class is responsible for holding the playlist videos to be shown in a listview.
 */
public class VideosAdapter extends BaseAdapter {

    List<Video> videos;
    private LayoutInflater mInflater;
    private final ImageDownloader imageDownloader = new ImageDownloader();
    MyApplication sampleApp;
    
	// Setup the imageLoader, to be used to load images into the list
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	public DisplayImageOptions options;   

    /**
     * The context's application context must be a MyApplication, otherwise the cast throws
     * ClassCastException.
     */
    public VideosAdapter(Context context, List<Video> videos) {
        this.videos = videos;
        mInflater = LayoutInflater.from(context);
        // this is how you get access to the Application 'options'
        this.sampleApp = (MyApplication) context.getApplicationContext();

                 
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Object getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so ids change if the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when no recycled view is offered. Inflating with a null
        // parent ignores the root's layout parameters.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item_user_video, null);
        }
        
        ImageView listImage = (ImageView) convertView.findViewById(R.id.list_image_view);
        TextView title = (TextView) convertView.findViewById(R.id.userVideoTitleTextView);
        TextView duration = (TextView) convertView.findViewById(R.id.duration);
        TextView number = (TextView) convertView.findViewById(R.id.number);

        Video video = videos.get(position);
        
        // The thumbnail URL is built from getUrl, which holds the YouTube id. The options come
        // from the application, not from this adapter's own field.
        imageLoader.displayImage("http://img.youtube.com/vi/" + video.getUrl() + "/default.jpg", listImage, sampleApp.options);

        title.setText(video.getTitle());
        duration.setText(" " + video.getDuration());
        // Shows the 1-based position against the stored total, for example "3 Of 117" for the
        // third row.
        number.setText((position+1) + " Of " + video.getTotalitems());
        
        return convertView;
    }
}
