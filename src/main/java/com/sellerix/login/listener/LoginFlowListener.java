package com.sellerix.login.listener;

/**
 * Steps of the login flow that a screen asks its parent (the login host) for. Every step has an
 * empty default, so a screen implements only the steps it forwards.
 */
public interface LoginFlowListener {

    /**
     * A screen that does not override a step ignores that call.
     */
    default void goBack() {
    }

    default void goForward() {
    }

    /**
     * The OTP was verified and the session is stored.
     */
    default void onLoginSuccess() {
    }
}
