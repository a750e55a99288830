/*
 * Holds a zero default. The static block also builds an IntHolder(0) and discards it.
 */
package unnamed;

public abstract class Constants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new IntHolder(0);
    }
}
