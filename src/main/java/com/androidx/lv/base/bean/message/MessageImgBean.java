package com.androidx.lv.base.bean.message;

/**
 * The content of an image message: the upload keys of its thumbnail and of the image.
 */
public class MessageImgBean {
    private String thumbnailUrl;
    private String imgUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
