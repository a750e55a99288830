package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Builds coroutine scopes and root jobs on kotlinx.coroutines, as CoroutineScope(context),
 * Job() and SupervisorJob() do.
 */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static ServiceScope create(CoroutineContext context) {
        if (context.get(kotlinx.coroutines.Job.Key) == null) {
            context = context.plus(JobKt.Job(null));
        }
        return new ContextScope(context);
    }

    public static ServiceScope newScope(CoroutineContext context) {
        return create(context);
    }

    public static ContextScope createScope(CoroutineContext context) {
        return (ContextScope) create(context);
    }

    public static void cancelScope(kotlinx.coroutines.CoroutineScope scope, CancellationException cause) {
        kotlinx.coroutines.Job job = scope.getCoroutineContext().get(kotlinx.coroutines.Job.Key);
        if (job == null) {
            throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + scope);
        }
        job.cancel(cause);
    }

    public static kotlinx.coroutines.CompletableJob supervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }

    public static kotlinx.coroutines.CompletableJob newJob() {
        return JobKt.Job(null);
    }

    public static kotlinx.coroutines.CompletableJob createJob() {
        return JobKt.Job(null);
    }

    /** The supervisor job of a store's own scope, as a context element. */
    public static ContextElement ioContext() {
        return new JobElement(SupervisorKt.SupervisorJob(null));
    }

    /** Hands a kotlinx scope on under the Java code's name, keeping its context. */
    public static CoroutineScope of(kotlinx.coroutines.CoroutineScope scope) {
        return scope instanceof CoroutineScope ? (CoroutineScope) scope : new ContextScope(scope.getCoroutineContext());
    }

    /** A scope that only holds its context, as kotlinx's CoroutineScope(context) does. */
    public static final class ContextScope implements ServiceScope, ScopeHolder {
        public final Context2 context;

        public ContextScope(CoroutineContext context) {
            this.context = Context2.of(context);
        }

        @Override
        public Context2 getCoroutineContext() {
            return context;
        }

        @Override
        public String toString() {
            return "CoroutineScope(coroutineContext=" + context + ")";
        }
    }
}
