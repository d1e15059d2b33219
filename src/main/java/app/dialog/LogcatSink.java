/*
 * LogSink that writes every message to Android logcat at info level; the constructor ignores its
 * Context argument.
 */
package app.dialog;

import android.content.Context;
import android.util.Log;

public final class LogcatSink
        implements LogSink {

    public LogcatSink(Context context) {

    }

    @Override
    public void log(String tag, String message) {
        Log.i(tag, message);
    }
}
