package com.miveza.mh.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Image files of chat messages: thumbnails of picked images and covers of picked videos, written
 * as JPEG beside the system's temporary files.
 */
public class ImgFileUtils {

    private static final int THUMBNAIL_SIDE = 480;

    /** A down-sampled JPEG copy of the image, for its thumbnail upload. */
    public static String compress(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(1, Math.max(bounds.outWidth, bounds.outHeight) / THUMBNAIL_SIDE);
        return save(BitmapFactory.decodeFile(path, options), "thumb");
    }

    public static boolean fileIsExists(String path) {
        return new File(path).exists();
    }

    public static String compressVideoCover(Bitmap cover) {
        return save(cover, "cover");
    }

    private static String save(Bitmap bitmap, String prefix) {
        try {
            File file = File.createTempFile(prefix, ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            return file.getPath();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
