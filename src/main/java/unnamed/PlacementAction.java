package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Placement blocks of the layout modifiers, by kind; kind 8 places the one measured item at the origin. */
public final class PlacementAction implements Function1 {
    public final PlacedItem item;
    public final byte kind;

    public PlacementAction(PlacedItem item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((PlacementScope) scope).place(item, 0, 0);
        return Unit.INSTANCE;
    }
}
