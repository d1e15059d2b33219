/*
 * Focus handler without a focus view that also acts as a consumer, binding each component it
 * accepts to its delegate.
 */
package app.dialog;

import android.view.View;

import n.runtime.components.impl.android.n30.TextCodec;

public class FocusedView extends FocusHandler implements Consumer, CopyableSource {
    protected ViewHolder delegate;
    private int mode;
    private boolean attached;
    private String label;

    public FocusedView(Consumer consumer) {
        super(consumer);
        label = TextCodec.decodeString("");
        attached = false;
        mode = -1;
    }

    @Override
    public void accept(Component focusable) {
        // Requires delegate to be set and the component to be a FocusHandler, otherwise the cast
        // or call throws.
        delegate.bind((FocusHandler) focusable);
        attached = true;
    }

    @Override
    protected View createFocusView() {
        // Returning null makes the base constructor skip listener registration.
        return null;
    }
}
