/*
 * Read-only holder for two message templates, profile and settlement, each exposing a recipient,
 * subject and body; no field is assigned anywhere in this code, so every getter returns null
 * unless something outside sets it.
 */
package com.sellerix.dashboard.home.model;

public final class EmailTemplate {

    private Template profile;
    private Template settlement;


    public final Template getSettlement() {
        return settlement;
    }

    public final Template getProfile() {
        return profile;
    }

    /**
     * Non-static inner class, so each Template instance must be created with an enclosing
     * EmailTemplate instance.
     */
    public final class Template {
        private String to;
        private String subject;
        private String body;

        public final String getTo() {
            return to;
        }

        public final String getSubject() {
            return subject;
        }

        public final String getBody() {
            return body;
        }
    }
}
