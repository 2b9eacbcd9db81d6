/*
 * Contract for session storage: auth token and hash id setters, a derived session token and login
 * check, the mobile number, a post-onboarding fetch flag and clear.
 */
package com.sellerix.sharedpreference.login;

public interface LoginStore {
    void clear();

    String getHashId();

    String getMobileNumber();

    String getSessionToken();

    boolean isLoggedIn();

    void markFetchProfileAfterOnboarding();

    void setAuthToken(String str);

    void setHashId(String str);

    void setMobileNumber(String str);

    boolean shouldFetchProfileAfterOnboarding();
}
