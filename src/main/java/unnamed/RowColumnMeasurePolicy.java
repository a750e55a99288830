package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class RowColumnMeasurePolicy implements bd2 {
    public final byte kind;
    public final int size;

    public RowColumnMeasurePolicy(int size, byte kind) {
        this.kind = kind;
        this.size = size;
    }

    @Override
    public final cd2 f(dd2 scope, List list, long limits) {
        final byte kind = this.kind;
        final fz0 empty = fz0.p;
        final int width = this.size;
        int fallback = 0;
        list.getClass();
        switch (kind) {
            case 0: {
                int spacing = scope.V(xw2.g);
                int gaps = list.size() - 1;
                if (gaps < 0) {
                    gaps = 0;
                }
                int totalSpacing = gaps * spacing;
                long childConstraints = ag0.b(0, zf0.h(limits), 0, 0, 13);
                Iterator it = list.iterator();
                Object obj;
                // Finds the first child whose parent data marks it as the one filling the remaining space.
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    Object parentData = ((xc2) obj).j();
                    d02 layoutData = parentData instanceof d02 ? (d02) parentData : null;
                    if (vu1.f(layoutData != null ? layoutData.D : null, om1.w)) {
                        break;
                    }
                }
                xc2 constraints = (xc2) obj;
                ArrayList others = new ArrayList();
                for (Object child : list) {
                    if (((xc2) child) != constraints) {
                        others.add(child);
                    }
                }
                int capacity = sc2.K(a90.k(others, 10));
                LinkedHashMap placeables = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Object child : others) {
                    placeables.put(child, ((xc2) child).d(childConstraints));
                }
                Iterator it2 = placeables.values().iterator();
                int usedSize = 0;
                while (it2.hasNext()) {
                    usedSize += ((o63) it2.next()).q;
                }
                int remaining = (width - usedSize) - totalSpacing;
                int available = remaining < 0 ? 0 : remaining;
                o63 fillingPlaceable = constraints != null ? constraints.d(zf0.a(childConstraints, 0, 0, available, 0, 11)) : null;
                ArrayList ordered = new ArrayList(a90.k(list, 10));
                Iterator it3 = list.iterator();
                while (it3.hasNext()) {
                    xc2 child = (xc2) it3.next();
                    o63 placeable;
                    if (child == constraints) {
                        if (fillingPlaceable == null) {
                            v3.l("Required value was null.");
                            return null;
                        }
                        placeable = fillingPlaceable;
                    } else {
                        placeable = (o63) rc2.L(child, placeables);
                    }
                    ordered.add(placeable);
                }
                int outerSize = zf0.h(limits);
                Iterator it4 = ordered.iterator();
                int contentSize = 0;
                while (it4.hasNext()) {
                    contentSize += ((o63) it4.next()).q;
                }
                cd2 result = scope.m0(outerSize, totalSpacing + contentSize, empty, new vw2(ordered, spacing, (byte) 0));
                return result;
            }
            default: {
                sq3 modifier = bq3.a;
                int minimumInteractiveSizePx = scope.V(48.0f);
                final ArrayList measurablePlaceables = new ArrayList(a90.k(list, 10));
                Iterator it5 = list.iterator();
                while (it5.hasNext()) {
                    measurablePlaceables.add(Integer.valueOf(((xc2) it5.next()).N(minimumInteractiveSizePx)));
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
                    spacingSpec = (pj4) z80.i0(rr3.a);
                }
                int spacingPx = scope.V(spacingSpec.b);
                ArrayList paddedSizes = addPaddedSizes(measurablePlaceables, minimumInteractiveSizePx, scope, spacingSpec.a);
                Iterator it7 = list.iterator();
                Iterator it8 = paddedSizes.iterator();
                final ArrayList placeables = new ArrayList(Math.min(a90.k(list, 10), a90.k(paddedSizes, 10)));
                while (it7.hasNext() && it8.hasNext()) {
                    xc2 child = (xc2) it7.next();
                    int paddedSize = ((Number) it8.next()).intValue();
                    placeables.add(child.d(ag0.b(paddedSize, paddedSize, minimumInteractiveSizePx, 0, 8)));
                }
                Iterator it9 = placeables.iterator();
                Integer maxHeight;
                if (it9.hasNext()) {
                    maxHeight = ((o63) it9.next()).q;
                    while (it9.hasNext()) {
                        Integer next = ((o63) it9.next()).q;
                        if (maxHeight.compareTo(next) < 0) {
                            maxHeight = next;
                        }
                    }
                } else {
                    maxHeight = null;
                }
                int contentHeight = maxHeight != null ? maxHeight.intValue() : minimumInteractiveSizePx;
                int totalWidth = measureRowColumn(scope, measurablePlaceables, minimumInteractiveSizePx, spacingSpec);
                cd2 result = scope.m0(totalWidth >= 0 ? totalWidth : fallback, contentHeight, empty, new vw2(placeables, spacingPx, (byte) 2));
                return result;
            }
        }
    }

    public static final int measureRowColumn(dd2 scope, ArrayList sizes, final int minSize, pj4 spacingSpec) {
        ArrayList paddedSizes = addPaddedSizes(sizes, minSize, scope, spacingSpec.a);
        Iterator it = paddedSizes.iterator();
        int total = 0;
        while (it.hasNext()) {
            total += ((Number) it.next()).intValue();
        }
        int spacing = scope.V(spacingSpec.b);
        int gaps = sizes.size() - 1;
        if (gaps < 0) {
            gaps = 0;
        }
        return (gaps * spacing) + total;
    }

    public static final ArrayList addPaddedSizes(ArrayList sizes, final int minSize, dd2 scope, float padding) {
        ArrayList padded = new ArrayList(a90.k(sizes, 10));
        Iterator it = sizes.iterator();
        while (it.hasNext()) {
            padded.add(Integer.valueOf(Math.max(minSize, ((Number) it.next()).intValue() + (scope.V(padding) * 2))));
        }
        return padded;
    }
}
