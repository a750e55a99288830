/*
 * A collector that forwards each value it receives into a producer scope's channel, so that a flow
 * collection can feed a channel.
 */
package unnamed;

public final class FlowCollectorAdapter implements SuspendAction {
    public final kotlinx.coroutines.channels.ProducerScope source;

    public FlowCollectorAdapter(kotlinx.coroutines.channels.ProducerScope flowSource) {
        this.source = flowSource;
    }

    @Override
    public final Object invoke(Object obj, Continuation continuation) {
        // send can suspend while the channel is full. The suspension marker is passed up
        // unchanged; otherwise the method returns Unit.
        Object result = this.source.getChannel().send(obj, continuation);
        if (result == CoroutineMarkers.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
