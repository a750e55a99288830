/*
 * The base for flow operators that wrap an upstream flow and inherit capacity, overflow and
 * context settings from BufferedFlowBase. collect picks a path. When capacity is -3 and the merged
 * context equals the caller's, it collects upstream directly. When only elements other than the
 * interceptor differ, it runs the collection in the merged context without dispatching. In every
 * other case it falls back to the superclass's channel-based collection, which reaches
 * collectSource to push upstream values into the producer's channel. Subclasses may override
 * collectUpstream.
 */
package unnamed;

public abstract class FlowOperatorBase extends BufferedFlowBase {
    public final Flow upstream;

    public FlowOperatorBase(int i, kotlinx.coroutines.channels.BufferOverflow overflowPolicy, kotlin.coroutines.CoroutineContext taskContext, Flow dataFlow) {
        super(taskContext, i, overflowPolicy);
        this.upstream = dataFlow;
    }

    @Override
    public final Object collect(SuspendAction suspendAction, ContinuationHandle continuation) {
        if (this.capacity == -3) {
            kotlin.coroutines.CoroutineContext current = continuation.getContext();
            kotlin.coroutines.CoroutineContext context = this.context;
            // The merged context is the caller's context combined with this operator's. If the
            // merge changes nothing, no context switch is needed.
            kotlin.coroutines.CoroutineContext merged = kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(current, context);
            if (ObjectUtils.areEqual(merged, current)) {
                Object collectUpstream = collectUpstream(suspendAction, continuation);
                if (collectUpstream == CoroutineMarkers.COROUTINE_SUSPENDED) {
                    return collectUpstream;
                }
                return kotlin.Unit.INSTANCE;
            }
            kotlin.coroutines.ContinuationInterceptor.Key key = kotlin.coroutines.ContinuationInterceptor.Key;
            // When the merged context keeps the same interceptor, no thread hop is needed, so the
            // upstream runs in the merged context without dispatching.
            if (ObjectUtils.areEqual(merged.get(key), current.get(key))) {
                kotlin.coroutines.CoroutineContext current2 = continuation.getContext();
                // Unless the collector is a channel adapter or a no-op, it is wrapped so that each
                // value is handed back under the caller's context and its thread-context elements.
                SuspendAction collector = !(suspendAction instanceof FlowCollectorAdapter) && !(suspendAction instanceof NoOpCollector) ? (SuspendAction) (value, c) -> ContextSwitch.withContextUndispatched(current2, value, ThreadContextUtil.threadContextElements(current2), (kotlin.jvm.functions.Function2) (v, c2) -> suspendAction.invoke(v, Continuation.of(c2)), c) : suspendAction;
                CollectBlock block = new CollectBlock(this, null, (byte) 15);
                Object result = ContextSwitch.withContextUndispatched(merged, collector, ThreadContextUtil.threadContextElements(merged), block, continuation);
                if (result == CoroutineMarkers.COROUTINE_SUSPENDED) {
                    return result;
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        Object result = super.collect(suspendAction, continuation);
        if (result == CoroutineMarkers.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object collectSource(kotlinx.coroutines.channels.ProducerScope flowSource, ContinuationHandle continuation) {
        // Upstream values are sent into the producer's channel through a FlowCollectorAdapter.
        Object collectUpstream = collectUpstream(new FlowCollectorAdapter(flowSource), continuation);
        if (collectUpstream == CoroutineMarkers.COROUTINE_SUSPENDED) {
            return collectUpstream;
        }
        return kotlin.Unit.INSTANCE;
    }

    public Object collectUpstream(SuspendAction suspendAction, ContinuationHandle continuation) {
        Object result = this.upstream.collect(suspendAction, continuation);
        if (result == CoroutineMarkers.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        // Renders the chain as the upstream's text, then " -> ", then the superclass's text.
        return this.upstream + " -> " + super.toString();
    }
}
