/*
 * Holds fixed integer resource identifiers, grouped into nested holder classes for dimensions, a
 * string and a drawable.
 */
package com.sellerix.commonutil;

public final class ResourceIds {

	public static final class DimenIds {
		public static final int dimenFirst = 2131099936;
		public static final int dimenSecond = 2131100156;
	}

	public static final class StringIds {
		public static final int packageName = 2131821150;
	}

	public static final class DrawableIds {
		public final static int drawable = 2131165673;
	}
}
