package com.miveza.mh.ui.gardend;

import android.app.Activity;

/**
 * The detail screen of a person to meet, opened with its int "id" extra.
 * The screen itself is not part of this program.
 */
public class GardenlfDetailActivity extends Activity {
}
