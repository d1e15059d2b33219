package com.miveza.mh.ui.home;

import android.app.Activity;

/**
 * The full-screen player, opened with the "videoPath" extra.
 * The screen itself is not part of this program.
 */
public class VideoPlayFullActivity extends Activity {
}
