package lib.main.app.event;

/**
 * Posted when chat messages arrive.
 */
public class MessageEvent {
}
