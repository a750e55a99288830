/*
 * Runnable that hands its current delegate to deliver when run and does nothing once the delegate
 * is cleared; describeDelegate then returns null.
 */
package unnamed;

public final class DelegatingRunnable extends BaseAction implements Runnable {
    public DelegateBase delegate;

    @Override
    public final void clearDelegate() {
        this.delegate = null;
    }

    @Override
    public final String describeDelegate() {
        DelegateBase delegate = this.delegate;
        if (delegate != null) {
            return "delegate=[" + delegate + "]";
        }
        return null;
    }

    @Override
    public final void run() {
        DelegateBase delegate = this.delegate;
        if (delegate != null) {
            this.deliver(delegate);
        }
    }
}
