package unnamed;

/** A custom accessibility action: its label and what it runs (ActionDispatcher2 6). */
public final class ol0 {
    public final String label;
    public final FileTaskFactory action;

    public ol0(String label, FileTaskFactory action) {
        this.label = label;
        this.action = action;
    }
}
