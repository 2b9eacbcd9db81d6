package com.sellerix.dashboard.transactionstatus.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The part of the Remote Config value "merchant_module" that the transaction status screen reads.
 */
public final class MerchantModeConfig {
    /**
     * Gson leaves this null when the key is absent from the JSON, so callers must check it before
     * iterating.
     */
    @SerializedName("upi_rrn_data")
    private ArrayList<RrnApp> upiRrnData;

    public final ArrayList<RrnApp> getUpiRrnData() {
        return upiRrnData;
    }

    /** A payment app, with a picture showing where that app displays the RRN. */
    public static final class RrnApp {
        /**
         * Either field of an entry is null when that entry lacks the key.
         */
        @SerializedName("name")
        private String name;
        @SerializedName("image")
        private String image;

        public final String getName() {
            return name;
        }

        public final String getImage() {
            return image;
        }
    }
}
