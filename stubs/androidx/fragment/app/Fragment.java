package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the AndroidX fragment (published only as an AAR): a piece of screen whose view the
 * fragment manager creates and places in a container.
 */
public class Fragment {

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    void attach(Context context, ViewGroup container) {
        View view = onCreateView(LayoutInflater.from(context), container, null);
        if (view != null) {
            container.addView(view);
        }
    }
}
