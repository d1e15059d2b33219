package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * Stand-in (media picker library): a picked file. The picker fills the real path, duration and
 * size; a path set by the caller stands in for a file it names itself.
 */
public class LocalMedia implements Serializable {

    private String path;
    private String realPath;
    private long duration;
    private long size;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return realPath;
    }

    public long getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }
}
