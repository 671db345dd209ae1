/*
 * It is Serializable so a whole playlist can travel in a Message's Bundle and be read back with
 * getSerializable. The list is stored and returned as given, so the caller and the Library share
 * it.
 */
package com.meltanix.tut.domain;

import java.io.Serializable;
import java.util.List;

/**
 * A playlist as GetYouTubeUserVideosTask sends it: the name it was asked for and its playable
 * videos, in order.
 */
public class Library implements Serializable {
    private String user;
    private List<Video> videos;

    public Library(String user, List<Video> videos) {
        this.user = user;
        this.videos = videos;
    }

    public String getUser() {
        return user;
    }

    public List<Video> getVideos() {
        return videos;
    }
}
