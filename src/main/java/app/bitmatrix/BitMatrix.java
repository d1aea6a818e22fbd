/*
 * Holds a fixed-size grid of byte cells stored as data[row][column], while get and set take x as
 * the column and y as the row. toString prints the grid row by row.
 */
package app.bitmatrix;

 public final class BitMatrix {
  public final byte[][] data;
  public final int width;
  public final int height;
  /**
   * An x outside 0..width-1 or a y outside 0..height-1 throws ArrayIndexOutOfBoundsException.
   */
  public byte get(int x, int y) {
   return this.data[y][x];
  }
  
  public void set(int x, int y, int value) {
   this.data[y][x] = (byte)value;
  }
  
  /**
   * True is stored as 1 and false as 0, so toString prints these cells as " 1" and " 0".
   */
  public void set(int x, int y, boolean value) {
   this.data[y][x] = (byte)(value ? 1 : 0);
  }
  
  @Override
  public String toString() {
   // For example, a 2x1 matrix holding 1 and then 0 prints as " 1 0\n".
   StringBuilder stringBuilder = new StringBuilder(2 * this.width * this.height + 2);
   for (int row = 0; row < this.height; row++) {
    byte[] rowData = this.data[row];
    for (int column = 0; column < this.width; column++) {
     byte cell = rowData[column];
     // cells that are neither 0 nor 1 print as blanks
     String cellText = cell != 0 ? (cell != 1 ? "  " : " 1") : " 0";
     stringBuilder.append(cellText);
    }
    stringBuilder.append('\n');
   }
   return stringBuilder.toString();
  }
  
  public BitMatrix(int width, int height) {
   this.data = new byte[height][width];
   this.width = width;
   this.height = height;
  }
 }
