package com.androidx.lv.base.library.indicator;

/**
 * Stand-in (pager-adapter library): where the indicator sits, in the order the feed screen's
 * placement code reads the ordinals.
 */
public enum SmartGravity {
    LEFT_TOP, LEFT_BOTTOM, LEFT_CENTER_VERTICAL, RIGHT_TOP, RIGHT_BOTTOM, RIGHT_CENTER_VERTICAL,
    CENTER_HORIZONTAL_TOP, CENTER_HORIZONTAL_BOTTOM
}
