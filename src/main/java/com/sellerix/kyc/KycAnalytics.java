package com.sellerix.kyc;

import com.sellerix.analytics.EventTracker;

/**
 * The KYC screens' handle on the shared event tracker.
 */
public final class KycAnalytics {
    public final EventTracker analytics;

    public KycAnalytics(EventTracker analytics) {
        this.analytics = analytics;
    }
}
