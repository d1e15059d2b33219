package com.androidx.lv.base.library.indicator;

/**
 * Stand-in (pager-adapter library): the common type of the page indicators.
 */
public interface BaseIndicator {
}
