package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Makes kotlinx shared flows. */
public final class FlowFactory {
    private FlowFactory() {
    }

    /** A shared flow replaying the last replay values, with room for extraBufferCapacity more; overflow is a BufferOverflow ordinal. */
    public static MutableSharedFlow create(int replay, int extraBufferCapacity, int overflow, int mask) {
        return SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, BufferOverflow.values()[overflow]);
    }
}
