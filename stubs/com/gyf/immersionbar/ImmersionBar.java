/*
 * Each setter only records a choice, and init applies them all to the window in one pass. Unlike
 * the library, which also adjusts the layout while the soft keyboard is open, keyboardEnable here
 * does nothing more than let init set the window's soft-input mode to the value given to
 * keyboardMode.
 */
package com.gyf.immersionbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Stand-in for the status-bar library (JitPack/AAR only): a transparent status bar over the
 * screen, the title bar pushed down by the status bar's height, dark or light status-bar icons, and
 * the window's soft-input mode.
 */
public class ImmersionBar {

    private final Activity activity;
    private View titleBar;
    private boolean statusBarDarkFont;
    private boolean navigationBarDarkIcon;
    private boolean keyboardEnable;
    private int keyboardMode;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar titleBar(View view) {
        titleBar = view;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean dark) {
        statusBarDarkFont = dark;
        return this;
    }

    public ImmersionBar navigationBarDarkIcon(boolean dark) {
        navigationBarDarkIcon = dark;
        return this;
    }

    /** Dark icons follow the system's dark mode; with no night mode here, the flags stand. */
    public ImmersionBar autoDarkModeEnable(boolean enable) {
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    public ImmersionBar keyboardMode(int mode) {
        keyboardMode = mode;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        flags = statusBarDarkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        flags = navigationBarDarkIcon ? flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        decor.setSystemUiVisibility(flags);
        if (keyboardEnable) {
            window.setSoftInputMode(keyboardMode);
        }
        if (titleBar != null) {
            int statusBarHeight = statusBarHeight();
            titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + statusBarHeight,
                    titleBar.getPaddingRight(), titleBar.getPaddingBottom());
            ViewGroup.LayoutParams params = titleBar.getLayoutParams();
            if (params != null && params.height > 0) {
                params.height += statusBarHeight;
                titleBar.setLayoutParams(params);
            }
        }
    }

    private int statusBarHeight() {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
