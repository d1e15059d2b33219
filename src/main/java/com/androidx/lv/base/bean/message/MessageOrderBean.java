package com.androidx.lv.base.bean.message;

/**
 * The content of an order message: whom to meet, through which broker, at what price.
 */
public class MessageOrderBean {
    private String meetUserId;
    private String brokerId;
    private int price;

    public String getMeetUserId() {
        return meetUserId;
    }

    public String getBrokerId() {
        return brokerId;
    }

    public int getPrice() {
        return price;
    }

    public void setMeetUserId(String meetUserId) {
        this.meetUserId = meetUserId;
    }

    public void setBrokerId(String brokerId) {
        this.brokerId = brokerId;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
