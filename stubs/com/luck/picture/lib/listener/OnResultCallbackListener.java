package com.luck.picture.lib.listener;

import java.util.List;

/**
 * Stand-in (media picker library): hears a pick's result.
 */
public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);

    void onCancel();
}
