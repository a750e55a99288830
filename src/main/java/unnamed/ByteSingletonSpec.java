/*
 * Provides one shared SqlExecutor subclass instance, constructed with the byte 23.
 */
package unnamed;

public final class ByteSingletonSpec extends SqlExecutor {
    public static final ByteSingletonSpec INSTANCE = new ByteSingletonSpec((byte) 23);

    public ByteSingletonSpec(byte b) {
        super(b);
    }
}
