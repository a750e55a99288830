package unnamed;

/** Owner of a suspend function of two longs that SuspendWrapper resumes. */
public interface j80 {
    Object R(long first, long second, kotlin.coroutines.Continuation continuation);
}
