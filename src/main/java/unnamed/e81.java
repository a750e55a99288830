package unnamed;

/** Owner of a suspend function of one argument that ResultContinuation2 resumes. */
public interface e81 {
    Object n(Object argument, kotlin.coroutines.Continuation continuation);
}
