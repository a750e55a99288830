/*
 * Gives each runnable a new daemon thread named track-stream. Daemon threads do not by themselves
 * keep the JVM from exiting.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class TrackStreamThreadFactory implements ThreadFactory {
    public TrackStreamThreadFactory() {
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "track-stream");
        thread.setDaemon(true);
        return thread;
    }
}
