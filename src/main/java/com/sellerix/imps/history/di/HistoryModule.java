/*
 * Empty final class with no members; HistoryRepositoryFactory receives and keeps an instance of
 * it.
 */
package com.sellerix.imps.history.di;

public final class HistoryModule {
}
