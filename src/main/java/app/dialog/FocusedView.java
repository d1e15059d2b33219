package app.dialog;

import android.view.View;

public class FocusedView extends FocusHandler implements Lifecycle, CopyableSource {
    protected ViewHolder delegate;
    private int mode;
    private boolean attached;
    private String label;

    public FocusedView(Consumer consumer) {
        super(consumer);
        label = StringLookupB.lookup("");
        attached = false;
        mode = -1;
    }

    @Override
    public void accept(Focusable focusable) {
        delegate.bind((FocusHandler) focusable);
        attached = true;
    }

    @Override
    protected View createFocusView() {
        return null;
    }
}
