/*
 * Holds KYC settings: a single DigiLocker entry made of a URL and a redirect URL.
 */
package com.sellerix.kyc.model;

/**
 * KycConfig class is a model class for the KYC configuration
 */
public final class KycConfig {
    /**
     * Not final and not assigned by any code here, so getDigiLocker can return null.
     */
    private KycConfig.DigiLocker digiLocker;

    public final DigiLocker getDigiLocker() {
        return this.digiLocker;
    }

    /**
     * Immutable pair of URLs, set once in the constructor.
     */
    public static final class DigiLocker {
        private final String url;
        private final String redirectUrl;

        public final String getUrl() {
            return this.url;
        }

        public final String getRedirectUrl() {
            return this.redirectUrl;
        }

        public DigiLocker(final String url, final String redirectUrl) {
            super();
            this.url = url;
            this.redirectUrl = redirectUrl;
        }
    }
}
