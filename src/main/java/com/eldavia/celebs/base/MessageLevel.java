/*
 * Severity of a message sent from a view model to its fragment, ordered INFO, WARNING, ERROR.
 */
package com.eldavia.celebs.base;

public enum MessageLevel {
    INFO,
    WARNING,
    ERROR
}
