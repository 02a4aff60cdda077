/*
 * Empty marker interface; it declares no members.
 */
package com.eldavia.celebs.base;

public interface ItemContract {
}
