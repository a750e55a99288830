package unnamed;

/** A value that is known now or later (CompletedResult, MutableResult). */
public abstract class PendingResult {
    public abstract Object getValue();
}
