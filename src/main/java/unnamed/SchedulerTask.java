package unnamed;

/** A unit of work for a dispatcher's threads: whether it may block, and when it was submitted. */
public abstract class SchedulerTask implements Runnable {
    public boolean isBlocking;
    public long submissionTime;

    public SchedulerTask(boolean isBlocking, long submissionTime) {
        this.isBlocking = isBlocking;
        this.submissionTime = submissionTime;
    }
}
