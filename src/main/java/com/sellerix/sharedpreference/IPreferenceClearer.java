/*
 * A single operation that wipes stored preference data in one call.
 */
package com.sellerix.sharedpreference;

public interface IPreferenceClearer {

    void clear();
}
