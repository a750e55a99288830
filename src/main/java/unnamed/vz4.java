package unnamed;

/** Owner of a suspend function of no arguments that SuspendDelegate resumes. */
public interface vz4 {
    Object f(kotlin.coroutines.Continuation continuation);
}
