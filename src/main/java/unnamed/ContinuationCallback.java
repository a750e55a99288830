package unnamed;

/** A dispatched task that holds its continuation's state in a volatile field read at STATE_OFFSET. */
public abstract class ContinuationCallback extends CoroutineDispatchTask {
    public static final long STATE_OFFSET;

    static {
        try {
            STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(ContinuationCallback.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public volatile Object state;

    public ContinuationCallback(int resumeMode) {
        super(resumeMode);
    }

    /** Resumes the waiting continuation with result (a value or a failure). */
    public void resume(Object result) {
        ((DispatchedContinuation) getDelegate()).continuation.resume(result);
    }
}
