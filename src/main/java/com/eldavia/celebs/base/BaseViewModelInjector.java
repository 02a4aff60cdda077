/*
 * Sets the event logger on a BaseViewModel by writing its public field directly.
 */
package com.eldavia.celebs.base;

import com.eldavia.celebs.model.service.EventLogger;

public final class BaseViewModelInjector {

    public static void injectEventLogger(BaseViewModel instance, EventLogger eventLogger) {
        instance.eventLogger = eventLogger;
    }
}
