/*
 * Feed item that the pager adapter sorts into pages through getFragmentType. Counts and flags have
 * getters only and keep what deserialization gives them. The ad fields, sourceType and
 * playPosition have setters, so code can mark an ad entry or update the item by hand.
 */
package com.miveza.mh.bean;

import com.androidx.lv.base.bean.AdInfoBean;
import com.androidx.lv.base.library.SmartViewPager2Adapter;

/**
 * A post of the video feed, or an ad placed among the posts (adType 1, sourceType 2).
 */
public class PostBean implements SmartViewPager2Adapter.FragmentTypeEntity {

    private boolean isAttention;
    private int commentNum;
    private int fakeLikes;
    private boolean isLike;
    private int fakeFavorites;
    private boolean isFavorite;
    private int adType;
    private AdInfoBean adInfo;
    private int sourceType;
    private int playPosition;

    public boolean isAttention() {
        return isAttention;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getFakeLikes() {
        return fakeLikes;
    }

    public boolean isLike() {
        return isLike;
    }

    public int getFakeFavorites() {
        return fakeFavorites;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public AdInfoBean getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(AdInfoBean adInfo) {
        this.adInfo = adInfo;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        // Setting this is what changes the page type. setAdType alone leaves it unchanged.
        this.sourceType = sourceType;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    /** Ads (source type 2) get the ad page; everything else the post page. */
    @Override
    public int getFragmentType() {
        // Worked cases: sourceType 0 or 1 gives 1, and 2 gives 2. adType is never consulted, so an
        // item with adType 1 but sourceType left at 0 still gets page type 1.
        return sourceType == 2 ? 2 : 1;
    }
}
