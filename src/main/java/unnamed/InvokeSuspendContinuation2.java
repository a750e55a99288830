/*
 * A continuation for ItemConverter.convertAll. It keeps the item list, the iterator and the
 * partial results across suspensions, and invokeSuspend re-enters convertAll with this object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class InvokeSuspendContinuation2 extends ContinuationBase {
    public ArrayList items;
    public Iterator iterator;
    public ArrayList results;
    public Object result;
    public int label;
    public final ItemConverter owner;

    public InvokeSuspendContinuation2(ItemConverter itemConverter, ContinuationBase continuation) {
        super(continuation);
        this.owner = itemConverter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering, and null is passed because the call's
        // state lives in this object's fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.convertAll(null, this);
    }
}
