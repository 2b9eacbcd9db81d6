/*
 * Stores a width-by-height byte grid in row arrays indexed [y][x], while the accessors take x
 * first and y second. Fields b and c record the width and height used to allocate the grid.
 * toString renders every cell as two characters, one text line per row.
 */
package com.google.zxing.a.b;

public final class b_2 {

    final byte[][] a;
    public final int b, c;

    public b_2(int width, int height) {
        this.a = new byte[height][width];
        this.b = width;
        this.c = height;
    }

    public final byte a(int x, int y) {
        return a[y][x];
    }

    /**
     * Only the low 8 bits of value are kept, so 256 is stored as 0 and 255 as -1.
     */
    public final void a(int x, int y, int value) {
        a[y][x] = (byte) value;
    }

    /**
     * true is stored as 1 and false as 0, the two values toString prints as digits.
     */
    public final void a(int x, int y, boolean value) {
        a[y][x] = (byte) (value ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Two characters per cell plus slack: width 3, height 2 gives (3<<1)*2+2 = 14 chars, the
        // exact output being 3*2*2 + 2 newlines = 14.
        StringBuilder sb = new StringBuilder((b << 1) * c + 2);
        for (int y = 0; y < c; y++) {
            byte[] gridY = a[y];
            for (int x = 0; x < b; x++) {
                switch (gridY[x]) {
                    case 0:
                        sb.append(" 0");
                        break;
                    case 1:
                        sb.append(" 1");
                        break;
                    // Any value other than 0 or 1 prints as two spaces, keeping columns aligned.
                    default:
                        sb.append("  ");
                        break;
                }
            }
            sb.append('\n');
        }
        return sb.toString();
    }

}
