/*
 * Shows short toasts through one shared instance using a context stored once by init, and init
 * must run before any toast is shown. The weak, correct and wrong variants all produce the same
 * plain short toast.
 */
package com.androidx.lv.base.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts on the application's context, which the application hands in once.
 */
public class ToastUtils {

    private static final ToastUtils INSTANCE = new ToastUtils();
    private static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }

    public static ToastUtils getInstance() {
        return INSTANCE;
    }

    /**
     * All three public variants delegate to show, so they look identical on screen.
     */
    public void showWeak(String text) {
        show(text);
    }

    public void showCorrect(String text) {
        show(text);
    }

    public void showWrong(String text) {
        show(text);
    }

    private void show(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
