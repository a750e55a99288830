package unnamed;

/**
 * The scope of a sequence builder (Kotlin's SequenceScope), which is also the builder's completion, as in
 * Kotlin's own sequence iterator: yieldValue hands one element on and suspends the builder.
 */
public interface YieldScope extends kotlin.coroutines.Continuation {
    Object yieldValue(kotlin.coroutines.Continuation continuation, Object value);
}
