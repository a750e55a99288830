package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/** Box measure policies. */
public final class Layouts {
    private Layouts() {
    }

    /**
     * A box: children stacked, each placed by its own alignment (AlignElement) or else by alignment; the box is as
     * large as its largest child. With propagateMinConstraints the children get the box's minimum size too.
     */
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return (context, children, constraints) -> {
            long childConstraints = propagateMinConstraints ? constraints : Constraints.loose(constraints);
            List<PlacedItem> placed = new ArrayList<>();
            int width = Constraints.minWidth(constraints);
            int height = Constraints.minHeight(constraints);
            for (MeasurableChild child : children) {
                PlacedItem item = child.measure(childConstraints);
                placed.add(item);
                width = Math.max(width, item.width);
                height = Math.max(height, item.height);
            }
            int boxWidth = Constraints.constrainWidth(constraints, width);
            int boxHeight = Constraints.constrainHeight(constraints, height);
            return context.layout(boxWidth, boxHeight, null, scope -> {
                for (int i = 0; i < placed.size(); i++) {
                    Object data = children.get(i).getParentData();
                    Alignment align = data instanceof Alignment ? (Alignment) data : alignment;
                    PlacedItem item = placed.get(i);
                    ((PlacementScope) scope).place(item, align.alignX(item.width, boxWidth), align.alignY(item.height, boxHeight));
                }
                return Unit.INSTANCE;
            });
        };
    }

    /** Fills the width the parent allows. */
    public static final Session fillWidth = new FillElement(true, false);
    /** Fills the width and height the parent allows. */
    public static final Session fillSize = new FillElement(true, true);

    /** modifier with a fixed width and height, both size dp. */
    public static Session size(Session modifier, float size) {
        return modifier.then(new SizeElement(size, size, false));
    }

    /** modifier with a fixed width in dp. */
    public static Session width(Session modifier, float width) {
        return modifier.then(new SizeElement(width, Float.NaN, false));
    }
}
