package unnamed;

public final class FlowCollectorAdapter implements SuspendAction {
    public final FlowSource source;

    public FlowCollectorAdapter(FlowSource flowSource) {
        this.source = flowSource;
    }

    @Override
    public final Object emit(Object obj, ContinuationHandle continuation) {
        Object result = this.source.channel.send(continuation, obj);
        if (result == CoroutineMarkers.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }
}
