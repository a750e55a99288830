package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * A row of tabs, chips or buttons: its children one after another, spacing dp apart, and on a new line (spacing dp
 * below) a child that no longer fits beside the ones before, so on a narrow screen none is squeezed out.
 */
public final class WrapRowPolicy implements MeasurePolicy {
    public final float spacing;

    public WrapRowPolicy(float spacing) {
        this.spacing = spacing;
    }

    @Override
    public MeasureOutcome measure(MeasureContext context, List<MeasurableChild> children, long constraints) {
        int gap = context.roundToPx(spacing);
        int maxWidth = Constraints.maxWidth(constraints);
        PlacedItem[] placed = new PlacedItem[children.size()];
        int[] xs = new int[placed.length];
        int[] ys = new int[placed.length];
        int x = 0, y = 0, lineHeight = 0, width = 0;
        for (int i = 0; i < placed.length; i++) {
            placed[i] = children.get(i).measure(Constraints.create(0, maxWidth, 0, Constraints.maxHeight(constraints)));
            if (x > 0 && x + placed[i].width > maxWidth) {
                x = 0;
                y += lineHeight + gap;
                lineHeight = 0;
            }
            xs[i] = x;
            ys[i] = y;
            width = Math.max(width, x + placed[i].width);
            lineHeight = Math.max(lineHeight, placed[i].height);
            x += placed[i].width + gap;
        }
        int height = y + lineHeight;
        return context.layout(Constraints.constrainWidth(constraints, width), Constraints.constrainHeight(constraints, height), null, scope -> {
            for (int i = 0; i < placed.length; i++) {
                ((PlacementScope) scope).place(placed[i], xs[i], ys[i]);
            }
            return Unit.INSTANCE;
        });
    }
}
