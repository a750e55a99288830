/*
 * Offers two Function0 actions, and the constructor used fixes which one runs: the ConnectionPool
 * constructor gives kind 0 and the QueryTracker constructor gives kind 1. Kind 0 builds a timeout
 * report naming the connection type, the waiting coroutine and the contents of both pools, then
 * raises it through SQLiteErrors. Kind 1 removes a query name from the registry's map under the
 * registry's lock, but only when the flag is set.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.LinkedHashMap;

/**
 * Kind 0 builds a diagnostic message for a timed-out connection acquisition. Kind 1 removes a
 * query's entry from a tracking map. Both return Unit.INSTANCE.
 */
public final class ConnectionTimeoutReporter
    implements Function0
{
    public final byte kind;
    public final Object owner;
    /**
     * Its meaning depends on kind. For kind 0 it chooses "reader" over "writer" in the message;
     * for kind 1 it decides whether the removal happens at all.
     */
    public final boolean isReader;
    public final Object request;

    @Override
    public final Object invoke() {
        switch (
            this.kind
        ) {
            case 0: {
                ConnectionPool connectionPool =
                    (ConnectionPool) this
                        .owner;
                boolean useReadConnection =
                    this.isReader;
                ph0 connectionCoroutine =
                    (ph0) this
                        .request;
                // With the flag true the first line reads "Timed out attempting to acquire a
                // reader connection."; otherwise it names a writer. A blank line and the
                // coroutine's string form follow.
                String connectionType =
                    useReadConnection
                        ? "reader"
                        : "writer";
                StringBuilder errorMessage =
                    new StringBuilder();
                errorMessage.append(
                    "Timed out attempting to acquire a "
                        + connectionType
                        + " connection."
                );
                errorMessage.append(
                    "\n\n"
                );
                errorMessage.append(
                    "Request coroutine: "
                        + connectionCoroutine
                );
                errorMessage.append(
                    "\n\nWriter pool:\n"
                );
                // The writer pool is appended before the reader pool. Each pool's dump writes its own
                // lines straight into the same builder.
                connectionPool.writers
                    .dump(
                        errorMessage
                    );
                errorMessage.append(
                    "Reader pool:"
                );
                errorMessage.append(
                    '\n'
                );
                connectionPool.readers
                    .dump(
                        errorMessage
                    );
                String
                    diagnosticMessage =
                    errorMessage
                        .toString();
                // The SQLException raised while reporting reaches the caller.
                SQLiteErrors.throwSQLiteException(
                    5,
                    diagnosticMessage
                );
                throw
                    null;
            }
            default: {
                boolean isTracking =
                    this.isReader;
                QueryTracker tracker =
                    (QueryTracker) this
                        .owner;
                String queryName =
                    (String) this
                        .request;
                // With the flag false the action changes nothing and just returns Unit.INSTANCE.
                if (
                    isTracking
                ) {
                    QueryRegistry measureLayout =
                        tracker.registry;
                    // The removal holds the monitor of measureLayout.lock, so it cannot interleave
                    // with other code that locks the same object. Removing a name that is not in
                    // the map does nothing.
                    synchronized (
                        measureLayout
                                .lock
                    ) {
                        Object coroutineContext =
                                ((LinkedHashMap)
                                    measureLayout
                                        .queries)
                                    .remove(
                                        queryName
                                    );
                    }

                }
                return
                    Unit.INSTANCE;
            }
        }
    }

    public
        ConnectionTimeoutReporter(
            boolean arguments,
            QueryTracker key,
            String arguments2
    ) {
        // The overload that takes the boolean first always gives kind 1.
        this.kind = (byte) 1;
        this.isReader =
            arguments;
        this.owner =
            key;
        this.request =
            arguments2;
    }

    public
        ConnectionTimeoutReporter(
            ConnectionPool node,
            boolean visitor,
            ph0 adapter
    ) {
        // Passing the pool first gives kind 0, and the boolean then selects reader or writer
        // wording.
        this.kind = (byte) 0;
        this.owner =
            node;
        this.isReader =
            visitor;
        this.request =
            adapter;
    }
}
