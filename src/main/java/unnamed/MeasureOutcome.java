package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** The result of measuring: the size taken, and the block that places the children (on a PlacementScope). */
public class MeasureOutcome {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 placement;

    public MeasureOutcome(int width, int height, Map alignmentLines, Function1 placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
    }

    public void placeChildren(PlacementScope scope) {
        if (placement != null) {
            placement.invoke(scope);
        }
    }
}
