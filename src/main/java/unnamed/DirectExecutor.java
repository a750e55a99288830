/*
 * An Executor that runs each task at once on the calling thread. The two shared instances differ
 * only in kind, which execute never reads.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor DIRECT = new DirectExecutor((byte) 0);
    public static final DirectExecutor DIRECT_LAZY = new DirectExecutor((byte) 1);
    public final byte kind;

    public void execute(Runnable runnable) {
        runnable.run();
    }

    public DirectExecutor(byte kind) {
        this.kind = kind;
    }
}
