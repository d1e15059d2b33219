/*
 * Holds one row of the chat friend list: who the friend is, the last message's content, type and
 * date, a start and end time, and an unread count. Only the sender id and the unread count have
 * getters; every other field can be set but not read through this class.
 */
package com.androidx.lv.base.bean.message;

/**
 * A chat friend of the message list: the friend's last message and how many of its messages are unread.
 */
public class MyMessageFriend {
    private String contentType;
    private String fromHeadImage;
    private String fromId;
    private String toId;
    private String fromNickName;
    private String msgContent;
    private long msgDate;
    private String startTime;
    private String endTime;
    /**
     * There is a getter but no setter here, so an object filled only through these setters reports
     * 0 unread.
     */
    private int unReadNum;

    public String getFromId() {
        return fromId;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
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

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgDate(long msgDate) {
        this.msgDate = msgDate;
    }

    /**
     * The start and end times are free-form strings and are not parsed or checked against each
     * other.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
