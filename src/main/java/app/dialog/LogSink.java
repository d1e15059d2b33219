/*
 * Destination for tagged log messages; LogDispatcher forwards each dispatched entry here.
 */
package app.dialog;

public interface LogSink {

    void log(String tag, String message);
}
