/*
 * Holds app settings whose KYC section carries a list of benefit strings, read through getKyc and
 * then getBenefits.
 */
package com.sellerix.firebase.model;

import java.util.ArrayList;

public final class AppConfig {

    private AppConfig.Kyc kyc;

    public final AppConfig.Kyc getKyc() {
        return this.kyc;
    }

    public static final class Kyc {
        private final ArrayList<String> benefits;

        public Kyc(ArrayList<String> benefits) {
            this.benefits = benefits;
        }

        public final ArrayList<String> getBenefits() {
            return this.benefits;
        }
    }
}
