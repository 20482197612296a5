// Stand-in for Vitamio's MediaController (a player with native libraries, not served here): an
// empty control bar.
package io.vov.vitamio.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaController extends FrameLayout {
    public MediaController(Context context) {
        super(context);
    }
}
