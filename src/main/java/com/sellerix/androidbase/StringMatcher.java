/*
 * A single test that decides whether a given string matches.
 */
package com.sellerix.androidbase;

public interface StringMatcher {
	boolean matches(String string);
}
