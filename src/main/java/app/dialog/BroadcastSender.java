/*
 * Sends an Android broadcast that carries a string-array extra, limited to the package given to
 * init. The context and package name are static fields that start as null, so init must run before
 * sendWithExtras.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;

import n.runtime.components.impl.android.n18.StringDecoder;
import n.runtime.components.impl.android.n30.TextCodec;

public class BroadcastSender {

    private static Context context;
    private static String packageName;
    // Encoded data for the action and extra names
    private static final short[] ENCODED = {};

    public static void init(Context context, String packageName) {
        BroadcastSender.context = context;
        BroadcastSender.packageName = packageName;
    }

    public static void sendWithExtras(String[] extras) {
        Intent i = new Intent();
        // The action name and the extra's key are both decoded from ENCODED on every call rather
        // than cached.
        i.setAction(TextCodec.decodeString(TextCodec.decodeChars(ENCODED, 0, 46, 577)));
        i.setPackage(packageName);
        i.putExtra(TextCodec.decodeString(StringDecoder.decodeChars(ENCODED, 46, 10, 2464)), extras);
        context.sendBroadcast(i);
    }
}
