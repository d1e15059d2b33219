/*
 * Abstract holder of a ViewGroup container for subclasses, which must implement bind with a
 * FocusHandler.
 */
package app.dialog;

import android.view.ViewGroup;

public abstract class ViewHolder {

    private ViewGroup container;

    protected final ViewGroup getContainer() {
        return container;
    }

    public abstract void bind(FocusHandler handler);
}
