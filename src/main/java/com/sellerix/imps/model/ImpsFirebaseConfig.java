/*
 * Holds IMPS limits and fees, a title and description pair for the fee explanation, and a list of
 * fee rule strings. The class exposes only getters, and nothing here assigns the fields, so their
 * values must come from outside code. Until they are set, an int field reads 0 and a reference
 * field reads null.
 */
package com.sellerix.imps.model;

import java.util.ArrayList;

/**
 * Configuration retrieved from Firebase remote config, its POJO class.
 */
public final class ImpsFirebaseConfig {

    private int impsMaxAmount;
    private int impsProcessingFee;
    private int impsKycMaxAmount;
    private int impsKycProcessingFee;
    private int impsKycMinAmount;
    private TitleDescriptionPair whyFees;
    private ArrayList<String> processingFeeCalculationRules;

    public final int getImpsMaxAmount() {
        return this.impsMaxAmount;
    }

    public final int getImpsProcessingFee() {
        return this.impsProcessingFee;
    }

    public final int getImpsKycMaxAmount() {
        return this.impsKycMaxAmount;
    }

    public final int getImpsKycProcessingFee() {
        return this.impsKycProcessingFee;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this config object.
     */
    public final ArrayList<String> getProcessingFeeCalculationRules() {
        return processingFeeCalculationRules;
    }

    public final ImpsFirebaseConfig.TitleDescriptionPair getWhyFees() {
        return whyFees;
    }

    public final int getImpsKycMinAmount() {
        return impsKycMinAmount;
    }

    /**
     * Title and description pair returned by getWhyFees. Both strings stay null until something
     * assigns them.
     */
    public static final class TitleDescriptionPair {

        private String title;
        private String description;

        public final String getTitle() {
            return title;
        }

        public final String getDescription() {
            return description;
        }
    }
}
