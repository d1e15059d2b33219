package com.androidx.lv.base.bean.message;

/**
 * The content of a video message: the upload keys of the video and its cover, its length and size.
 */
public class MessageVideoBean {
    private String videoUrl;
    private String coverImg;
    private String playTime;
    private String size;

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
