/*
 * Carries one chat message: the sender and receiver ids and types, the sender's display name and
 * head image, the content string with its type code, a timestamp and a send status. The localImg,
 * localVideo and localVideoCover strings sit beside the content so media fields can be carried
 * with the message. It is a plain holder with no logic, so every rule about codes and status lives
 * in the code that sets and reads it.
 */
package com.androidx.lv.base.bean.message;

/**
 * A chat message. Content type "2" is an image, "3" a card, "4" an order, "5" a video; status 1 is
 * sending, 2 failed, 0 sent.
 */
public class MyMessage {
    /**
     * Kept as text, so the type codes in the class comment must be compared as strings such as
     * "2", not as ints.
     */
    private String contentType;
    private String fromNickName;
    /**
     * The head image and both type fields have setters but no getters in this class.
     */
    private String fromHeadImage;
    private String fromId;
    private String toId;
    private String fromType;
    private String toType;
    private String msgId;
    private String msgContent;
    private String localImg;
    private String localVideo;
    private String localVideoCover;
    /**
     * A long, so timestamps outside the int range fit.
     */
    private long msgDate;
    /**
     * A new object starts at 0, which the class comment reads as sent, until a setter marks it 1
     * for sending or 2 for failed.
     */
    private int messageStatus;
    /**
     * Defaults to false until it is set to true.
     */
    private boolean orderSuccess;

    public String getContentType() {
        return contentType;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public String getFromId() {
        return fromId;
    }

    public String getToId() {
        return toId;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getLocalImg() {
        return localImg;
    }

    public String getLocalVideo() {
        return localVideo;
    }

    public String getLocalVideoCover() {
        return localVideoCover;
    }

    public long getMsgDate() {
        return msgDate;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public boolean isOrderSuccess() {
        return orderSuccess;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public void setFromHeadImage(String fromHeadImage) {
        this.fromHeadImage = fromHeadImage;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public void setToType(String toType) {
        this.toType = toType;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setLocalImg(String localImg) {
        this.localImg = localImg;
    }

    public void setLocalVideo(String localVideo) {
        this.localVideo = localVideo;
    }

    public void setLocalVideoCover(String localVideoCover) {
        this.localVideoCover = localVideoCover;
    }

    public void setMsgDate(long msgDate) {
        this.msgDate = msgDate;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public void setOrderSuccess(boolean orderSuccess) {
        this.orderSuccess = orderSuccess;
    }
}
