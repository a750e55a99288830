/*
 * Offers a layout policy named "box" whose measure step passes the context, children and
 * constraints unchanged to LayoutNode.BOX's own measure.
 */
package unnamed;

import java.util.List;

/** Default layout policies: box, the children stacked (LayoutNode.BOX). */
public final class DefaultPolicies {
    public static final LayoutPolicy box = new LayoutPolicy("box") {
        @Override
        public MeasureOutcome measure(MeasureContext context, List<MeasurableChild> children, long constraints) {
            return LayoutNode.BOX.measure(context, children, constraints);
        }
    };

    private DefaultPolicies() {
    }
}
