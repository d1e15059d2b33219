package com.miveza.mh.bean;

/**
 * The token that chat uploads carry.
 */
public class QnTokenBean {
    private String uploadToken;

    public String getUploadToken() {
        return uploadToken;
    }
}
