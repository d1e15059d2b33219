package app.dialog;

import android.view.Menu;

import app.dialog.runtime.components.impl.android.n18.StringDecoder;
import n.runtime.components.impl.android.bottombar.FlowIndexResolver;

public class MenuScreen
        extends BaseComponent
        implements MenuHost {

    // Encoded data for the dispatched names
    private static final short[] ENCODED = {};
    private Menu menu;

    protected MenuScreen() {
        super(null);
    }

    @Override
    public void onStart() {
        Dispatcher.dispatch(this, StringLookup.resolve(StringDecoder.decode(ENCODED, 0, 30, 2313)));
    }

    @Override
    public void onStop() {
        Dispatcher.dispatch(this, StringLookup.resolve(FlowIndexResolver.decode(ENCODED, 30, 30, 757)));
    }

    @Override
    public void setMenu(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void selectItem(int item) {
        Dispatcher.dispatch(this, StringLookup.resolve(StringTable.decode(ENCODED, 60, 30, 3221)), item);
    }
}
