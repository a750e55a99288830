/*
 * Shared default StreamServer built with EMPTY in all five value slots and the byte 11.
 */
package unnamed;

public abstract class DefaultStyles {
   public static final StreamServer Default;

   static {
      EmptyValues empty = EmptyValues.EMPTY;
      Default = new StreamServer(empty, empty, empty, empty, empty, (byte)11);
   }
}
