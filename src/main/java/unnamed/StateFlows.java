package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/** Read-only views of state holders, as kotlinx's asStateFlow gives. */
public final class StateFlows {
    private StateFlows() {
    }

    public static ReadOnly readOnly(StateHolder holder) {
        return new ReadOnly((StateFlow<Object>) holder);
    }

    /** Reads and collects a state flow, with no way to set it. */
    public static final class ReadOnly implements StateFlow<Object>, FlowSource<Object> {
        public final StateFlow<Object> flow;
        /** The same flow, under the name the controller's readers use. */
        public final StateFlow<Object> state;

        ReadOnly(StateFlow<Object> flow) {
            this.flow = flow;
            this.state = flow;
        }

        @Override
        public Object getValue() {
            return flow.getValue();
        }

        @Override
        public List<Object> getReplayCache() {
            return flow.getReplayCache();
        }

        @Override
        public Object collect(FlowCollector collector, Continuation continuation) {
            return flow.collect(collector, continuation);
        }

        @Override
        public String toString() {
            return flow.toString();
        }
    }
}
