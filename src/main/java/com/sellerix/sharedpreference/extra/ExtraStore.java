/*
 * Contract for storing a config response string and its timestamp, and for clearing them.
 */
package com.sellerix.sharedpreference.extra;

public interface ExtraStore {
    String getConfigResponse();

    void setConfigResponse(String str);

    long getConfigResponseTime();

    void setConfigResponseTime(long time);

    void clearConfig();
}
