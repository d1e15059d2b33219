package com.androidx.lv.base.library.indicator;

/**
 * Stand-in (pager-adapter library): where the indicator sits against the pager.
 */
public enum SmartGravity {
    LEFT_TOP, LEFT_BOTTOM, LEFT_CENTER_VERTICAL, RIGHT_TOP, RIGHT_BOTTOM, RIGHT_CENTER_VERTICAL,
    CENTER_HORIZONTAL_TOP, CENTER_HORIZONTAL_BOTTOM
}
