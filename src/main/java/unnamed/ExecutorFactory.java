package unnamed;

import java.util.concurrent.Executor;

/** The executor a database builder runs queries on, by kind: any kind runs them on the IO dispatcher's threads. */
public final class ExecutorFactory implements Executor {
    public final byte kind;

    public ExecutorFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        IoDispatcher.INSTANCE.getExecutor().execute(command);
    }
}
