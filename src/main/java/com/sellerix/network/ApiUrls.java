/*
 * Static holder for request URLs and two mutable identifiers, clientId and merchantId, that other
 * code reads and sets at runtime. The invoice, bank logo and terms strings are fixed in the static
 * initializer. getInvoiceUrl is the only getter that combines values: it puts clientId in front of
 * the invoice path. Assignments are plain static writes with no synchronization.
 */
package com.sellerix.network;

public final class ApiUrls {
    private static final String invoiceUrl;
    private static String bankLogoUrl;
    private static  String termsUrl;

    private static String clientId;
    private static String merchantId;
    public static final ApiUrlsCompanion INSTANCE;

    public static final String getClientId() {
        return clientId;
    }

    /**
     * Any value is accepted, null included, and later reads see it.
     */
    public static final void setClientId(String value) {
        clientId = value;
    }


    public static final String getMerchantId() {
        return merchantId;
    }

    public static final void setMerchantId(String value) {
        merchantId = value;
    }

    public static final String getInvoiceUrl() {
        // The result is a plain concatenation; the two %s placeholders stay unfilled for the
        // caller, e.g. clientId "base/" gives "base/api/p/wallet/history/invoice/%s/%s".
        return clientId + invoiceUrl;
    }

    public static final String getBankLogoUrl() {
        return bankLogoUrl;
    }

    public static final String getTermsUrl() {
        return termsUrl;
    }


    static {
        INSTANCE = new ApiUrlsCompanion((byte) 0);
        // Both identifiers start empty, so getInvoiceUrl returns just the path until setClientId
        // is called.
        clientId = "";
        merchantId = "";

        // The path under the clientId read by getInvoiceUrl. It takes two %s arguments.
        invoiceUrl = "api/p/wallet/history/invoice/%s/%s";
        // A template with one %s placeholder that the caller fills.
        bankLogoUrl = "https://static.payapp.example/appdata/upi/banks/%s.png";
        termsUrl = "https://www.payapp.example/termsandconditions";
    }

    /**
     * Companion type with no members beyond its constructors; the byte overload calls the private
     * one.
     */
    public static final class ApiUrlsCompanion {

        private ApiUrlsCompanion() {

        }

        public ApiUrlsCompanion(byte marker) {
            this();
        }
    }
}
