/*
 * Saved frame for a suspended LruCache.get call. On resume it stores the result, sets the sign bit
 * of label, and re-enters get with this frame, which carries the state instead of the key.
 */
package unnamed;

public final class ResultContinuation3 extends ContinuationBase {
    public final LruCache cache;
    public Object result;
    public String buffer;
    public int label;

    public ResultContinuation3(LruCache cache, ContinuationBase continuationBase) {
        super(continuationBase);
        this.cache = cache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.cache.get(null, this);
    }
}
