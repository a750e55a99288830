package unnamed;

/** A state holder whose value m is read as a number. */
public class nu4 {
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> m = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0L);
}
