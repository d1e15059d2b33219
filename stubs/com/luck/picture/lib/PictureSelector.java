package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the media picker library (JitPack only). The picker's own screens are a device
 * service and are not rebuilt: a pick starts the picker intent, and whoever plays the picker (the
 * start, a test) answers it with {@link #putIntentResult}, which {@link #obtainMultipleResult}
 * reads back.
 */
public class PictureSelector {

    public static final String ACTION_PICK = "com.luck.picture.lib.PICK";
    private static final String EXTRA_RESULT = "com.luck.picture.lib.RESULT";

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    public PictureSelectionModel setPictureStyle(PictureParameterStyle style) {
        return new PictureSelectionModel(activity, 0).setPictureStyle(style);
    }

    public static Intent putIntentResult(List<LocalMedia> result) {
        return new Intent().putExtra(EXTRA_RESULT, new ArrayList<>(result));
    }

    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        return (List<LocalMedia>) data.getSerializableExtra(EXTRA_RESULT);
    }
}
