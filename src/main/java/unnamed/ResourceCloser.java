/*
 * Closes the statement passed as the middle argument of accept and ignores the other two
 * arguments.
 */
package unnamed;

public final class ResourceCloser extends TriConsumerBase {
    public ResourceCloser(int kind) {
        super(kind);
    }

    @Override
    public final void accept(Object key, Object statement, Object other) {
        try {
            AutoCloseable closeable = (SqlStatement) statement;
            // A StatementWrapper is not closed and goes to Logger2.fail instead. Anything thrown,
            // including from close or the cast, is rethrown unchanged.
            if (!(closeable instanceof StatementWrapper)) {
                closeable.close();
                return;
            }
            Logger2.fail("Check failed.");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from close() without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
