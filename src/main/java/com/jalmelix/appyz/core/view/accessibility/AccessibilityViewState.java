package com.jalmelix.appyz.core.view.accessibility;

/**
 * State helper of the sponsor dialog's listeners.
 */
public class AccessibilityViewState {
    public static int timeoutA = 40;
}
