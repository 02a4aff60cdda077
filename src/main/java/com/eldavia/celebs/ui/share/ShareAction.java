/*
 * User choices that the view model emits and ShareFragment's observer handles.
 */
package com.eldavia.celebs.ui.share;

public enum ShareAction {
    SHARE_SNAPCHAT,
    SHARE_INSTAGRAM,
    CLOSE
}
