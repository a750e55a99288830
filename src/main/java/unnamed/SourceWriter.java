/*
 * One-argument function that places the stored PlacedItem at offset 0,0 relative to the
 * PlacementScope it is given and returns Unit; both mode branches do the same thing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SourceWriter extends Lambda implements Function1 {
    public final byte mode;
    public final PlacedItem modifier;
    @Override
    public final Object invoke(Object renderer) {
        Unit unit = Unit.INSTANCE;
        switch(mode){
            case 0:
                ((PlacementScope) renderer).placeRelative(modifier, 0, 0);
                return unit;

            default:
                ((PlacementScope) renderer).placeRelative(modifier, 0, 0);
                return unit;
        }
    }
    public SourceWriter(PlacedItem modifier, byte mode) {
        super(1);
        this.mode = mode;
        this.modifier = modifier;
    }
}
