package unnamed;

/** A state holder whose value m is read as a number. */
public class nu4 {
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> m = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0L);
    /** As an enter/exit animation: its transition (a.t(): the current rz0 state) and its target state (d). */
    public Current a;
    public StateValue d;

    /** A transition's current state. */
    public interface Current {
        Object t();
    }
}
