package androidx.fragment.app;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Stand-in for the AndroidX fragment manager: adds a fragment's view to a container.
 */
public class FragmentManager {

    private final Context context;

    public FragmentManager(Context context) {
        this.context = context;
    }

    public void add(ViewGroup container, Fragment fragment) {
        fragment.attach(context, container);
    }
}
