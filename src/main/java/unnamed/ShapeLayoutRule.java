/*
 * Layout rule whose apply moves the writer to the group of the RuleInput in scope slot 1 and
 * writes a node count into the IntHolder in slot 0. It first counts the nodes that come before the
 * current group, back to the nearest enclosing node group. It then keeps counting as it moves
 * forward, entering groups that contain the target and skipping the rest. INSTANCE has rowSpan 0
 * and colSpan 2.
 */
package unnamed;

public final class ShapeLayoutRule extends AbstractLayoutRule {

    public ShapeLayoutRule(int rowSpan, int colSpan, int defaultsMask) {
        super(rowSpan, colSpan, defaultsMask);
    }

    @Override
    public void apply(
            final MeasureScope grp, final Listener mapFunction, final PlaceableList writer, final MeasureTarget target,
            final LayoutState state) {
        final IntHolder result = (IntHolder) grp.objectAt(0);
        final RuleInput grpRule = (RuleInput) grp.objectAt(1);
        final int endIdx = writer.indexOf(grpRule);
        // The target group must lie after the current group.
        if (writer.currentGroup >= endIdx) {
            Checks.checkState("Check failed", false);
        }
        IntRangeBuilder.seekTo(writer, mapFunction, endIdx);
        int result2 = 0;
        int cur = writer.currentGroup;
        int prevGroupStart;
        // Walks up to the nearest enclosing node group
        for (prevGroupStart = writer.parent; prevGroupStart >= 0; prevGroupStart = writer.parentOf(writer.groups, prevGroupStart)) {
            if (writer.isNode(prevGroupStart)) {
                break;
            }
        }
        // Earlier siblings add 1 each when they are nodes, or their node counts otherwise. A node
        // group that contains cur resets the count to 0.
        int i = prevGroupStart + 1;
        while (i < cur) {
            if (writer.inGroup(cur, i)) {
                if (writer.isNode(i)) {
                    result2 = 0;
                }
                i++;
            } else {
                // A group that does not contain cur is skipped whole by its size.
                result2 += writer.isNode(i) ? 1 : writer.nodeCount(i);
                i += writer.groupSize(i);
            }
        }
        do {
            cur = writer.currentGroup;
            if (cur >= endIdx) {
                break;
            }
            // Groups holding the target are entered, and one with that flag bit set passes its
            // node to mapFunction.down and resets the count; other groups add what skipGroup
            // returns.
            if (writer.inGroup(endIdx, cur)) {
                int c = writer.currentGroup;
                if (c < writer.currentGroupEnd && (writer.groups[writer.address(c) * 5 + 1] & 0x40000000) != 0) {
                    mapFunction.down(writer.node(writer.currentGroup));
                    result2 = 0;
                }
                writer.startGroup();
            } else {
                result2 += writer.skipGroup();
            }
        } while (true);
        // The walk must stop exactly on endIdx.
        if (cur != endIdx) {
            Checks.checkState("Check failed", false);
        }
        result.value = result2;
    }

    public static final ShapeLayoutRule INSTANCE = new ShapeLayoutRule(0, 2, 1);
}
