package com.meltanix.tut.ui;

import com.meltanix.tut.domain.Video;

/**
 * Implemented by whatever reacts to a tapped entry in the video list.
 */
public interface VideoClickListener {

    /**
     * A Video in the Library has been clicked 
     */
    void onVideoClicked(Video video);

}
