package unnamed;

/** A holder of a Unit-valued state h. */
public class h15 {
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> h = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
}
