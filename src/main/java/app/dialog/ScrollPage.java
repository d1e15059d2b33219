/*
 * A scrollable page that signs up for the activity's lifecycle callbacks when built and sends its
 * own callbacks on as named events through EventDispatcher. Each handler decodes its event name
 * from a slice of shortTable, given by offset, length and key, then dispatches that name with the
 * handler's arguments. The names and rows lists are handed out directly, so callers share and
 * change the same instances.
 */
package app.dialog;

import android.view.View;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import n.runtime.android.mainActivity;
import n.runtime.components.impl.android.n18.StringDecoder;
import n.runtime.components.impl.android.n30.TextCodec;
import n.runtime.components.impl.android.bottombar.FlowIndexResolver;

public abstract class ScrollPage extends FocusedView implements
    mainActivity.OnWindowFocusChangedListener,
    mainActivity.OnResumeListener,
    mainActivity.OnDestroyListener,
    mainActivity.OnNewIntentListener,
    mainActivity.OnPauseListener,
    Labeled
{
  private ScrollView scrollView;

  private int index;
  private List<String> names;
  private List<Map<String, String>> rows;

  /**
   * Registers this page with the shared activity instance for five lifecycle callbacks, so that
   * instance must already exist when a page is constructed.
   */
  public ScrollPage(Consumer container) {
    super(container);

    rows = new ArrayList<Map<String, String>>();
    names = new ArrayList<String>();
    // The index field starts at 1, not 0.
    index = 1;

    mainActivity activity = mainActivity.getInstance();
    activity.addOnWindowFocusChangedListener(this);
    activity.addOnResumeListener(this);
    activity.addOnDestroyListener(this);
    activity.addOnNewIntentListener(this);
    activity.addOnPauseListener(this);
  }

  public View getContentView() {
    // Uses the delegate's container whenever scrollView is null.
    return scrollView != null ? scrollView : delegate.getContainer();
  }

  public void refresh() {
    EventDispatcher.dispatch(
        this,
        TextCodec.decodeString(FlowIndexResolver.xorChars(shortTable, 0, 24, 2629)));
  }

  /**
   * Returns the live list rather than a copy, so changes made by callers change this page's state.
   */
  public List<String> getNames() {
    return names;
  }

  public List<Map<String, String>> getRows() {
    return rows;
  }

  public void onItemEvent(int n, Toggle selected) {
    EventDispatcher.dispatch(
        this,
        TextCodec.decodeString(FlowIndexResolver.xorChars(shortTable, 24, 24, 2857)),
        n,
        selected);
  }

  public void OnStatusCallback(String message) {
    EventDispatcher.dispatch(
        this,
        TextCodec.decodeString(FlowIndexResolver.xorChars(shortTable, 48, 42, 1003)),
        message);
  }

  public void OnError(String message) {
    EventDispatcher.dispatch(
        this,
        TextCodec.decodeString(StringDecoder.decodeChars(shortTable, 90, 36, 715)),
        message);
  }

  public void OnDebug(String message) {
    EventDispatcher.dispatch(
        this,
        TextCodec.decodeString(TextCodec.decodeChars(shortTable, 126, 36, 2401)),
        message);
  }

  /**
   * Both strings are decoded again on each call, and the dispatch always uses the same event name.
   */
  public void handleResult(String s) {
    String error = TextCodec.decodeString("");
    String event = TextCodec.decodeString(TextCodec.decodeChars(shortTable, 162, 30, 2676));
    // A missing result, or one equal to the default, dispatches the default value
    if (s != null && !s.equals(error)) {
        EventDispatcher.dispatch(this, event, s);
    } else {
        EventDispatcher.dispatch(this, event, error);
    }

  }

  public void OnCallback(int code) {
    EventDispatcher.dispatch(
        this,
        TextCodec.decodeString(StringDecoder.decodeChars(shortTable, 192, 42, 689)),
        code);
  }

  public void OnLog(String message) {
    EventDispatcher.dispatch(
        this,
        TextCodec.decodeString(TextCodec.decodeChars(shortTable, 234, 30, 924)),
        message);
  }

  public void OnIndex(int index) {
    EventDispatcher.dispatch(
        this,
        TextCodec.decodeString(TextCodec.decodeChars(shortTable, 264, 24, 2459)),
        index);
  }

  /**
   * Event names sit in back-to-back slices, each starting where the one before ends, for example
   * 48 plus 42 gives 90. The last slice ends at 264 plus 24, which is 288.
   */
  private static final short[] shortTable = {

  };
}
