package unnamed;

import android.view.Choreographer;

/** Suspend blocks run on a given dispatcher; kind 1 fetches the running thread's Choreographer (ValueResolver kind 11 runs it on the main thread). */
public final class BlockWrapper extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;

    public BlockWrapper(int arity, kotlin.coroutines.Continuation completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new BlockWrapper(2, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BlockWrapper) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineResultUtil.throwOnFailure(result);
        return Choreographer.getInstance();
    }
}
