/*
 * Stand-in for the GIF view of android-gif-drawable. The package is served, but it decodes GIFs in a
 * native library that cannot load on the desktop JVM that runs Robolectric; this view is a plain
 * ImageView, so a GIF shows as the still image the platform decodes.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
