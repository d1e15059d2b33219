/*
 * Holds a card message's fields, with every price and the unlock gold kept as text rather than
 * numbers. Only the nickname and the meet user id can be read back through this class; the other
 * fields have setters but no getters here.
 */
package com.androidx.lv.base.bean.message;

/**
 * The content of a card message: a person to meet and the prices.
 */
public class MessageCardBean {
    private String logo;
    private String nickName;
    private String meetUserId;
    /**
     * Month, single and night prices sit side by side as separate strings, and the class never
     * checks or relates them.
     */
    private String monthPrice;
    private String price;
    private String nightPrice;
    private String unlockGold;
    private String userType;

    public String getNickName() {
        return nickName;
    }

    public String getMeetUserId() {
        return meetUserId;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setMeetUserId(String meetUserId) {
        this.meetUserId = meetUserId;
    }

    public void setMonthPrice(String monthPrice) {
        this.monthPrice = monthPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setNightPrice(String nightPrice) {
        this.nightPrice = nightPrice;
    }

    public void setUnlockGold(String unlockGold) {
        this.unlockGold = unlockGold;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
