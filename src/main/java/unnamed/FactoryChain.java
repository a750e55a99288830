/*
 * Acts in one of two roles, depending on what factories holds. As a registry, it asks two
 * ClassRegistry entries in order, and the first that knows a type wins. As a provider, it gets a
 * TimeoutScheduler from the wrapped wi3, schedules a TimeoutTask on its executor, and returns the
 * task with its future.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * factories is an array of at least two ClassRegistry entries when used as a registry, and an
 * provider (wi3) when get() is used. The wrong shape fails with ClassCastException.
 */
public final class FactoryChain implements ClassRegistry, wi3 {
    public final Object factories;

    public FactoryChain(Object factories) {
        this.factories = factories;
    }

    @Override
    public final boolean hasType(Class messageType) {
        // Only indices 0 and 1 are consulted. Any further array entries are ignored.
        for (int i = 0; i < 2; i++) {
            if (((ClassRegistry[]) this.factories)[i].hasType(messageType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageSchema findType(Class messageType) {
        for (int i = 0; i < 2; i++) {
            ClassRegistry classRegistry = ((ClassRegistry[]) this.factories)[i];
            // findType is called only on a registry that reports the type. Index 0 wins when both
            // registries report it.
            if (classRegistry.hasType(messageType)) {
                return classRegistry.findType(messageType);
            }
        }
        // Reached only when neither registry reports the type.
        throw new UnsupportedOperationException(
                "No factory is available for message type: " + messageType.getName());
    }

    @Override
    public final Object get() {
        TimeoutScheduler worker = (TimeoutScheduler) ((wi3) this.factories).get();
        TimeoutTask cancellableTask = new TimeoutTask(TimeoutCallback.INSTANCE);
        ScheduledFuture<?> future =
                worker.executor.schedule(cancellableTask, 10000L, TimeUnit.MILLISECONDS);
        return new TimeoutHandle(cancellableTask, future);
    }
}
