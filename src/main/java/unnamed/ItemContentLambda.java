package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Tag 0: composes item index of a ComposableSlotTable through its run's item function (composer, changed). */
public final class ItemContentLambda implements ed1, Function2 {
    public final Object first;
    public final int index;
    public final byte tag;

    public ItemContentLambda(Object first, int index, byte tag) {
        this.first = first;
        this.index = index;
        this.tag = tag;
    }

    @Override
    public Object f(Object composer, Object changed) {
        ComposableSlotTable provider = (ComposableSlotTable) first;
        Interval run = provider.key.intervalList.get(index);
        run.content.item.invoke(provider.slots, index - run.startIndex, composer, 0);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return f(composer, changed);
    }
}
