/*
 * Measure policy with two layouts, chosen by kind. Kind 0 measures every child except one first,
 * then gives the child marked by its parent data whatever height is left of size after the others
 * and the gaps. Any other kind tries the spacing options in rr3.a in order and keeps the first
 * whose total padded width fits within size, or the last option if none fits. measureRowColumn and
 * addPaddedSizes compute the padded widths used by both the search and the final measurement.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class RowColumnMeasurePolicy implements MeasurePolicy {
    /**
     * 0 selects the filling-child layout; every other value selects the spacing search.
     */
    public final byte kind;
    /**
     * Height budget in kind 0 and width limit in the other kind.
     */
    public final int size;

    public RowColumnMeasurePolicy(int size, byte kind) {
        this.kind = kind;
        this.size = size;
    }

    @Override
    public final MeasureOutcome measure(MeasureContext scope, List list, long limits) {
        final byte kind = this.kind;
        final Map empty = MapsKt.emptyMap();
        final int width = this.size;
        int fallback = 0;
        // Throws NullPointerException at once if the child list is null.
        list.getClass();
        switch (kind) {
            case 0: {
                int spacing = scope.roundToPx(xw2.g);
                // One gap between neighbours and none for an empty list. For example, 3 children
                // with 8 px spacing give 16 px.
                int gaps = list.size() - 1;
                if (gaps < 0) {
                    gaps = 0;
                }
                int totalSpacing = gaps * spacing;
                // Children are measured with constraints built from the incoming max width, with
                // the other arguments left to withDefaults.
                long childConstraints = Constraints.withDefaults(0, Constraints.maxWidth(limits), 0, 0, 13);
                Iterator it = list.iterator();
                Object obj;
                // Finds the first child whose parent data marks it as the one filling the remaining space.
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    Object parentData = ((MeasurableChild) obj).getParentData();
                    d02 layoutData = parentData instanceof d02 ? (d02) parentData : null;
                    if (vu1.f(layoutData != null ? layoutData.D : null, om1.w)) {
                        break;
                    }
                }
                // Holds the marked filling child, or null if no child is marked; in that case
                // every child is measured in the first pass.
                MeasurableChild constraints = (MeasurableChild) obj;
                ArrayList others = new ArrayList();
                for (Object child : list) {
                    if (((MeasurableChild) child) != constraints) {
                        others.add(child);
                    }
                }
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(others, 10));
                // Keyed by child so the later loop can rebuild the original order from these
                // out-of-order measurements.
                LinkedHashMap placeables = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Object child : others) {
                    placeables.put(child, ((MeasurableChild) child).measure(childConstraints));
                }
                Iterator it2 = placeables.values().iterator();
                int usedSize = 0;
                while (it2.hasNext()) {
                    usedSize += ((PlacedItem) it2.next()).height;
                }
                // The leftover height, clamped at 0. For example, size 100 with others totalling
                // 60 and 16 of spacing leaves 24 for the filling child.
                int remaining = (width - usedSize) - totalSpacing;
                int available = remaining < 0 ? 0 : remaining;
                // The filling child is measured last, with constraints copied from
                // childConstraints and changed to use the leftover.
                PlacedItem fillingPlaceable = constraints != null ? constraints.measure(Constraints.copy(childConstraints, 0, 0, available, 0, 11)) : null;
                ArrayList ordered = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator it3 = list.iterator();
                while (it3.hasNext()) {
                    MeasurableChild child = (MeasurableChild) it3.next();
                    PlacedItem placeable;
                    if (child == constraints) {
                        if (fillingPlaceable == null) {
                            v3.l("Required value was null.");
                            return null;
                        }
                        placeable = fillingPlaceable;
                    } else {
                        // getValue throws if the child is missing, but every child that is not the
                        // filling one was put into the map above.
                        placeable = (PlacedItem) MapsKt.getValue(placeables, child);
                    }
                    ordered.add(placeable);
                }
                int outerSize = Constraints.maxWidth(limits);
                Iterator it4 = ordered.iterator();
                int contentSize = 0;
                while (it4.hasNext()) {
                    contentSize += ((PlacedItem) it4.next()).height;
                }
                // Width is the incoming max width, and height is the children plus the gaps. For
                // example, 40, 24 and 20 with 16 of spacing give 100.
                MeasureOutcome result = scope.layout(outerSize, totalSpacing + contentSize, empty, new vw2(ordered, spacing, (byte) 0));
                return result;
            }
            default: {
                Session modifier = Session.EMPTY;
                // Each child is padded to at least this size, which is 48 rounded to pixels.
                int minimumInteractiveSizePx = scope.roundToPx(48.0f);
                final ArrayList measurablePlaceables = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator it5 = list.iterator();
                while (it5.hasNext()) {
                    // Each child's max intrinsic width, queried with the minimum size.
                    measurablePlaceables.add(Integer.valueOf(((MeasurableChild) it5.next()).maxIntrinsicWidth(minimumInteractiveSizePx)));
                }
                Iterator it6 = rr3.a.iterator();
                Object candidate;
                // Picks the first spacing option whose total size fits.
                while (true) {
                    if (!it6.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = it6.next();
                    if (measureRowColumn(scope, measurablePlaceables, minimumInteractiveSizePx, (pj4) candidate) <= width) {
                        break;
                    }
                }
                pj4 spacingSpec = (pj4) candidate;
                if (spacingSpec == null) {
                    // If no option fits, the last one is used, so the row can exceed size.
                    spacingSpec = (pj4) CollectionsKt.last(rr3.a);
                }
                int spacingPx = scope.roundToPx(spacingSpec.b);
                // The padded widths are recomputed for the chosen option, giving the same list
                // measureRowColumn built during the search.
                ArrayList paddedSizes = addPaddedSizes(measurablePlaceables, minimumInteractiveSizePx, scope, spacingSpec.a);
                Iterator it7 = list.iterator();
                Iterator it8 = paddedSizes.iterator();
                final ArrayList placeables = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(list, 10), CollectionsKt.collectionSizeOrDefault(paddedSizes, 10)));
                while (it7.hasNext() && it8.hasNext()) {
                    MeasurableChild child = (MeasurableChild) it7.next();
                    int paddedSize = ((Number) it8.next()).intValue();
                    // Each child is measured with its padded width passed as both of the first two
                    // bounds and the minimum size passed as the third.
                    placeables.add(child.measure(Constraints.withDefaults(paddedSize, paddedSize, minimumInteractiveSizePx, 0, 8)));
                }
                Iterator it9 = placeables.iterator();
                Integer maxHeight;
                if (it9.hasNext()) {
                    maxHeight = ((PlacedItem) it9.next()).height;
                    while (it9.hasNext()) {
                        Integer next = ((PlacedItem) it9.next()).height;
                        if (maxHeight.compareTo(next) < 0) {
                            maxHeight = next;
                        }
                    }
                } else {
                    maxHeight = null;
                }
                // Height is the tallest child, or the minimum size when there are no children.
                int contentHeight = maxHeight != null ? maxHeight.intValue() : minimumInteractiveSizePx;
                int totalWidth = measureRowColumn(scope, measurablePlaceables, minimumInteractiveSizePx, spacingSpec);
                // A negative total width is replaced by 0.
                MeasureOutcome result = scope.layout(totalWidth >= 0 ? totalWidth : fallback, contentHeight, empty, new vw2(placeables, spacingPx, (byte) 2));
                return result;
            }
        }
    }

    /**
     * Sums the padded widths plus one spacing per gap. For example, widths 30 and 50 with padding
     * 4 and a minimum of 48 become 48 and 58; adding one 8 px gap gives 114.
     */
    public static final int measureRowColumn(MeasureContext scope, ArrayList sizes, final int minSize, pj4 spacingSpec) {
        ArrayList paddedSizes = addPaddedSizes(sizes, minSize, scope, spacingSpec.a);
        Iterator it = paddedSizes.iterator();
        int total = 0;
        while (it.hasNext()) {
            total += ((Number) it.next()).intValue();
        }
        int spacing = scope.roundToPx(spacingSpec.b);
        int gaps = sizes.size() - 1;
        if (gaps < 0) {
            gaps = 0;
        }
        return (gaps * spacing) + total;
    }

    /**
     * Adds twice the rounded padding to each width, raises the result to at least minSize, and
     * keeps the input order.
     */
    public static final ArrayList addPaddedSizes(ArrayList sizes, final int minSize, MeasureContext scope, float padding) {
        ArrayList padded = new ArrayList(CollectionsKt.collectionSizeOrDefault(sizes, 10));
        Iterator it = sizes.iterator();
        while (it.hasNext()) {
            padded.add(Integer.valueOf(Math.max(minSize, ((Number) it.next()).intValue() + (scope.roundToPx(padding) * 2))));
        }
        return padded;
    }
}
