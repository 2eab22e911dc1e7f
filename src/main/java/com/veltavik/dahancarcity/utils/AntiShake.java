package com.veltavik.dahancarcity.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 防抖: remembers when each view id was last let through.
 */
public class AntiShake {

    private static final int MIN_CLICK_DELAY_TIME = 1000;

    private Map<Integer, Long> lastClickTimes = new HashMap<>();

    /**
     * True when the same id was let through less than 1000 ms ago, so the click is to be ignored;
     * otherwise records the time and returns false.
     */
    public boolean check(int viewId) {
        long now = System.currentTimeMillis();
        Long last = lastClickTimes.get(viewId);
        if (last != null && now - last < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTimes.put(viewId, now);
        return false;
    }
}
