/*
 * Holds two byte array references exactly as they were passed in.
 */
package app.bitmatrix;

 public final class BytePair {
  public final byte[] first;
  public final byte[] second;
  
  public BytePair(byte[] first, byte[] second) {
   this.first = first;
   this.second = second;
  }
 }
