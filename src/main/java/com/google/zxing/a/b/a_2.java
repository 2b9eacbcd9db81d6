/*
 * Holds two byte arrays, kept in fields a and b exactly as passed.
 */
package com.google.zxing.a.b;

final class a_2 {

    final byte[] a, b;

    a_2(byte[] first, byte[] second) {
        this.a = first;
        this.b = second;
    }

}
