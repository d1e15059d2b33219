package com.miveza.mh.utils;

import android.app.Activity;
import android.app.AlertDialog;

import com.androidjks.xhsss.R;

/**
 * Dialogs that several screens show.
 */
public class FastDialogUtils {

    private static final FastDialogUtils INSTANCE = new FastDialogUtils();

    public static FastDialogUtils getInstance() {
        return INSTANCE;
    }

    /** Tells the user that the account has too little gold for what was asked. */
    public void createGoldDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.gold_not_enough)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
