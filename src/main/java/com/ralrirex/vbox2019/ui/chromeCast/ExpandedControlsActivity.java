package com.ralrirex.vbox2019.ui.chromeCast;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

/**
 * The Cast expanded controller screen named in CastOptionsProvider; it keeps the framework's
 * screen as it is.
 */
public class ExpandedControlsActivity extends ExpandedControllerActivity {
}
