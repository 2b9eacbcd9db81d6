/*
 * Scans b_2 byte grids for cells equal to 1 and scores runs of equal values. The two scan helpers
 * clamp their index range to the array before looping, so out-of-range bounds are tolerated. The
 * scoring method walks either every row or every column of a b_2, depending on its flag, and sums
 * a penalty for each run of five or more equal cells.
 */
package com.google.zxing.a.b;

final class d {

    /**
     * Returns true when no index j with max(from,0) <= j < min(size, row.length) holds 1; size
     * acts as an exclusive end index, and an empty range returns true.
     */
    static boolean a(byte[] row, int from, int size) {
        for (int j = Math.max(from, 0), min = Math.min(size, row.length); j < min; j++) {
            if (row[j] == 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same test down column x of grid, over row indices clamped to [0, grid.length); x itself is
     * not bounds-checked.
     */
    static boolean a(byte[][] grid, int x, int from, int size) {
        for (int j = Math.max(from, 0), min = Math.min(size, grid.length); j < min; j++) {
            if (grid[j][x] == 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * With rows true, outers is the height and each line is a row; with rows false, each line is a
     * column. A run of length n >= 5 adds 3 + (n - 5), so a run of 7 adds 5 and a run of 4 adds
     * nothing.
     */
    static int a(b_2 matrix, boolean rows) {
        int outers = rows ? matrix.c : matrix.b;
        int inners = rows ? matrix.b : matrix.c;
        int penalty = 0;
        byte[][] grid = matrix.a;
        for (int i = 0; i < outers; i++) {
            // -1 makes the first cell of each line start a new run, unless that cell itself holds
            // -1.
            byte currentBit = -1;
            int rowCount = 0;
            for (int j = 0; j < inners; j++) {
                byte bit = rows ? grid[i][j] : grid[j][i];
                if (bit == currentBit) {
                    rowCount++;
                } else {
                    if (rowCount >= 5) {
                        penalty += 3 + rowCount - 5;
                    }
                    currentBit = bit;
                    rowCount = 1;
                }
            }
            // Scores the run still open at the end of the line, which the else branch never
            // reaches.
            if (rowCount >= 5) {
                penalty += 3 + rowCount - 5;
            }
        }
        return penalty;
    }

}
