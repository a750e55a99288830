package unnamed;

/**
 * The value a MapEntryImpl context element carries; transform is its suspend step, which
 * FlowContinuation2 resumes.
 */
public interface FlowOperator {
    Object transform(Object value, kotlin.coroutines.Continuation continuation);
}
