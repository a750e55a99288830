package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The hidden SQLite methods a database connection begins its transactions through, looked up once:
 * SQLiteDatabase.getThreadSession() and its session's beginTransaction (null when absent).
 */
public final class KeyChordBuilder {
    public static final Lazy THREAD_SESSION = LazyKt.lazy(new ValueSupplier2((byte) 14));
    public static final Lazy BEGIN_TRANSACTION = LazyKt.lazy(new ValueSupplier2((byte) 15));

    private KeyChordBuilder() {
    }
}
