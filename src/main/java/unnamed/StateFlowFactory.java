package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Builds the state flows that saved state restores. */
public final class StateFlowFactory {
    /** A state starting at value, kept in a kotlinx MutableStateFlow. */
    public static StateHandle create(Object value) {
        MutableStateFlow flow = StateFlowKt.MutableStateFlow(value);
        return new StateHandle() {
            @Override
            public Object getValue() {
                return flow.getValue();
            }

            @Override
            public void setValue(Object next) {
                flow.setValue(next);
            }
        };
    }
}
