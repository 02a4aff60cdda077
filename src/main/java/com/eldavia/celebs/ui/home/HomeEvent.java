/*
 * Navigation requests that HomeViewModel sends to HomeFragment through a single live event.
 */
package com.eldavia.celebs.ui.home;

public enum HomeEvent {
    LAUNCH_CAMERA,
    MATCH_CLICK;

}
