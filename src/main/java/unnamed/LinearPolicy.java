/*
 * Lays out children in one line along the main axis (height when vertical, width otherwise) in two
 * passes. Unweighted children are measured first, each against the main space that earlier ones
 * left. Weighted children then split what remains in proportion to their weight. Results go into
 * one array, indexed by child position, which both the size computation and the placement lambda
 * read, so children are placed in declaration order whatever order they were measured in.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * Measures children one after another, down a column (vertical) or along a row, spacing dp apart, and aligns
 * them across: 0 at the start, 1 centred, 2 at the end. A child whose parent data is a WeightSpec takes its
 * weight's share of the space left, all of it when the spec fills, at most that when it doesn't.
 */
public final class LinearPolicy implements MeasurePolicy {
    public final boolean vertical;
    public final float spacing;
    public final int crossAlignment;

    public LinearPolicy(boolean vertical, float spacing, int crossAlignment) {
        this.vertical = vertical;
        this.spacing = spacing;
        this.crossAlignment = crossAlignment;
    }

    @Override
    public MeasureOutcome measure(MeasureContext context, List<MeasurableChild> children, long constraints) {
        int gap = context.roundToPx(spacing);
        int maxMain = vertical ? Constraints.maxHeight(constraints) : Constraints.maxWidth(constraints);
        int maxCross = vertical ? Constraints.maxWidth(constraints) : Constraints.maxHeight(constraints);
        PlacedItem[] placed = new PlacedItem[children.size()];
        // Gaps are reserved up front, one between each pair of children, so one child or none
        // costs no gap.
        int used = Math.max(0, children.size() - 1) * gap;
        float weights = 0f;
        for (int i = 0; i < children.size(); i++) {
            Object data = children.get(i).getParentData();
            if (data instanceof WeightSpec) {
                weights += ((WeightSpec) data).weight;
                continue;
            }
            int left = maxMain == Constraints.INFINITY ? Constraints.INFINITY : Math.max(0, maxMain - used);
            placed[i] = children.get(i).measure(vertical ? Constraints.create(0, maxCross, 0, left) : Constraints.create(0, left, 0, maxCross));
            used += vertical ? placed[i].height : placed[i].width;
        }
        // Example: vertical, max height 100, gap 8, children A (20 tall), B weight 1, C weight 3.
        // Used is 16 + 20 = 36 and rest is 64, so B gets round(64·1/4) = 16 and C gets 48. With an
        // unbounded main axis rest is 0, so weighted children get at most zero.
        int rest = maxMain == Constraints.INFINITY ? 0 : Math.max(0, maxMain - used);
        for (int i = 0; i < children.size(); i++) {
            if (placed[i] == null) {
                WeightSpec spec = (WeightSpec) children.get(i).getParentData();
                int share = Math.round(rest * spec.weight / weights);
                int least = spec.fill ? share : 0;
                placed[i] = children.get(i).measure(vertical ? Constraints.create(0, maxCross, least, share) : Constraints.create(least, share, 0, maxCross));
                used += vertical ? placed[i].height : placed[i].width;
            }
        }
        // The cross size starts at the minimum cross constraint, grows to the widest child, and is
        // then clamped by the constraints.
        int cross = vertical ? Constraints.minWidth(constraints) : Constraints.minHeight(constraints);
        for (PlacedItem item : placed) {
            cross = Math.max(cross, vertical ? item.width : item.height);
        }
        int width = vertical ? Constraints.constrainWidth(constraints, cross) : Constraints.constrainWidth(constraints, used);
        int height = vertical ? Constraints.constrainHeight(constraints, used) : Constraints.constrainHeight(constraints, cross);
        int crossSize = vertical ? width : height;
        return context.layout(width, height, null, scope -> {
            int main = 0;
            for (PlacedItem item : placed) {
                int free = crossSize - (vertical ? item.width : item.height);
                // Any value other than 0 or 1 aligns to the end. Free can be negative when a child
                // is larger than the clamped cross size.
                int offset = crossAlignment == 0 ? 0 : crossAlignment == 1 ? free / 2 : free;
                ((PlacementScope) scope).place(item, vertical ? offset : main, vertical ? main : offset);
                main += (vertical ? item.height : item.width) + gap;
            }
            return Unit.INSTANCE;
        });
    }
}
