/*
 * Exposes one shared MarkerTag instance; MarkerTag has no fields or behaviour.
 */
package com.sellerix.commonutil;

public final class Markers {

	public static final MarkerTag instance = new MarkerTag((byte) 0);

	public static final class MarkerTag {

		private MarkerTag() {
		}

		public MarkerTag(byte b) {
			this();
		}
	}
}
