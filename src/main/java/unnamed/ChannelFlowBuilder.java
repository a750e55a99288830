package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** A flow whose block sends into a channel (kotlinx channelFlow), in a context, with a buffer and overflow rule. */
public final class ChannelFlowBuilder implements Flow {
    public final Flow flow;

    public ChannelFlowBuilder(Function2 block, CoroutineContext context, int capacity, BufferOverflow overflow) {
        this.flow = FlowKt.buffer(FlowKt.flowOn(FlowKt.channelFlow(block), context), capacity, overflow);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
