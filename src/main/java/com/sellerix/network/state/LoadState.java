package com.sellerix.network.state;

/**
 * Loading state of a screen, for the first load and for the loads that follow it (e.g. loading more).
 */
public enum LoadState {
    // states of the first load
    INITIAL_LOADING, INITIAL_LOADED, INITIAL_FAILED, SUCCESS_EMPTY,

    // states of the loads after the first one
    AFTER_LOADING, AFTER_LOADED, AFTER_FAILED
}
