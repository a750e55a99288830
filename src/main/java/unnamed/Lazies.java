/*
 * Keeps a shared default state, created from PointerModifiers(0) when the class loads.
 */
package unnamed;

public abstract class Lazies extends StateHolder {
   public static final ParcelableMutableState Default = LogUtils.create(new PointerModifiers(0));
}
