package com.eldavia.celebs.base;

/**
 * Empty marker interface with no members, implemented by BaseViewModel.
 */
public interface ViewModelContract {
}
