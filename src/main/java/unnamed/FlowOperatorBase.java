package unnamed;

public abstract class FlowOperatorBase extends BufferedFlowBase {
    public final DataFlow upstream;

    public FlowOperatorBase(int i, OverflowPolicy overflowPolicy, TaskContext taskContext, DataFlow dataFlow) {
        super(taskContext, i, overflowPolicy);
        this.upstream = dataFlow;
    }

    @Override
    public final Object collect(SuspendAction suspendAction, ContinuationHandle continuation) {
        if (this.capacity == -3) {
            TaskContext current = continuation.getContext();
            TaskContext context = this.context;
            TaskContext merged = !((Boolean) context.fold(new ContextFolder((byte) 0), Boolean.FALSE)).booleanValue() ? current.plus(context) : Checks.mergeContexts(current, context, false);
            if (ObjectUtils.areEqual(merged, current)) {
                Object collectUpstream = collectUpstream(suspendAction, continuation);
                if (collectUpstream == CoroutineMarkers.COROUTINE_SUSPENDED) {
                    return collectUpstream;
                }
                return UnitResult.INSTANCE;
            }
            InterceptorKey key = InterceptorKey.KEY;
            if (ObjectUtils.areEqual(merged.get(key), current.get(key))) {
                TaskContext current2 = continuation.getContext();
                SuspendAction collector = !(suspendAction instanceof FlowCollectorAdapter) && !(suspendAction instanceof NoOpCollector) ? new CoroutineBlock(suspendAction, current2) : suspendAction;
                CollectBlock block = new CollectBlock(this, null, (byte) 15);
                Object result = ContextSwitch.withContextUndispatched(merged, collector, ThreadContextUtils.threadContextElements(merged), block, continuation);
                if (result == CoroutineMarkers.COROUTINE_SUSPENDED) {
                    return result;
                }
                return UnitResult.INSTANCE;
            }
        }
        Object result = super.collect(suspendAction, continuation);
        if (result == CoroutineMarkers.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object collectSource(FlowSource flowSource, ContinuationHandle continuation) {
        Object collectUpstream = collectUpstream(new FlowCollectorAdapter(flowSource), continuation);
        if (collectUpstream == CoroutineMarkers.COROUTINE_SUSPENDED) {
            return collectUpstream;
        }
        return UnitResult.INSTANCE;
    }

    public Object collectUpstream(SuspendAction suspendAction, ContinuationHandle continuation) {
        Object result = this.upstream.collect(suspendAction, continuation);
        if (result == CoroutineMarkers.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final String toString() {
        return this.upstream + " -> " + super.toString();
    }
}
