package com.sellerix.kyc;

/**
 * Resource ids of the KYC screens, read from the module's R.
 */
public final class KycResources {

    private KycResources() {
    }

    public static final class Layout {
        /**
         * DataBinderMapperImpl compares layout ids against this value.
         */
        public static final int kycBase = R.layout.kyc_base;
    }
}
