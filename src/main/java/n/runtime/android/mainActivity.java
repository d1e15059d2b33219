/*
 * An Android activity that publishes itself through a static field when it is created and installs
 * itself as Bootstrap's Scalable delegate. It relays five lifecycle events to listener lists.
 * Other code reaches it through getInstance or getContext, which return null until onCreate has
 * run. Listeners are called in the order they were added, after the framework's own handling, and
 * this class offers no way to remove them.
 */
package n.runtime.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.List;

import app.dialog.Bootstrap;
import app.dialog.Scalable;

/**
 * The runtime's host activity and the app's launcher: components take their context from it, scale
 * their text through it and hear its lifecycle through the listeners added here.
 */
public class mainActivity extends Activity implements Scalable {

    /**
     * Set in onCreate and never cleared here, so after onDestroy it still points at the last
     * activity created.
     */
    private static mainActivity instance;

    private final List<OnWindowFocusChangedListener> windowFocusListeners = new ArrayList<>();
    private final List<OnResumeListener> resumeListeners = new ArrayList<>();
    private final List<OnDestroyListener> destroyListeners = new ArrayList<>();
    private final List<OnNewIntentListener> newIntentListeners = new ArrayList<>();
    private final List<OnPauseListener> pauseListeners = new ArrayList<>();

    public static mainActivity getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        Bootstrap.setDelegate(this);
    }

    @Override
    public boolean isReady() {
        // Always true, so once this activity is the delegate, Bootstrap.isReady() reports ready.
        return true;
    }

    @Override
    public float scale(float raw) {
        // Converts scaled pixels to pixels using the display density and the user's font scale.
        // For example, at xhdpi (density 2) with font scale 1, scale(14) returns 28.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, raw, getResources().getDisplayMetrics());
    }

    public void addOnWindowFocusChangedListener(OnWindowFocusChangedListener listener) {
        windowFocusListeners.add(listener);
    }

    public void addOnResumeListener(OnResumeListener listener) {
        resumeListeners.add(listener);
    }

    public void addOnDestroyListener(OnDestroyListener listener) {
        destroyListeners.add(listener);
    }

    public void addOnNewIntentListener(OnNewIntentListener listener) {
        newIntentListeners.add(listener);
    }

    public void addOnPauseListener(OnPauseListener listener) {
        pauseListeners.add(listener);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The loop walks the live list, so a listener must not add listeners while it is being
        // called, or the iteration throws ConcurrentModificationException.
        for (OnWindowFocusChangedListener listener : windowFocusListeners) {
            listener.onWindowFocusChanged(hasFocus);
        }
    }

    @Override
    protected void onResume() {
        // The super call runs first, so listeners see an activity the framework already treats as
        // resumed.
        super.onResume();
        for (OnResumeListener listener : resumeListeners) {
            listener.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (OnPauseListener listener : pauseListeners) {
            listener.onPause();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        for (OnNewIntentListener listener : newIntentListeners) {
            listener.onNewIntent(intent);
        }
    }

    @Override
    protected void onDestroy() {
        // The framework's onDestroy runs before the listeners, so they are told after the activity
        // is already torn down.
        super.onDestroy();
        for (OnDestroyListener listener : destroyListeners) {
            listener.onDestroy();
        }
    }

    public interface OnWindowFocusChangedListener {
        void onWindowFocusChanged(boolean hasFocus);
    }

    public interface OnResumeListener {
        void onResume();
    }

    public interface OnDestroyListener {
        void onDestroy();
    }

    public interface OnNewIntentListener {
        void onNewIntent(Intent intent);
    }

    public interface OnPauseListener {
        void onPause();
    }
}
