/*
 * Forwards any uncaught thread exception to the errors reporter of the ReportingService monitor,
 * tagged with the name given at construction rather than the thread's own name. The handler is
 * synchronized, so reports from several threads are sent one at a time.
 */
package unnamed;

public final class ExceptionReporter implements Thread.UncaughtExceptionHandler {
    public final ReportingService dataSource;
    public final String threadName;

    public ExceptionReporter(ReportingService dataSource, String threadName) {
        this.dataSource = dataSource;
        this.threadName = threadName;
    }

    @Override  // java.lang.Thread$UncaughtExceptionHandler
    public final synchronized void uncaughtException(Thread thread, Throwable ex) {
        this.dataSource.monitor().errors.report(ex, this.threadName);
    }
}
