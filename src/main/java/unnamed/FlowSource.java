package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow that the app's holders expose (state and events): the real kotlinx Flow. of() hands a
 * kotlinx flow on under this name.
 */
public interface FlowSource<T> extends kotlinx.coroutines.flow.Flow<T> {
    /** The app-wide flow the playback service follows: the catalog's language. */
    FlowProvider provider = FlowHolder.sharedFlow;

    static <T> FlowSource<T> of(kotlinx.coroutines.flow.Flow<T> flow) {
        return flow == null || flow instanceof FlowSource ? (FlowSource<T>) flow : new View<>(flow);
    }

    /** Collects the wrapped kotlinx flow itself. */
    final class View<T> implements FlowSource<T> {
        public final kotlinx.coroutines.flow.Flow<T> flow;

        View(kotlinx.coroutines.flow.Flow<T> flow) {
            this.flow = flow;
        }

        @Override
        public Object collect(FlowCollector<? super T> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
            return flow.collect(collector, continuation);
        }

        @Override
        public String toString() {
            return flow.toString();
        }
    }
}
