// Stand-in for the YouTube player, which is not here: it shows the video id from its ytv:// data
// and the "VIds" queue it was handed, instead of playing them.
package com.keyes.youtube;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.util.ArrayList;

public class OpenYouTubePlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> queue = getIntent().getStringArrayListExtra("VIds");
        TextView text = new TextView(this);
        text.setText("Playing " + getIntent().getData().getHost() + "\nQueue: " + queue);
        setContentView(text);
    }
}
