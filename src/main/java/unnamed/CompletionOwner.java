package unnamed;

/** A settable future that a CompletionTask completes from another future; BaseFuture does the work. */
public abstract class CompletionOwner extends BaseFuture {
}
