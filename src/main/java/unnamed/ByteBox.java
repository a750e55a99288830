/*
 * Immutable holder for a single byte fixed at construction.
 */
package unnamed;

public final class ByteBox {
    public final byte value;
    public ByteBox(byte b) {
      value = b;
   }
}
