package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.List;

/**
 * Stand-in (media picker library): the settings of one pick, then the pick itself. The settings
 * only shape the picker's own screens; the stand-in keeps the media type and the count.
 */
public class PictureSelectionModel {

    public static final String EXTRA_MIME_TYPE = "mimeType";
    public static final String EXTRA_MAX_COUNT = "maxSelectNum";

    private final Activity activity;
    private final int mimeType;
    private int maxSelectNum = 1;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        return this;
    }

    public PictureSelectionModel queryMaxFileSize(float megabytes) {
        return this;
    }

    public PictureSelectionModel setPictureStyle(PictureParameterStyle style) {
        return this;
    }

    public PictureSelectionModel setPictureCropStyle(PictureCropParameterStyle style) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int count) {
        maxSelectNum = count;
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean preview) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean camera) {
        return this;
    }

    public PictureSelectionModel videoMaxSecond(int seconds) {
        return this;
    }

    public PictureSelectionModel videoMinSecond(int seconds) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean preview) {
        return this;
    }

    public PictureSelectionModel videoQuality(int quality) {
        return this;
    }

    public PictureSelectionModel recordVideoSecond(int seconds) {
        return this;
    }

    public PictureSelectionModel isNotPreviewDownload(boolean notDownload) {
        return this;
    }

    private Intent pickIntent() {
        return new Intent(PictureSelector.ACTION_PICK).putExtra(EXTRA_MIME_TYPE, mimeType)
                .putExtra(EXTRA_MAX_COUNT, maxSelectNum);
    }

    /** Starts the picker; its answer comes back to the activity's onActivityResult. */
    public void forResult(int requestCode) {
        activity.startActivityForResult(pickIntent(), requestCode);
    }

    /**
     * Starts the picker with a receiver for its answer (Intent.EXTRA_RESULT_RECEIVER): whoever plays
     * the picker sends RESULT_OK with {@link PictureSelector#putIntentResult}'s extras, which reach the
     * listener's onResult on the main thread, or RESULT_CANCELED, which reaches its onCancel.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        ResultReceiver answer = new ResultReceiver(new Handler(activity.getMainLooper())) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                if (resultCode == Activity.RESULT_OK) {
                    listener.onResult(PictureSelector.obtainMultipleResult(new Intent().putExtras(resultData)));
                } else {
                    listener.onCancel();
                }
            }
        };
        activity.startActivity(pickIntent().putExtra(Intent.EXTRA_RESULT_RECEIVER, answer));
    }

    /** Shows the media at the position. */
    public void openExternalPreview(int position, List<LocalMedia> media) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(media.get(position).getPath())));
    }
}
