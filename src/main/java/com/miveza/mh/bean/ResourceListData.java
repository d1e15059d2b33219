/*
 * Read-only record with getters only, so values come solely from deserialization.
 */
package com.miveza.mh.bean;

/**
 * A resource of the resource detail screen, as the server sends it.
 */
public class ResourceListData {

    private double price;
    /**
     * unLock and isUnlock are two distinct fields, each read by its own accessor, unLock() and
     * isUnlock(). Nothing keeps them in step, so a caller must read the one the server fills.
     */
    private boolean unLock;
    private boolean isUnlock;
    private String nickName;
    private String checkAt;
    private String resourcesTitle;
    private String info;

    public double getPrice() {
        return price;
    }

    public boolean unLock() {
        return unLock;
    }

    public boolean isUnlock() {
        return isUnlock;
    }

    public String getNickName() {
        return nickName;
    }

    public String getCheckAt() {
        return checkAt;
    }

    public String getResourcesTitle() {
        return resourcesTitle;
    }

    public String getInfo() {
        return info;
    }
}
