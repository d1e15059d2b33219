package com.androidx.lv.base.library.indicator;

/**
 * Stand-in (pager-adapter library): the indicator's look.
 */
public enum SmartIndicator {
    CIRCLE, LINE
}
