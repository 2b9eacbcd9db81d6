/*
 * Reports whether the implementer is currently enabled.
 */
package com.sellerix.androidbase;

public interface Toggleable {

	boolean isEnabled();

}
