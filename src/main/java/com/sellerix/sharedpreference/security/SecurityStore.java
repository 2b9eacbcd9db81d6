/*
 * Contract for saving and reading back one spki string value.
 */
package com.sellerix.sharedpreference.security;

public interface SecurityStore {
    void setSpki(String str);

    String getSpki();
}
