/*
 * Empty marker interface with no members, implemented by ItemListViewModel.
 */
package com.eldavia.celebs.base;

public interface ItemListContract {
}
