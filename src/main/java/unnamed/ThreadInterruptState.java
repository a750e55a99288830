package unnamed;

import kotlinx.coroutines.DisposableHandle;

/**
 * The thread of a blocking call that cancelling its coroutine interrupts (SuspendTask2 12, as
 * kotlinx's runInterruptible): the job's completion handler interrupts the thread while the call
 * works, and clearInterrupt, once the call ends, stops that and clears an interrupt already sent.
 * States: 0 working, 1 finished, 2 interrupting, 3 interrupted.
 */
public final class ThreadInterruptState implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public static final long STATE_OFFSET;

    static {
        try {
            STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(ThreadInterruptState.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private volatile int state;
    private final Thread target = Thread.currentThread();
    public DisposableHandle cancelHandle;

    public static void invalidState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }

    /** The job is cancelled: interrupts the thread unless the call has finished. */
    @Override
    public kotlin.Unit invoke(Throwable cause) {
        if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 2)) {
            target.interrupt();
            this.state = 3;
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The call has ended: no interrupt comes after this, and one already sent is cleared. */
    public void clearInterrupt() {
        while (true) {
            int current = this.state;
            if (current == 0) {
                if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 1)) {
                    DisposableHandle handle = this.cancelHandle;
                    if (handle != null) {
                        handle.dispose();
                    }
                    return;
                }
            } else if (current == 3) {
                Thread.interrupted();
                return;
            } else if (current != 2) {
                invalidState(current);
            }
        }
    }
}
