package com.androidx.lv.base.bean;

/**
 * The signed-in user: broker 1 is a broker, anything else a user.
 */
public class UserInfo {
    private int broker;
    private int userId;
    private String nickName;
    private String logo;

    public int getBroker() {
        return broker;
    }

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getLogo() {
        return logo;
    }
}
