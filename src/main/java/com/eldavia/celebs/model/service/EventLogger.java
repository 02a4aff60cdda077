package com.eldavia.celebs.model.service;

import com.eldavia.celebs.analytics.ButtonName;

/**
 * Reports button taps to analytics.
 */
public interface EventLogger {
    /**
     * Each call reports one tap of the given button.
     */
    void logEvent(ButtonName buttonName);
}
