/*
 * Holds one address string, exposed read-only through getAddress.
 */
package com.sellerix.firebase.model;

public final class MobikwikAddressConfig {

    private String address;

    public final String getAddress() {
        return this.address;
    }

}
