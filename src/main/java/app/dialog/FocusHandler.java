/*
 * Base for components that react to a view's focus. The constructor asks the subclass for a view,
 * registers itself as that view's focus listener, then passes itself to getHandler(). Gaining
 * focus dispatches one event through EventDispatcher and losing focus dispatches another, each
 * named by a string decoded with TextCodec.
 */
package app.dialog;

import android.view.View;

import n.runtime.components.impl.android.n18.StringDecoder;
import n.runtime.components.impl.android.n30.TextCodec;

public abstract class FocusHandler extends BaseComponent implements View.OnFocusChangeListener, Marker {

    private static final short[] emptyShorts = {};
    private final View focusView;
    private int savedState;
    private int focusIndex;
    private int pendingState;
    private int lastIndex;

    protected FocusHandler(Consumer consumer) {
        super(consumer);
        pendingState = -1;
        savedState = -1;
        lastIndex = -1;
        focusIndex = -1;
        // Called from the base constructor, so subclass field initializers have not run yet when
        // this executes.
        View view = createFocusView();
        focusView = view;
        // A null view is allowed; then no listener is registered and onFocusChange is never
        // triggered by it.
        if (view != null) {
            view.setOnFocusChangeListener(this);
        }
        getHandler().accept(this);
    }

    protected abstract View createFocusView();

    public void detachFocus() {
        // event name is decoded from the encoded string table
        EventDispatcher.dispatch(this, TextCodec.decodeString(TextCodec.decodeChars(emptyShorts, 0, 24, 2605)));
    }

    public void attachFocus() {
        // event name is decoded from the encoded string table
        EventDispatcher.dispatch(this, TextCodec.decodeString(StringDecoder.decodeChars(emptyShorts, 24, 24, 1974)));
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Routes gained focus to attachFocus and lost focus to detachFocus.
        if (hasFocus) {
            attachFocus();
        } else {
            detachFocus();
        }
    }
}
