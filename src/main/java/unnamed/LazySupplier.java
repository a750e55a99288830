/*
 * Computes a value once on first use and caches it, using double-checked locking. The fields mean
 * different things for each kind. For the memoizing kinds, value holds a delegate supplier until
 * get runs; get then stores the result in lock and sets value to the COMPUTED marker. For the
 * logger kinds, getLogger or getLoggerFromLock creates a java.util.logging.Logger named by name
 * and caches it in value. Which methods apply depends on the constructor that was used.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.io.Serializable;
import java.util.logging.Logger;

public final class LazySupplier implements MemoSupplier {
    public final byte kind;
    /**
     * value is volatile so that the unsynchronized first read sees a fully published logger or
     * marker.
     */
    public volatile Object value;
    public Object lock;
    public final Serializable name;

    /**
     * Kind 1 uses a plain Object lock, so it goes with getLogger.
     */
    public LazySupplier(String str, LogSettings logSettings, Function1 eventSink, TaskScope taskScope) {
        this.kind = (byte) 1;
        this.name = str;
        this.lock = new Object();
    }

    public LazySupplier(byte b) {
        this.kind = b;
        // Kind 3 creates a logger lazily; every other kind memoizes a supplier.
        switch ((int) b) {
            // Kind 3 locks on a LockObject, so it goes with getLoggerFromLock.
            case 3:
                this.lock = new LockObject();
                this.name = LoggerOwner.class.getName();
                return;
            default:
                this.value = SupplierInit.INSTANCE;
                this.name = new LockObject();
                return;
        }
    }

    @Override
    public final Object get() {
        MemoSupplier supplier = (MemoSupplier) this.value;
        MemoSupplier memoizeState = MemoSupplier.COMPUTED;
        // Fast path: once value is COMPUTED, the cached result is returned without locking. The
        // check is repeated under the lock because another thread may have finished the
        // computation in the meantime.
        if (supplier != memoizeState) {
            synchronized ((LockObject) this.name) {
                if (((MemoSupplier) this.value) != memoizeState) {
                    Object obj = ((MemoSupplier) this.value).invoke();
                    // The result is stored before value becomes COMPUTED, so a thread that sees
                    // the marker through the volatile read also sees the result. Replacing value
                    // also drops the reference to the delegate.
                    this.lock = obj;
                    this.value = memoizeState;
                    return obj;
                }
            }
        }
        return this.lock;
    }

    public final Logger getLogger() {
        Logger logger;
        Logger logger2 = (Logger) this.value;
        if (logger2 != null) {
            return logger2;
        }
        synchronized (this.lock) {
            logger = (Logger) this.value;
            if (logger == null) {
                logger = Logger.getLogger((String) this.name);
                this.value = logger;
            }
        }
        return logger;
    }

    public final Logger getLoggerFromLock() {
        Logger logger;
        Logger logger2 = (Logger) this.value;
        if (logger2 != null) {
            return logger2;
        }
        synchronized ((LockObject) this.lock) {
            logger = (Logger) this.value;
            if (logger == null) {
                logger = Logger.getLogger((String) this.name);
                this.value = logger;
            }
        }
        return logger;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 2:
                // Kind 2 only. After computing, this gives "Suppliers.memoize(<supplier that
                // returned 42>)" for a result of 42; before that, it shows the delegate. The
                // numbers added to the length are capacity hints.
                Object obj = (MemoSupplier) this.value;
                if (obj == MemoSupplier.COMPUTED) {
                    String valueOf = String.valueOf(this.lock);
                    obj = StringBuilderUtils.appendAll(new StringBuilder(valueOf.length() + 25), "<supplier that returned ", valueOf, ">");
                }
                String valueOf2 = String.valueOf(obj);
                return StringBuilderUtils.appendAll(new StringBuilder(valueOf2.length() + 19), "Suppliers.memoize(", valueOf2, ")");
            default:
                return super.toString();
        }
    }

    /**
     * Kind 0 uses a plain Object lock and the class name, so it goes with getLogger.
     */
    public LazySupplier(Class cls) {
        this.kind = (byte) 0;
        this.lock = new Object();
        this.name = cls.getName();
    }
}
