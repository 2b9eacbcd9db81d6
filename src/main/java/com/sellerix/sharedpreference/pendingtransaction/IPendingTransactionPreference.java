/*
 * Contract for storing one pending-transaction string per module, with per-module and whole-store
 * clearing.
 */
package com.sellerix.sharedpreference.pendingtransaction;

public interface IPendingTransactionPreference {
    public static enum Module {
        IMPS
    }

    void setPendingTransaction(Module module, String str);

    String getPendingTransaction(Module module);

    void clearPendingTransaction(Module module);

    void clearAll();
}
