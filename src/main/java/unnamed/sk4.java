package unnamed;

import java.util.concurrent.Executor;

/** An executor that runs each task at once on the calling thread. */
public final class sk4 {
    public static final Executor a = Runnable::run;
}
