// Stand-in for the image loader's example downloader: the loader's own BaseImageDownloader does the
// work.
package com.nostra13.example.universalimageloader.downloader;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

public class ExtendedImageDownloader extends BaseImageDownloader {
    public ExtendedImageDownloader(Context context) {
        super(context);
    }
}
