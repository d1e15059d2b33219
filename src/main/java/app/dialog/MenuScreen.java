/*
 * MenuHost that reports its start, stop and item-selection calls by passing itself and an event
 * name to EventDispatcher.dispatch. Each event name is decoded from ENCODED on every call. The
 * menu given to setMenu is stored but is not read by any method here.
 */
package app.dialog;

import android.view.Menu;

import n.runtime.components.impl.android.n18.StringDecoder;
import n.runtime.components.impl.android.bottombar.FlowIndexResolver;
import n.runtime.components.impl.android.n30.TextCodec;

public class MenuScreen
        extends BaseComponent
        implements MenuHost {

    // Encoded data for the dispatched names
    private static final short[] ENCODED = {};
    private Menu menu;

    protected MenuScreen() {
        // A null handler is passed, so getHandler returns null for every MenuScreen.
        super(null);
    }

    @Override
    public void onStart() {
        EventDispatcher.dispatch(this, TextCodec.decodeString(StringDecoder.decodeChars(ENCODED, 0, 30, 2313)));
    }

    @Override
    public void onStop() {
        EventDispatcher.dispatch(this, TextCodec.decodeString(FlowIndexResolver.xorChars(ENCODED, 30, 30, 757)));
    }

    @Override
    public void setMenu(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void selectItem(int item) {
        // The selected item index is passed to the dispatcher as an extra argument after the event
        // name.
        EventDispatcher.dispatch(this, TextCodec.decodeString(StringDecoder.decodeChars(ENCODED, 60, 30, 3221)), item);
    }
}
