/*
 * Writes booleans and ints into a BitMatrix of width 3 and height 2 and reads them back. It then
 * compares toString against one line per row, with two characters per cell.
 */
package app.bitmatrix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BitMatrixTest {
    @Test
    public void cellsReadBackAndPrintAsAGrid() {
        BitMatrix matrix = new BitMatrix(3, 2);
        matrix.set(0, 0, true);
        matrix.set(1, 0, false);
        matrix.set(2, 0, 7);
        matrix.set(0, 1, 1);
        assertEquals(1, matrix.get(0, 0));
        assertEquals(7, matrix.get(2, 0));
        assertEquals(1, matrix.get(0, 1));
        assertEquals(" 1 0  \n 1 0 0\n", matrix.toString());
    }
}
