// Stand-in for Google Cast's ExpandedControllerActivity (play-services-cast-framework), because the
// Cast framework needs Play services and a cast device, which cannot exist here. With no cast
// device there is nothing to control: an empty screen.
package com.google.android.gms.cast.framework.media.widget;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

public class ExpandedControllerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cast's own ExpandedControllerActivity lays out artwork, a seek bar and playback buttons;
        // this one shows nothing at all.
        setContentView(new FrameLayout(this));
    }
}
