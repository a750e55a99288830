package unnamed;

import kotlin.Unit;

/**
 * Deferred call that emits index to target; every kind does the same thing and returns Unit.
 */
public final class IndexedAction implements ResourceProvider {
    public final byte kind;
    public final EventSink target;
    public final int index;
    // 构造函数！！！！！
    public IndexedAction(EventSink target, int i, byte b) {
        this.kind = b;
        this.target = target;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;

        Unit unit = Unit.INSTANCE;
        int i = this.index;
        EventSink target = this.target;
        switch (b) {
            case 0:
                 target.emit(i);
                 return unit;
            default:
                target.emit(i);
                return unit;
        }
    }

}
