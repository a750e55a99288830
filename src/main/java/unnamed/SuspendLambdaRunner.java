package unnamed;

public final class SuspendLambdaRunner extends ContinuationBase {
    public final Worker worker;
    public int label;
    public Object result;

    public SuspendLambdaRunner(Worker worker, ContinuationBase completion) {
        super(completion);
        this.worker = worker;
    }

    /**
     * Returns whatever run returns. The sign bit of label marks a
     * resumption.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.worker.run(null, this);
    }
}
