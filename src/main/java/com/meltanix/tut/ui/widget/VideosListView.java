/*
 * setVideos wraps the list in a new VideosAdapter and makes the view its own item-click listener.
 * onItemClick then takes the Video at the tapped position from that adapter and passes it to the
 * VideoClickListener set most recently, which may be set before or after setVideos.
 */
package com.meltanix.tut.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.meltanix.tut.domain.Video;
import com.meltanix.tut.ui.VideoClickListener;
import com.meltanix.tut.ui.adapter.VideosAdapter;

import java.util.List;

/**
 * The list of a playlist's videos; a tapped row is handed to the VideoClickListener.
 */
public class VideosListView extends ListView implements AdapterView.OnItemClickListener {

    private VideoClickListener videoClickListener;

    public VideosListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideos(List<Video> videos) {
        setAdapter(new VideosAdapter(getContext(), videos));
        setOnItemClickListener(this);
    }

    public void setOnVideoClickListener(VideoClickListener l) {
        videoClickListener = l;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
        // With no listener set, a tap is dropped without any effect.
        if (videoClickListener != null) {
            videoClickListener.onVideoClicked((Video) getItemAtPosition(position));
        }
    }
}
