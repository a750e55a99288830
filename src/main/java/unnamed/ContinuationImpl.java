/*
 * Holds resume state for a suspended awaitValue call on CountingBufferedChannel. invokeSuspend
 * stores the value it is resumed with, sets the sign bit of label, and calls owner.awaitValue(0,
 * this) again, returning whatever that call returns.
 */
package unnamed;

public final class ContinuationImpl extends ContinuationBase {
  public final CountingBufferedChannel owner;
  public Object result;
  public int label;

  public ContinuationImpl(CountingBufferedChannel owner, ContinuationBase continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object attempt) {
    this.result = attempt;
    int label = this.label;
    this.label = label | Integer.MIN_VALUE;
    Object result1 = this.owner.awaitValue(0, this);
    return result1;
  }
}
