/*
 * Base class for a task that, when run, resumes a dispatched continuation with the result held in
 * its state. run installs the continuation's thread context and reads the state through getState.
 * It then resumes with a cancellation, a failure or the unboxed value, and restores the context on
 * both normal and exceptional exit. Subclasses supply getDelegate and may override getState,
 * getExceptionOrNull, unboxState and onCancellation to change how the state becomes a result.
 */
package unnamed;

import kotlin.ResultKt;
import java.util.concurrent.CancellationException;

public abstract class CoroutineDispatchTask extends SchedulerTask {
    public int resumeMode;

    public CoroutineDispatchTask(int resumeMode) {
        super(false, 0L);
        this.resumeMode = resumeMode;
    }

    public void onCancellation(CancellationException cancellationException) {
    }

    public abstract Holder2 getDelegate();

    public Throwable getExceptionOrNull(Object state) {
        // Only a FailedState carries an exception. Any other state, including null, yields null.
        FailedState failedState = state instanceof FailedState ? (FailedState) state : null;
        if (failedState != null) {
            return failedState.cause;
        }
        return null;
    }

    public Object getState() {
        // Reads the field at STATE_OFFSET with volatile semantics, so a value written by another
        // thread is seen.
        return UnsafeAccess.UNSAFE.getObjectVolatile(this, ContinuationCallback.STATE_OFFSET);
    }

    public final void handleFatalException(Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(getDelegate().getCurrent(), new FatalCoroutineError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception));
    }

    public Object unboxState(Object state) {
        return state;
    }

    @Override
    public final void run() {
        try {
            // Lets the dispatch failure below be caught even if it is a checked exception
            if (false) {
                throw (DispatchFailure) null;
            }
            Holder2 holder2 = getDelegate();
            // The delegate must be a DispatchedContinuation. Any other Holder2 fails the cast, and
            // the outer catch passes that to handleFatalException.
            DispatchedContinuation dispatched = (DispatchedContinuation) holder2;
            ContinuationBase continuation2 = dispatched.continuation;
            Object current = dispatched.contextState;
            Context2 continuationContext = continuation2.getCurrent();
            Object updateThreadContext = ThreadContextUtil.updateThreadContext(continuationContext, current);
            // An undispatched completion is looked up only when updateThreadContext reports that
            // thread elements were installed.
            UndispatchedCoroutine undispatchedCompletion = updateThreadContext != ThreadContextUtil.NO_THREAD_ELEMENTS ? Checks.updateUndispatchedCompletion(continuation2, continuationContext, updateThreadContext) : null;
            try {
                Context2 context2 = continuation2.getCurrent();
                Object state = getState();
                Throwable exception = getExceptionOrNull(state);
                // The job is consulted only for resume modes 1 and 2, and only when the state
                // holds no exception. Otherwise job stays null and cancellation is not checked.
                kotlinx.coroutines.Job job = (exception != null || (this.resumeMode != 1 && this.resumeMode != 2)) ? null : (kotlinx.coroutines.Job) context2.get(TypeDescriptor.JOB_KEY);
                if (job != null && !job.isActive()) {
                    CancellationException cancellationException = job.getCancellationException();
                    // onCancellation runs before the continuation resumes with the cancellation
                    // failure, so a subclass sees the cancellation first.
                    onCancellation(cancellationException);
                    continuation2.resume(Checks.createFailure(cancellationException));
                } else if (exception != null) {
                    continuation2.resume(ResultKt.createFailure(exception));
                } else {
                    continuation2.resume(unboxState(state));
                }
            } catch (Throwable e) {
                // Restores the thread context before rethrowing, so an exception from resume does
                // not leave this thread's context changed. The outer handlers then report the
                // exception.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    ThreadContextUtil.restoreThreadContext(continuationContext, updateThreadContext);
                }
                throw e;
            }
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                ThreadContextUtil.restoreThreadContext(continuationContext, updateThreadContext);
            }
        } catch (DispatchFailure e) {
            // A DispatchFailure is reported through the context's exception handler with its
            // reason, rather than being wrapped as a fatal error.
            kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(getDelegate().getCurrent(), e.reason);
        } catch (Throwable e) {
            handleFatalException(e);
        }
    }
}
