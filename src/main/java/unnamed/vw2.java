package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places measured items one after another with spacing pixels between them: kind 0 down a column, kind 2 along a
 * row (RowColumnMeasurePolicy's placement blocks).
 */
public final class vw2 implements Function1 {
    public final List items;
    public final int spacing;
    public final byte kind;

    public vw2(List items, int spacing, byte kind) {
        this.items = items;
        this.spacing = spacing;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        int position = 0;
        for (Object item : items) {
            PlacedItem placed = (PlacedItem) item;
            if (kind == 0) {
                ((PlacementScope) scope).place(placed, 0, position);
                position += placed.height + spacing;
            } else {
                ((PlacementScope) scope).placeRelative(placed, position, 0);
                position += placed.width + spacing;
            }
        }
        return Unit.INSTANCE;
    }
}
