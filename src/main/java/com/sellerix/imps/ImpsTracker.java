/*
 * Sends IMPS transfer analytics: each method builds a fresh map of named attributes from its
 * arguments and passes it, with a fixed event name, to the injected EventTracker. Apart from that
 * tracker, the methods share no state.
 */
package com.sellerix.imps;

import com.sellerix.analytics.EventName;
import com.sellerix.analytics.EventTracker;

import java.util.HashMap;

public final class ImpsTracker {
    public final EventTracker analytics;

    /**
     * Companion has no members; its byte constructor only tells it apart from the private one.
     */
    public static final Companion companion = new Companion((byte)0);

    public ImpsTracker(EventTracker iAnalytics) {
        this.analytics = iAnalytics;
    }

    public final void trackTransferSuccess(double amount, String ifsc, String impsSource) {
        HashMap map = new HashMap();
        // amount is stored boxed as a Double, and the HashMap keeps null strings as given.
        map.put("Amount", amount);
        map.put("Bank IFSC", ifsc);
        map.put("IMPS Source", impsSource);
        analytics.trackEvent(EventName.TRANSFER_SUCCESS, map);
    }

    public final void trackTransferFailure(String status, String failureReason, double amount, String ifsc, String impsSource) {
        HashMap map = new HashMap();
        map.put("status", status);
        map.put("Failure Reason", failureReason);
        map.put("Amount", amount);
        map.put("Bank IFSC", ifsc);
        map.put("IMPS Source", impsSource);
        analytics.trackEvent(EventName.TRANSFER_FAILURE, map);
    }

    public final void trackLimitChangeClick(String cardType) {
        HashMap map = new HashMap();
        map.put("Fund Selected", cardType);
        analytics.trackEvent(EventName.IMPS_LIMIT_CHANGE_CLICK, map);
    }

    public final void trackTransferConfirm(String card) {
        HashMap map = new HashMap();
        map.put("Card", card);
        analytics.trackEvent(EventName.TRANSFER_CONFIRM, map);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }

    }
}
