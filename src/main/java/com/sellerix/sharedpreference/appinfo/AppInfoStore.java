/*
 * Contract for reading and updating the app version and the profile sync time.
 */
package com.sellerix.sharedpreference.appinfo;

public interface AppInfoStore {
    int getVersion();

    void updateVersion();

    long getProfileSyncTime();

    void setProfileSyncTime(long syncTime);
}
