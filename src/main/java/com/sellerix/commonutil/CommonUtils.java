/*
 * Exposes one shared Sentinel instance; Sentinel holds no state or methods.
 */
package com.sellerix.commonutil;

public final class CommonUtils {

	public static final class Sentinel {

		private Sentinel() {
		}

		public Sentinel(byte b) {
			this();
		}
	}

	public static final Sentinel placeholder = new Sentinel((byte) 0);

}
