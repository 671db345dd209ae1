package com.meltanix.tut.service.task;

/**
 * Kept for VideosAdapter, which builds one; thumbnails are loaded by the ImageLoader.
 */
public class ImageDownloader {
}
