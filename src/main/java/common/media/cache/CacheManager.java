/*
 * init sets the folder and must run before clearCache, which deletes the folder's contents
 * depth-first and then the folder itself.
 */
package common.media.cache;

import android.content.Context;

import java.io.File;

/**
 * The media (video) cache, a folder in the app's cache directory.
 */
public class CacheManager {

    private static File cacheDir;

    public static void init(Context appContext) {
        cacheDir = new File(appContext.getCacheDir(), "video-cache");
    }

    public static void clearCache() {
        delete(cacheDir);
    }

    /**
     * Children go first because a directory can be deleted only once it is empty; listFiles gives
     * null for a plain file, which ends the recursion.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
