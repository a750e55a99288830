/*
 * Zero-argument callback that, when invoked, passes its stored int index to a one-argument
 * function and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class IndexedAction implements Function0 {
    public final byte kind;
    public final Function1 target;
    public final int index;
    // 构造函数！！！！！
    public IndexedAction(Function1 target, int i, byte b) {
        this.kind = b;
        this.target = target;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;

        Unit unit = Unit.INSTANCE;
        int i = this.index;
        Function1 target = this.target;
        switch (b) {
            case 0:
                 // The index is boxed for the untyped Function1, and the function's own return
                 // value is dropped in favour of Unit.
                 target.invoke(i);
                 return unit;
            default:
                target.invoke(i);
                return unit;
        }
    }

}
