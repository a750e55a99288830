package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A layout's placement step (its tag chooses which): 4 places the measured content at the layout's origin. */
public final class PlacementBlock implements Function1 {
    public final PlacedItem item;
    public final byte tag;

    public PlacementBlock(PlacedItem item, byte tag) {
        this.item = item;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope) {
        if (tag == 4) {
            ((PlacementScope) scope).place(item, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
