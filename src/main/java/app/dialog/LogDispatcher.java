package app.dialog;

/**
 * Forwards log entries to a single registered {@link LogSink}.
 */
public final class LogDispatcher {

    private static LogSink listener;

    /**
     * Sets the sink that receives entries passed to dispatch. A single listener can be specified.
     */
    public static void setListener(LogSink logSink) {
        listener = logSink;
    }

    /**
     * Passes a tag and message to this class' listener.
     *
     * @param tag tag
     * @param message message
     */
    public static void dispatch(String tag, String message) {
        listener.log(tag, message);
    }
}
