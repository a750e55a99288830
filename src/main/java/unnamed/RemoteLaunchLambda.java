package unnamed;

/** The pipeline block of LocalLaunchLambda for a block that takes the context and the subject. */
public final class RemoteLaunchLambda extends LocalLaunchLambda {

    public RemoteLaunchLambda(ComposeLambda3 block, kotlin.coroutines.Continuation completion, byte kind) {
        super((Object) block, completion, kind);
    }

    @Override
    LocalLaunchLambda newCall(kotlin.coroutines.Continuation completion) {
        return new RemoteLaunchLambda((ComposeLambda3) block, completion, kind);
    }

    @Override
    Object callBlock() {
        return ((ComposeLambda3) block).invoke(context, subject, this);
    }
}
