/*
 * Request body built through setters only. All four fields are Strings, so callers must convert
 * numeric ids and the amount themselves, and any field left unset stays null.
 */
package com.miveza.mh.bean;

/**
 * A reservation request.
 */
public class ReqAppointLfBean {
    private String meetUserId;
    private String brokerId;
    private String source;
    private String amount;

    public void setMeetUserId(String meetUserId) {
        this.meetUserId = meetUserId;
    }

    public void setBrokerId(String brokerId) {
        this.brokerId = brokerId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
