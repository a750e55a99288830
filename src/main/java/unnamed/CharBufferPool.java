/*
 * Object pool in which every new buffer is a fresh 2048-char array.
 */
package unnamed;

public final class CharBufferPool extends ObjectPool {
   public CharBufferPool(int capacity) {
      super(capacity);
   }

   @Override
   public final Object createBuffer() {
      return new char[2048];
   }
}
