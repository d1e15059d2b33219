/*
 * Holds one detail record behind getters only. No setter or constructor assigns a field, so each
 * value is whatever a deserializer writes, or the Java default (null, 0 or false). Being
 * Serializable, the record can travel as an Intent or Bundle extra.
 */
package com.miveza.mh.bean;

import java.io.Serializable;

/**
 * A person to meet, as the detail screen shows it. Meet type 4 is monthly.
 */
public class ElegantLfDetailData implements Serializable {
    private String logo;
    private String nickName;
    private int meetUserId;
    private int meetType;
    /**
     * There are three separate price fields, and no method here reads meetType to choose between
     * them, so callers pick the one that applies.
     */
    private int monthPrice;
    private int price;
    private int nightPrice;
    private boolean unlock;
    private int unlockGold;

    public String getLogo() {
        return logo;
    }

    public String getNickName() {
        return nickName;
    }

    public int getMeetUserId() {
        return meetUserId;
    }

    public int getMeetType() {
        return meetType;
    }

    public int getMonthPrice() {
        return monthPrice;
    }

    public int getPrice() {
        return price;
    }

    public int getNightPrice() {
        return nightPrice;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public int getUnlockGold() {
        return unlockGold;
    }
}
