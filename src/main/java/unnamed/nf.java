package unnamed;

/** A flow collector under its short name: n is emit, resumed by FlowCollectState. */
public interface nf {
    Object n(Object value, kotlin.coroutines.Continuation continuation);
}
