/*
 * Maps each button constant to a fixed camel-case label string, which getLabel returns unchanged.
 */
package com.eldavia.celebs.analytics;

public enum ButtonName {
    CONTINUE_BUTTON_TAP("continueButtonTap"),
    CAMERA_BUTTON("cameraButton"),
    PLUS_BUTTON("plusButton"),
    CLOSE_BUTTON("closeButton"),
    INSTAGRAM_BUTTON("instagramButton"),
    SNAPCHAT_BUTTON("snapchatButton"),
    SAVE_BUTTON("saveButton");

    /**
     * Set once by the private constructor from the constant's declared string.
     */
    private final String label;

    private ButtonName(String label) {
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }
}
