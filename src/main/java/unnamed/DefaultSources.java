/*
 * Two shared LazyHolder constants, one around each source singleton.
 */
package unnamed;

public abstract class DefaultSources {
    public static final LazyHolder PRIMARY = new LazyHolder(FirstSource.INSTANCE);
    public static final LazyHolder SECONDARY = new LazyHolder(SecondSource.INSTANCE);
}
