/*
 * Forwards each button tap to Firebase Analytics as a single event carrying the button's label as
 * a parameter. No state is held beyond the injected FirebaseAnalytics instance.
 */
package com.eldavia.celebs.model.service;

import android.os.Bundle;

import com.eldavia.celebs.analytics.ButtonName;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs every tap as one "button_tap" event whose "button_name" parameter carries the button's label.
 */
public final class FirebaseEventLogger implements EventLogger {

    private final FirebaseAnalytics firebaseAnalytics;

    public FirebaseEventLogger(FirebaseAnalytics firebaseAnalytics) {
        Intrinsics.checkParameterIsNotNull(firebaseAnalytics, "firebaseAnalytics");
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public void logEvent(ButtonName buttonName) {
        Intrinsics.checkParameterIsNotNull(buttonName, "buttonName");
        Bundle bundle = new Bundle();
        // The recorded value is getLabel(), not the enum constant's name, so changing a label
        // changes what is logged for that button.
        bundle.putString("button_name", buttonName.getLabel());
        this.firebaseAnalytics.logEvent("button_tap", bundle);
    }
}
