/*
 * The class shares its simple name with android.util.Log, so the platform logger is called by its
 * full name.
 */
package com.meltanix.tutorial.util;

/**
 * Writes the app's errors to the Android log under one tag.
 */
public class Log {
    private static final String TAG = "EnglishKidsTV";

    public static void e(String msg, Exception e) {
        android.util.Log.e(TAG, msg, e);
    }
}
