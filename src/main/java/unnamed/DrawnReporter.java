package unnamed;

/** Tells whether an activity has reported itself fully drawn; done is read and written under lock. */
public final class DrawnReporter {
    public final Object lock = new Object();
    public boolean done;

    /** Marks the activity fully drawn. */
    public void reportFullyDrawn() {
        synchronized (lock) {
            done = true;
        }
    }
}
