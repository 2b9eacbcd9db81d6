/*
 * Holds seven fixed status-code strings behind static getters, without saying what they mean. The
 * first three are set at declaration and the last four in the static initializer. All seven are
 * assigned during class initialization, before any getter can run. The fields are private and have
 * no setters, so the values do not change afterward.
 */
package com.sellerix.onboarding.face;

public final class StatusCodes {
    /**
     * Carries no state and offers nothing beyond its constructors; the codes are read through the
     * outer class's static getters.
     */
    public static final Companion INSTANCE = new Companion((byte) 0);
    private static String statusCode12 = "12";
    private static String statusCode18 = "18";
    private static String statusCode19 = "19";
    private static String statusCode22;
    private static String statusCode23;
    private static String statusCode24;
    private static String statusCode25;

    public static final String getStatusCode12() {
        return StatusCodes.statusCode12;
    }

    public static final String getStatusCode18() {
        return StatusCodes.statusCode18;
    }

    public static final String getStatusCode19() {
        return StatusCodes.statusCode19;
    }

    public static final String getStatusCode22() {
        return StatusCodes.statusCode22;
    }

    public static final String getStatusCode23() {
        return StatusCodes.statusCode23;
    }

    public static final String getStatusCode24() {
        return StatusCodes.statusCode24;
    }

    public static final String getStatusCode25() {
        return StatusCodes.statusCode25;
    }

    static {
        statusCode22 = "22";
        statusCode23 = "23";
        statusCode24 = "24";
        statusCode25 = "25";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
