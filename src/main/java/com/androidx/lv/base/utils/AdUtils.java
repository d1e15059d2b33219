package com.androidx.lv.base.utils;

import com.androidx.lv.base.bean.AdInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the ad service: the ads of each position and how often they are inserted come from
 * {@link #setAdConfig}; nothing is fetched.
 */
public class AdUtils {

    private static final AdUtils INSTANCE = new AdUtils();

    private final Map<String, Integer> intervals = new HashMap<>();
    private final Map<String, List<AdInfoBean>> videos = new HashMap<>();
    private final Random random = new Random();

    public static AdUtils getInstance() {
        return INSTANCE;
    }

    /** Configures a position: an ad after every intervalNum items (0: one ad first), chosen by weight. */
    public void setAdConfig(String position, int intervalNum, List<AdInfoBean> videoAds) {
        intervals.put(position, intervalNum);
        videos.put(position, videoAds);
    }

    public int getAdIntervalNum(String position) {
        Integer interval = intervals.get(position);
        return interval == null ? 0 : interval;
    }

    /** A video ad of the position, picked at random by weight, or null when it has none. */
    public AdInfoBean getAdWeightVideo(String position) {
        List<AdInfoBean> ads = videos.get(position);
        if (ads == null || ads.isEmpty()) {
            return null;
        }
        int total = 0;
        for (AdInfoBean ad : ads) {
            total += ad.getWeight();
        }
        int pick = random.nextInt(Math.max(total, 1));
        for (AdInfoBean ad : ads) {
            pick -= ad.getWeight();
            if (pick < 0) {
                return ad;
            }
        }
        return ads.get(0);
    }
}
