package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Suspend blocks of the flow operators as one class, chosen by tag. Tag 15: collects the
 * operator's upstream into the collector it is given.
 */
public final class CollectBlock implements Function2<Object, Object, Object> {
    public final Object owner;
    public final Object captured;
    public final byte tag;

    public CollectBlock(Object owner, Object captured, byte tag) {
        this.owner = owner;
        this.captured = captured;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        switch (tag) {
            default:
                return ((FlowOperatorBase) owner).collectUpstream((SuspendAction) value, (ContinuationHandle) Continuation.of(continuation));
        }
    }
}
