/*
 * Tallies the outcomes of a fixed number of tasks and settles one v66 once every task has
 * reported: b counts a success, d a cancellation and h a failure. Each callback updates its
 * counter and flag under lock, then calls checkCompletion while still holding it. When the source
 * is settled, a recorded failure takes precedence over cancellation, and cancellation takes
 * precedence over success.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final
    class CompositeTaskListener
        implements
        yy2,
        sy2,
        py2 {
    /**
     * The completion check fires only when the total equals this exactly. With a count of 0, the
     * first callback already makes the total 1, so the source is never settled.
     */
    public final
        int expectedCount;
    public int successCount;
    public int cancelledCount;
    public int failureCount;
    /**
     * Each failure overwrites this, so the cause reported is the last exception received.
     */
    public Exception failure;
    public boolean cancelled;
    public final
        v66 taskCompletionSource;
    public final
        Object lock =
            new Object();

    /**
     * Reads the counters without locking, so callers must hold lock, as all three callbacks do.
     */
    public final void checkCompletion() {
        int successCount =
            this.successCount,
            failureCount =
                this.failureCount,
            finishedCount =
                successCount
                    + failureCount
                    + this.cancelledCount,
            expectedCount =
                this.expectedCount;
        // Equality rather than >= means the source is settled once, by the callback that brings
        // the total to expectedCount. Later callbacks push the total past it and settle nothing.
        if (
            finishedCount
                == expectedCount
        ) {
            Exception exception =
                this.failure;
            v66 completionSource =
                this.taskCompletionSource;
            if (
                exception != null
            ) {
                int failureCount1 =
                    failureCount;
                // For 2 failures out of 5 the message is "2 out of 5 underlying tasks failed". The
                // builder capacity is 1 + 8 + 1 + 24 = 34, the exact length, since " out of " has
                // 8 characters and the suffix has 24.
                String string =
                    new StringBuilder(
                        String.valueOf(
                            failureCount1
                        )
                            .length()
                            + 8
                            + String.valueOf(
                                expectedCount
                            )
                                .length()
                            + 24
                    )
                        .append(
                            failureCount1
                        )
                        .append(
                            " out of "
                        )
                        .append(
                            expectedCount
                        )
                        .append(
                            " underlying tasks failed"
                        )
                        .toString();
                Exception failure =
                    this.failure;
                completionSource.m(
                    new ExecutionException(
                        string,
                        failure
                    )
                );
            } else {
                boolean wasCancelled =
                    this.cancelled;
                if (
                    wasCancelled
                ) {
                    completionSource.n();
                } else {
                    completionSource
                        .k(null);
                }
            }
        }
    }

    @Override
    public final
        void b(Object task) {
        synchronized (
            this.lock
        ) {
            this.successCount++;
            this.checkCompletion();
        }
    }

    @Override
    public final
        void d() {
        synchronized (
            this.lock
        ) {
            this.cancelledCount++;
            this.cancelled =
                true;
            this.checkCompletion();
        }
    }

    @Override
    public final
        void h(Exception val) {
        synchronized (
            this.lock
        ) {
            this.failureCount++;
            this.failure =
                val;
            this.checkCompletion();
        }
    }

    public
        CompositeTaskListener(
            int count,
            v66 successAction
    ) {
        this.expectedCount =
            count;
        this.taskCompletionSource =
            successAction;
    }
}
