/*
 * Makes two kinds of holders. One is a DataStoreHolder built from a config. The other is a
 * MutableHolder that forwards every StateHolder, MutableStateFlow and FlowSource call to one
 * MutableStateFlow. That single object can be read, set, compared-and-set, emitted into and
 * collected by flow readers.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Makes mutable state holders: kotlinx MutableStateFlows under the app's StateHolder name. */
public final class StateHolders {
    private StateHolders() {
    }

    /** A client holder built from its settings alone, with no plugins registered. */
    public static DataStoreHolder createHolder(HolderConfig config) {
        return new DataStoreHolder(config, null);
    }

    public static MutableHolder create(Object value) {
        // Each call makes a new flow, so two holders never share a value.
        return new MutableHolder(StateFlowKt.MutableStateFlow(value));
    }

    /** A StateHolder whose every call goes to a kotlinx MutableStateFlow. */
    public static final class MutableHolder extends StateHolder implements MutableStateFlow<Object>, FlowSource<Object> {
        /**
         * The only storage behind every override; the holder's value is this flow's value.
         */
        public final MutableStateFlow<Object> flow;

        MutableHolder(MutableStateFlow<Object> flow) {
            this.flow = flow;
        }

        @Override
        public boolean update(Object expected, Object value) {
            // A null expected value skips the comparison: the value is written and true is
            // returned, so update(null, v) always succeeds. Otherwise compareAndSet decides.
            // Example: a current value of 5 with update(6, 7) returns false and leaves 5.
            if (expected == null) {
                flow.setValue(value);
                return true;
            }
            return flow.compareAndSet(expected, value);
        }

        @Override
        public Object getValue() {
            return flow.getValue();
        }

        @Override
        public void setValue(Object value) {
            flow.setValue(value);
        }

        @Override
        public boolean compareAndSet(Object expect, Object update) {
            return flow.compareAndSet(expect, update);
        }

        @Override
        public StateFlow<Integer> getSubscriptionCount() {
            return flow.getSubscriptionCount();
        }

        @Override
        public void resetReplayCache() {
            flow.resetReplayCache();
        }

        @Override
        public boolean tryEmit(Object value) {
            return flow.tryEmit(value);
        }

        @Override
        public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
            return flow.emit(value, continuation);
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
