/*
 * Marker type with no members; TrackingPreferences implements it alongside the accessor interface.
 */
package com.sellerix.sharedpreference.tracking;

public interface TrackingStore {}
