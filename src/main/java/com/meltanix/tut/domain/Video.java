/*
 * Holds one video's title, links, duration text and place in a list. All of them are set once by
 * the constructor and only read afterwards, since no setter exists. Because it is Serializable, it
 * can travel in an Intent or Bundle extra.
 */
package com.meltanix.tut.domain;

import java.io.Serializable;

public class Video implements Serializable {
    private String title;
    private String url;
    private String thumbUrl;
    private String duration;
    /**
     * Boxed Integers, so totalItems and position may be null, and their getters return them as
     * given.
     */
    private Integer totalItems;
    private Integer position;
    
    public Video(String title, String url, String thumbUrl,String duration,Integer totalItems,Integer position) {
    	super();
        this.title = title;
        this.url = url;
        this.thumbUrl = thumbUrl;
        this.duration = duration;
        this.totalItems=totalItems;
        this.position=position;
             
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
    
    public String getDuration() {
    	return duration;
    }
    
    public Integer getTotalitems(){
    	return totalItems;
    }
    
    public Integer getPosition(){
    	return position;
    }
}
