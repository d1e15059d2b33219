package com.androidx.lv.base.bean;

/**
 * A configured ad: what it shows and its weight among the ads of its position.
 */
public class AdInfoBean {

    private final String videoUrl;
    private final int weight;

    public AdInfoBean(String videoUrl, int weight) {
        this.videoUrl = videoUrl;
        this.weight = weight;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getWeight() {
        return weight;
    }
}
