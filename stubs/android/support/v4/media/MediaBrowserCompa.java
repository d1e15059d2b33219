package android.support.v4.media;

import android.app.Activity;

/**
 * Stand-in: the feed screen hands itself to this media helper when it starts. Nothing says what
 * the helper does with it, so it does nothing.
 */
public class MediaBrowserCompa {

    public static void INSTANCE(Activity activity) {
    }
}
